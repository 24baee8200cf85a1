/*
 * JDBC data-access singleton for the TB_ANU_ANUNCIO table, built on JdbcDataAccessObject's
 * executeUpdate, executeQuery and findFirst. Each public method builds a positional parameter
 * array from an AnuncioTO or an id, logs entry, runs one of the fixed SQL strings below and logs
 * exit. Queries return AnuncioTO objects. The SQL strings and the parameter arrays have to stay in
 * the same column order.
 */
package br.com.garravik.petstore.dataaccess.dao;

import br.com.garravik.common.dao.DataAccessException;
import br.com.garravik.common.dao.JdbcDataAccessObject;
import br.com.garravik.common.logging.Logger;
import br.com.garravik.common.logging.LoggerManager;
import br.com.garravik.petstore.dataaccess.to.AnuncioTO;

import java.util.List;

/**
 * Classe Data Access Object da entidade Anuncio.
 */
public class AnuncioDAO extends JdbcDataAccessObject {
  // --------------------------------------------------------------------------
  private static final long serialVersionUID = 1L;

  private static final Logger LOGGER = LoggerManager.getLogger(AnuncioDAO.class
      .getName());

  private static final AnuncioDAO INSTANCE = new AnuncioDAO();

  /**
   * JNDI name of the datasource returned by getDatasourceName. Every DAO here uses the same name.
   */
  private static final String POOL_NAME = "java:/jdbc/PetStoreDB";

  /**
   * Eleven placeholders, bound in the order of the array built in create: the id first, then the
   * ten data columns.
   */
  private static final String SQL_create = "insert into TB_ANU_ANUNCIO(ANU_ID_ANUNCIO, CAT_ID_CATEGORIA, SCA_ID_SUB_CATEGORIA, ANU_TITULO, ANU_DESCRICAO, ANU_PRECO, END_ID_ENDERECO, VEN_ID_VENDEDOR, ANU_PONTUACAO, ANU_NR_VOTOS, ANU_DESABILITADO)  values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

  /**
   * The key is the last placeholder because it sits in the where clause, so update puts
   * getIdAnuncio at the end of its array, unlike create.
   */
  private static final String SQL_update = "update TB_ANU_ANUNCIO set CAT_ID_CATEGORIA = ? , SCA_ID_SUB_CATEGORIA = ? , ANU_TITULO = ? , ANU_DESCRICAO = ? , ANU_PRECO = ? , END_ID_ENDERECO = ? , VEN_ID_VENDEDOR = ? , ANU_PONTUACAO = ? , ANU_NR_VOTOS = ? , ANU_DESABILITADO = ? where ANU_ID_ANUNCIO = ?";

  private static final String SQL_remove = "delete from TB_ANU_ANUNCIO where ANU_ID_ANUNCIO = ?";

  /**
   * Each column is aliased to a camel-case name that matches an AnuncioTO getter, for example
   * ANU_PRECO as preco for getPreco; a new column needs an alias here and in SQL_findByPrimaryKey.
   */
  private static final String SQL_findAll = "select ANU_ID_ANUNCIO as idAnuncio , CAT_ID_CATEGORIA as idCategoria , SCA_ID_SUB_CATEGORIA as idSubCategoria , ANU_TITULO as titulo , ANU_DESCRICAO as descricao , ANU_PRECO as preco , END_ID_ENDERECO as idEndereco , VEN_ID_VENDEDOR as idVendedor , ANU_PONTUACAO as pontuacao , ANU_NR_VOTOS as nrVotos , ANU_DESABILITADO as desabilitado from TB_ANU_ANUNCIO";

  private static final String SQL_findByPrimaryKey = "select ANU_ID_ANUNCIO as idAnuncio , CAT_ID_CATEGORIA as idCategoria , SCA_ID_SUB_CATEGORIA as idSubCategoria , ANU_TITULO as titulo , ANU_DESCRICAO as descricao , ANU_PRECO as preco , END_ID_ENDERECO as idEndereco , VEN_ID_VENDEDOR as idVendedor , ANU_PONTUACAO as pontuacao , ANU_NR_VOTOS as nrVotos , ANU_DESABILITADO as desabilitado from TB_ANU_ANUNCIO where ANU_ID_ANUNCIO = ?";

  // --------------------------------------------------------------------------
  public static AnuncioDAO getInstance() {
    return INSTANCE;
  }

  protected String getDatasourceName() {
    return POOL_NAME;
  }

  /**
   * Cria uma nova entidade Anuncio.
   * 
   * @param anuncioTO
   * @throws DataAccessException
   */
  public void create(AnuncioTO anuncioTO) throws DataAccessException {
    // Values follow SQL_create's column order exactly; swapping two entries would store them in
    // the wrong columns or fail on a type mismatch.
    Object[] params = new Object[] { anuncioTO.getIdAnuncio(),
        anuncioTO.getIdCategoria(), anuncioTO.getIdSubCategoria(),
        anuncioTO.getTitulo(), anuncioTO.getDescricao(), anuncioTO.getPreco(),
        anuncioTO.getIdEndereco(), anuncioTO.getIdVendedor(),
        anuncioTO.getPontuacao(), anuncioTO.getNrVotos(),
        anuncioTO.getDesabilitado() };
    LOGGER.entering(LOGGER.getName(), "create", params);
    executeUpdate(SQL_create, params);
    // Exit logs the input params again, since no value is returned.
    LOGGER.exiting(LOGGER.getName(), "create", params);
  }

  /**
   * Atualiza uma entidade Anuncio.
   * 
   * @param anuncioTO
   * @throws DataAccessException
   */
  public void update(AnuncioTO anuncioTO) throws DataAccessException {
    // The same ten data values as in create, then the id, matching SQL_update's set list followed
    // by its where clause.
    Object[] params = new Object[] { anuncioTO.getIdCategoria(),
        anuncioTO.getIdSubCategoria(), anuncioTO.getTitulo(),
        anuncioTO.getDescricao(), anuncioTO.getPreco(),
        anuncioTO.getIdEndereco(), anuncioTO.getIdVendedor(),
        anuncioTO.getPontuacao(), anuncioTO.getNrVotos(),
        anuncioTO.getDesabilitado(), anuncioTO.getIdAnuncio() };
    LOGGER.entering(LOGGER.getName(), "update", params);
    executeUpdate(SQL_update, params);
    LOGGER.exiting(LOGGER.getName(), "update", params);
  }

  /**
   * Remove uma entidade Anuncio.
   * 
   * @param idAnuncio
   * @throws DataAccessException
   */
  public void remove(int idAnuncio) throws DataAccessException {
    // The int is autoboxed to an Integer to fit the Object array.
    Object[] params = new Object[] { idAnuncio };
    LOGGER.entering(LOGGER.getName(), "remove", params);
    executeUpdate(SQL_remove, params);
    LOGGER.exiting(LOGGER.getName(), "remove", params);
  }

  /**
   * Procura por todas as entidades Anuncio.
   * 
   * @return List de AnuncioTO
   * @throws DataAccessException
   */
  public List<AnuncioTO> findAll() throws DataAccessException {
    LOGGER.entering(LOGGER.getName(), "findAll");
    // No parameters: the whole table is read into a list with one AnuncioTO per row.
    List<AnuncioTO> result = executeQuery(AnuncioTO.class, SQL_findAll);
    LOGGER.exiting(LOGGER.getName(), "findAll");
    return result;
  }

  /**
   * Procura por uma entidade Anuncio atraves da primary key.
   * 
   * @param idAnuncio
   * @return AnuncioTO
   * @throws DataAccessException
   */
  public AnuncioTO findByPrimaryKey(int idAnuncio) throws DataAccessException {
    Object[] params = new Object[] { idAnuncio };
    LOGGER.entering(LOGGER.getName(), "findByPrimaryKey", params);
    // findFirst returns Object, so the result is cast; the query filters on ANU_ID_ANUNCIO alone.
    AnuncioTO result = (AnuncioTO) findFirst(AnuncioTO.class,
        SQL_findByPrimaryKey, params);
    LOGGER.exiting(LOGGER.getName(), "findByPrimaryKey", params);
    return result;
  }
}
