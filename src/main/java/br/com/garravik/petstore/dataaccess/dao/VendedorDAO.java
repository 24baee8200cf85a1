/*
 * Gives single-instance JDBC access to seller rows keyed by a single int id. The write methods
 * build an Object array in the placeholder order of their SQL string, log entry, call the
 * inherited executeUpdate and log exit. The two finders pass VendedorTO.class together with a
 * select whose aliases idVendedor, nome and email match the getters used in create, so the
 * inherited query helpers can fill the objects. getDatasourceName returns the same pool name that
 * SubCategoriaDAO uses.
 */
package br.com.garravik.petstore.dataaccess.dao;

import br.com.garravik.common.dao.DataAccessException;
import br.com.garravik.common.dao.JdbcDataAccessObject;
import br.com.garravik.common.logging.Logger;
import br.com.garravik.common.logging.LoggerManager;
import br.com.garravik.petstore.dataaccess.to.VendedorTO;

import java.util.List;

public class VendedorDAO extends JdbcDataAccessObject {

  /** identificador de versão da classe */
  private static final long serialVersionUID = 1L;

  /** logger desta classe. Ele é utilizado na geração do log */
  private static final Logger LOGGER = LoggerManager.getLogger(VendedorDAO.class.getName());

  /** Constante com a instância única do objeto */
  private static final VendedorDAO INSTANCE = new VendedorDAO();

  /** Constante que contém o nome do pool de conexão que está registrado no servidor de aplicação */
  private static final String POOL_NAME = "java:/jdbc/PetStoreDB";
  /**
   * Placeholders expect id, nome and email, the order create uses when filling params.
   */
  private static final String SQL_create = "insert into TB_VEN_VENDEDOR(VEN_ID_VENDEDOR, VEN_NOME, VEN_EMAIL)  values (?, ?, ?)";
  /**
   * The id is the last placeholder because it appears in the where clause after the two set
   * columns.
   */
  private static final String SQL_update = "update TB_VEN_VENDEDOR set VEN_NOME = ? , VEN_EMAIL = ? where VEN_ID_VENDEDOR = ?";
  private static final String SQL_remove = "delete from TB_VEN_VENDEDOR where VEN_ID_VENDEDOR = ?";
  private static final String SQL_findAll = "select VEN_ID_VENDEDOR as idVendedor , VEN_NOME as nome , VEN_EMAIL as email from TB_VEN_VENDEDOR";
  private static final String SQL_findByPrimaryKey = "select VEN_ID_VENDEDOR as idVendedor , VEN_NOME as nome , VEN_EMAIL as email from TB_VEN_VENDEDOR where VEN_ID_VENDEDOR = ?";

  /**
   * Método estático que retorna a instancia unica deste DAO
   */
  public static VendedorDAO getInstance() {
    return INSTANCE;
  }

  /**
   * Método que retorna o nome do pool de conexões que esta registrado no servidor de aplicação.
   */
  protected String getDatasourceName() {
    return POOL_NAME;
  }

  public void create(VendedorTO vendedor) throws DataAccessException {
    // Indexes must line up with SQL_create: 0 is the id, 1 the name, 2 the email.
    Object[] params = new Object[3];
    params[0] = vendedor.getIdVendedor();
    params[1] = vendedor.getNome();
    params[2] = vendedor.getEmail();

    // The exiting log below is reached only when executeUpdate returns normally.
    LOGGER.entering(LOGGER.getName(), "create", params);
    this.executeUpdate(SQL_create, params);
    LOGGER.exiting(LOGGER.getName(), "create", params);
  }

  public void update(VendedorTO vendedor) throws DataAccessException {
    // Id moves to index 2 here, following the set-then-where layout of SQL_update.
    Object[] params = new Object[3];
    params[0] = vendedor.getNome();
    params[1] = vendedor.getEmail();
    params[2] = vendedor.getIdVendedor();

    LOGGER.entering(LOGGER.getName(), "update", params);
    this.executeUpdate(SQL_update, params);
    LOGGER.exiting(LOGGER.getName(), "update", params);
  }

  /**
   * Deletes by id only; the shown code never inspects how many rows were affected.
   */
  public void remove(int idVendedor) throws DataAccessException {
    Object[] params = new Object[1];
    params[0] = idVendedor;

    LOGGER.entering(LOGGER.getName(), "remove", params);
    this.executeUpdate(SQL_remove, params);
    LOGGER.exiting(LOGGER.getName(), "remove", params);
  }

  public List<VendedorTO> findAll() throws DataAccessException {
    LOGGER.entering(LOGGER.getName(), "findAll");
    List<VendedorTO> returnValue = null;
    returnValue = this.executeQuery(VendedorTO.class, SQL_findAll);
    LOGGER.exiting(LOGGER.getName(), "findAll");
    return returnValue;
  }

  /**
   * Looks up one seller by id through findFirst, casting its result to VendedorTO.
   */
  public VendedorTO findByPrimaryKey(int idVendedor) throws DataAccessException {
    Object[] params = new Object[1];
    params[0] = idVendedor;

    LOGGER.entering(LOGGER.getName(), "findByPrimaryKey", params);
    VendedorTO returnValue = (VendedorTO) this.findFirst(VendedorTO.class, SQL_findByPrimaryKey, params);
    LOGGER.exiting(LOGGER.getName(), "findByPrimaryKey", params);
    return returnValue;
  }
}
