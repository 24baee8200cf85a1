/*
 * Gives single-instance JDBC access to sub-category rows, each identified by the pair of category
 * id and sub-category id. Each write method copies values from the transfer object into an Object
 * array in exactly the order of its SQL placeholders, logs entry, hands the array to the inherited
 * executeUpdate, then logs exit. The finders pass SubCategoriaTO.class with a select whose column
 * aliases match that type's property names, so the inherited executeQuery or findFirst can build
 * the results. getDatasourceName supplies the JNDI name of the connection pool.
 */
package br.com.garravik.petstore.dataaccess.dao;

import br.com.garravik.common.dao.DataAccessException;
import br.com.garravik.common.dao.JdbcDataAccessObject;
import br.com.garravik.common.logging.Logger;
import br.com.garravik.common.logging.LoggerManager;
import br.com.garravik.petstore.dataaccess.to.SubCategoriaTO;

import java.util.List;

public class SubCategoriaDAO extends JdbcDataAccessObject {

  /** identificador de versão da classe */
  private static final long serialVersionUID = 1L;

  /** logger desta classe. Ele é utilizado na geração do log */
  private static final Logger LOGGER = LoggerManager.getLogger(SubCategoriaDAO.class.getName());

  /** Constante com a instância única do objeto */
  private static final SubCategoriaDAO INSTANCE = new SubCategoriaDAO();

  /** Constante que contém o nome do pool de conexão que está registrado no servidor de aplicação */
  private static final String POOL_NAME = "java:/jdbc/PetStoreDB";
  /**
   * Placeholders take category id, sub-category id, nome and descricao in that order, which create
   * fills index by index.
   */
  private static final String SQL_create = "insert into TB_SCA_SUB_CATEGORIA(CAT_ID_CATEGORIA, SCA_ID_SUB_CATEGORIA, SCA_NOME, SCA_DESCRICAO)  values (?, ?, ?, ?)";
  /**
   * Unlike the insert, the two key columns come last here because they sit in the where clause, so
   * update fills nome and descricao at indexes 0 and 1.
   */
  private static final String SQL_update = "update TB_SCA_SUB_CATEGORIA set SCA_NOME = ? , SCA_DESCRICAO = ? where CAT_ID_CATEGORIA = ? and SCA_ID_SUB_CATEGORIA = ?";
  private static final String SQL_remove = "delete from TB_SCA_SUB_CATEGORIA where CAT_ID_CATEGORIA = ? and SCA_ID_SUB_CATEGORIA = ?";
  /**
   * Each column is aliased to idCategoria, idSubCategoria, nome or descricao, the same names the
   * getters used in create expose on SubCategoriaTO; renaming an alias without renaming the
   * property would break the mapping.
   */
  private static final String SQL_findAll = "select CAT_ID_CATEGORIA as idCategoria , SCA_ID_SUB_CATEGORIA as idSubCategoria , SCA_NOME as nome , SCA_DESCRICAO as descricao from TB_SCA_SUB_CATEGORIA";
  private static final String SQL_findByPrimaryKey = "select CAT_ID_CATEGORIA as idCategoria , SCA_ID_SUB_CATEGORIA as idSubCategoria , SCA_NOME as nome , SCA_DESCRICAO as descricao from TB_SCA_SUB_CATEGORIA where CAT_ID_CATEGORIA = ? and SCA_ID_SUB_CATEGORIA = ?";
  /**
   * Filters on the category id alone, so it can return several rows, one per sub-category of that
   * category.
   */
  private static final String SQL_findByCategoria = "select CAT_ID_CATEGORIA as idCategoria , SCA_ID_SUB_CATEGORIA as idSubCategoria , SCA_NOME as nome , SCA_DESCRICAO as descricao from TB_SCA_SUB_CATEGORIA where CAT_ID_CATEGORIA = ?";

  /**
   * Método estático que retorna a instancia unica deste DAO
   */
  public static SubCategoriaDAO getInstance() {
    return INSTANCE;
  }

  /**
   * Método que retorna o nome do pool de conexões que esta registrado no servidor de aplicação.
   */
  protected String getDatasourceName() {
    return POOL_NAME;
  }

  public void create(SubCategoriaTO subcategoria) throws DataAccessException {
    // Indexes 0 to 3 must follow the placeholder order of SQL_create; swapping two entries of the
    // same type would still run but write values into the wrong columns.
    Object[] params = new Object[4];
    params[0] = subcategoria.getIdCategoria();
    params[1] = subcategoria.getIdSubCategoria();
    params[2] = subcategoria.getNome();
    params[3] = subcategoria.getDescricao();

    // If executeUpdate throws a DataAccessException, the matching exiting call below is skipped
    // and the exception reaches the caller.
    LOGGER.entering(LOGGER.getName(), "create", params);
    this.executeUpdate(SQL_create, params);
    LOGGER.exiting(LOGGER.getName(), "create", params);
  }

  public void update(SubCategoriaTO subcategoria) throws DataAccessException {
    // Order is nome, descricao, category id, sub-category id, matching the set clause followed by
    // the where clause of SQL_update.
    Object[] params = new Object[4];
    params[0] = subcategoria.getNome();
    params[1] = subcategoria.getDescricao();
    params[2] = subcategoria.getIdCategoria();
    params[3] = subcategoria.getIdSubCategoria();

    LOGGER.entering(LOGGER.getName(), "update", params);
    this.executeUpdate(SQL_update, params);
    LOGGER.exiting(LOGGER.getName(), "update", params);
  }

  public void remove(int idCategoria, int idSubCategoria) throws DataAccessException {
    Object[] params = new Object[2];
    // The int arguments are autoboxed to Integer so they fit the Object array.
    params[0] = idCategoria;
    params[1] = idSubCategoria;

    LOGGER.entering(LOGGER.getName(), "remove", params);
    this.executeUpdate(SQL_remove, params);
    LOGGER.exiting(LOGGER.getName(), "remove", params);
  }

  public List<SubCategoriaTO> findAll() throws DataAccessException {
    LOGGER.entering(LOGGER.getName(), "findAll");
    List<SubCategoriaTO> returnValue = null;
    returnValue = this.executeQuery(SubCategoriaTO.class, SQL_findAll);
    LOGGER.exiting(LOGGER.getName(), "findAll");
    return returnValue;
  }

  public SubCategoriaTO findByPrimaryKey(int idCategoria, int idSubCategoria) throws DataAccessException {
    Object[] params = new Object[2];
    params[0] = idCategoria;
    params[1] = idSubCategoria;

    LOGGER.entering(LOGGER.getName(), "findByPrimaryKey", params);
    // findFirst is given the row type and the key pair, and its result is cast because the shown
    // call returns it untyped.
    SubCategoriaTO returnValue = (SubCategoriaTO) this.findFirst(SubCategoriaTO.class, SQL_findByPrimaryKey, params);
    LOGGER.exiting(LOGGER.getName(), "findByPrimaryKey", params);
    return returnValue;
  }

  public List<SubCategoriaTO> findByCategoria(int idCategoria) throws DataAccessException {
    Object[] params = new Object[1];
    params[0] = idCategoria;

    LOGGER.entering(LOGGER.getName(), "findByCategoria", params);
    List<SubCategoriaTO> returnValue = null;
    returnValue = this.executeQuery(SubCategoriaTO.class, SQL_findByCategoria, params);
    LOGGER.exiting(LOGGER.getName(), "findByCategoria", params);
    return returnValue;
  }
}
