/*
 * JDBC data-access singleton for TB_AMA_ANUNCIO_MARCADO, a two-column table that pairs a marcador
 * id with an anuncio id. The two ids together pick out a row, so there is no update: create
 * inserts a pair, and remove and findByPrimaryKey take both ids. findAll lists every pair as
 * AnuncioMarcadoTO objects. All of these go through the inherited executeUpdate, executeQuery and
 * findFirst.
 */
package br.com.garravik.petstore.dataaccess.dao;

import br.com.garravik.common.dao.DataAccessException;
import br.com.garravik.common.dao.JdbcDataAccessObject;
import br.com.garravik.common.logging.Logger;
import br.com.garravik.common.logging.LoggerManager;
import br.com.garravik.petstore.dataaccess.to.AnuncioMarcadoTO;

import java.util.List;

/**
 * Classe Data Access Object da entidade AnuncioMarcado.
 */
public class AnuncioMarcadoDAO extends JdbcDataAccessObject {
  // --------------------------------------------------------------------------
  private static final long serialVersionUID = 1L;

  private static final Logger LOGGER = LoggerManager
      .getLogger(AnuncioMarcadoDAO.class.getName());

  private static final AnuncioMarcadoDAO INSTANCE = new AnuncioMarcadoDAO();

  /**
   * Same JNDI name as in AnuncioDAO, so both DAOs use one datasource.
   */
  private static final String POOL_NAME = "java:/jdbc/PetStoreDB";

  /**
   * Marcador id first, then anuncio id; create builds its array in that order.
   */
  private static final String SQL_create = "insert into TB_AMA_ANUNCIO_MARCADO(MAR_ID_MARCADOR, ANU_ID_ANUNCIO)  values (?, ?)";

  private static final String SQL_remove = "delete from TB_AMA_ANUNCIO_MARCADO where MAR_ID_MARCADOR = ? and ANU_ID_ANUNCIO = ?";

  private static final String SQL_findAll = "select MAR_ID_MARCADOR as idMarcador , ANU_ID_ANUNCIO as idAnuncio from TB_AMA_ANUNCIO_MARCADO";

  /**
   * The aliases idMarcador and idAnuncio match the AnuncioMarcadoTO getters that create reads.
   */
  private static final String SQL_findByPrimaryKey = "select MAR_ID_MARCADOR as idMarcador , ANU_ID_ANUNCIO as idAnuncio from TB_AMA_ANUNCIO_MARCADO where MAR_ID_MARCADOR = ? and ANU_ID_ANUNCIO = ?";

  // --------------------------------------------------------------------------
  public static AnuncioMarcadoDAO getInstance() {
    return INSTANCE;
  }

  protected String getDatasourceName() {
    return POOL_NAME;
  }

  /**
   * Cria uma nova entidade AnuncioMarcado.
   * 
   * @param anuncioMarcadoTO
   * @throws DataAccessException
   */
  public void create(AnuncioMarcadoTO anuncioMarcadoTO)
      throws DataAccessException {
    Object[] params = new Object[] { anuncioMarcadoTO.getIdMarcador(),
        anuncioMarcadoTO.getIdAnuncio() };
    LOGGER.entering(LOGGER.getName(), "create", params);
    executeUpdate(SQL_create, params);
    LOGGER.exiting(LOGGER.getName(), "create", params);
  }

  /**
   * Remove uma entidade AnuncioMarcado.
   * 
   * @param idMarcador
   * @param idAnuncio
   * @throws DataAccessException
   */
  public void remove(int idMarcador, int idAnuncio) throws DataAccessException {
    // Parameter order matters: remove(3, 7) binds MAR_ID_MARCADOR = 3 and ANU_ID_ANUNCIO = 7, so
    // swapped arguments would target a different pair or none.
    Object[] params = new Object[] { idMarcador, idAnuncio };
    LOGGER.entering(LOGGER.getName(), "remove", params);
    executeUpdate(SQL_remove, params);
    LOGGER.exiting(LOGGER.getName(), "remove", params);
  }

  /**
   * Procura por todas as entidades AnuncioMarcado.
   * 
   * @return List de AnuncioMarcadoTO
   * @throws DataAccessException
   */
  public List<AnuncioMarcadoTO> findAll() throws DataAccessException {
    LOGGER.entering(LOGGER.getName(), "findAll");
    // Every pair is returned, with no filtering by marcador or anuncio.
    List<AnuncioMarcadoTO> result = executeQuery(AnuncioMarcadoTO.class,
        SQL_findAll);
    LOGGER.exiting(LOGGER.getName(), "findAll");
    return result;
  }

  /**
   * Procura por uma entidade AnuncioMarcado atraves da primary key.
   * 
   * @param idMarcador
   * @param idAnuncio
   * @return AnuncioMarcadoTO
   * @throws DataAccessException
   */
  public AnuncioMarcadoTO findByPrimaryKey(int idMarcador, int idAnuncio)
      throws DataAccessException {
    Object[] params = new Object[] { idMarcador, idAnuncio };
    LOGGER.entering(LOGGER.getName(), "findByPrimaryKey", params);
    // Both ids are bound in marcador, anuncio order to match the where clause, and the Object from
    // findFirst is cast to AnuncioMarcadoTO.
    AnuncioMarcadoTO result = (AnuncioMarcadoTO) findFirst(
        AnuncioMarcadoTO.class, SQL_findByPrimaryKey, params);
    LOGGER.exiting(LOGGER.getName(), "findByPrimaryKey", params);
    return result;
  }
}
