/*
 * Reads and writes TB_MAR_MARCADOR rows, each holding an integer id, a name and a contador value,
 * through the single instance returned by getInstance. Each public method turns a MarcadorTO or a
 * key into a positional parameter array, logs entry, runs the statement through the inherited
 * executeUpdate, executeQuery or findFirst, and logs exit. contador is written as whatever the
 * MarcadorTO holds; update replaces it with that value.
 */
package br.com.garravik.petstore.dataaccess.dao;

import br.com.garravik.common.dao.DataAccessException;
import br.com.garravik.common.dao.JdbcDataAccessObject;
import br.com.garravik.common.logging.Logger;
import br.com.garravik.common.logging.LoggerManager;
import br.com.garravik.petstore.dataaccess.to.MarcadorTO;

import java.util.List;

/**
 * Lets the inherited executeQuery result be assigned to List<MarcadorTO> without an unchecked
 * warning.
 */
@SuppressWarnings("unchecked")
public class MarcadorDAO extends JdbcDataAccessObject {
    private static final long serialVersionUID = 1L;

    private static final Logger LOGGER = LoggerManager.getLogger(MarcadorDAO.class.getName());

    /**
     * Eagerly built at class load; getInstance always returns it.
     */
    private static final MarcadorDAO INSTANCE = new MarcadorDAO();

    /**
     * JNDI name returned by getDatasourceName, shared with the other DAOs.
     */
    private static final String POOL_NAME = "java:/jdbc/PetStoreDB";

    private static final String SQL_create = "insert into TB_MAR_MARCADOR(MAR_ID_MARCADOR, MAR_NOME, MAR_CONTADOR)  values (?, ?, ?)";
    /**
     * The stored contador is overwritten with the supplied value, so two updates built from the
     * same earlier read each write their own count, and the later one wins.
     */
    private static final String SQL_update = "update TB_MAR_MARCADOR set MAR_NOME = ? , MAR_CONTADOR = ? where MAR_ID_MARCADOR = ?";
    private static final String SQL_remove = "delete from TB_MAR_MARCADOR where MAR_ID_MARCADOR = ?";
    private static final String SQL_findAll = "select MAR_ID_MARCADOR as idMarcador , MAR_NOME as nome , MAR_CONTADOR as contador from TB_MAR_MARCADOR";
    private static final String SQL_findByPrimaryKey = "select MAR_ID_MARCADOR as idMarcador , MAR_NOME as nome , MAR_CONTADOR as contador from TB_MAR_MARCADOR where MAR_ID_MARCADOR = ?";


    public static MarcadorDAO getInstance() {
        return INSTANCE;
    }

    @Override
    protected String getDatasourceName() {
        return POOL_NAME;
    }


    public void create(MarcadorTO marcadorTO) throws DataAccessException {
        // Placeholder order for SQL_create: idMarcador, nome, contador.
        Object[] params = new Object[]{marcadorTO.getIdMarcador(),
                marcadorTO.getNome(),
                marcadorTO.getContador()};

        LOGGER.entering(LOGGER.getName(), "create", params);

        // If this throws DataAccessException, the exiting log call is skipped.
        super.executeUpdate(SQL_create, params);

        LOGGER.exiting(LOGGER.getName(), "create", params);
    }

    public void update(MarcadorTO marcadorTO) throws DataAccessException {
        // The id is last for the where clause: id 3, nome "filhote", contador 12 binds as
        // ["filhote", 12, 3].
        Object[] params = new Object[]{marcadorTO.getNome(),
                marcadorTO.getContador(),
                marcadorTO.getIdMarcador()};

        LOGGER.entering(LOGGER.getName(), "update", params);

        super.executeUpdate(SQL_update, params);

        LOGGER.exiting(LOGGER.getName(), "update", params);
    }

    public void remove(int idMarcador) throws DataAccessException {
        // A single boxed key fills the one placeholder in SQL_remove.
        Object[] params = new Object[]{idMarcador};

        LOGGER.entering(LOGGER.getName(), "remove", params);

        super.executeUpdate(SQL_remove, params);

        LOGGER.exiting(LOGGER.getName(), "remove", params);

    }

    public List<MarcadorTO> findAll() throws DataAccessException {
        LOGGER.entering(LOGGER.getName(), "findAll");

        List<MarcadorTO> result;

        // Element type comes from MarcadorTO.class, and the SQL_findAll aliases are written to
        // match its property names.
        result = super.executeQuery(MarcadorTO.class, SQL_findAll);

        LOGGER.exiting(LOGGER.getName(), "findAll");

        return result;
    }

    public MarcadorTO findByPrimaryKey(int idMarcador) throws DataAccessException {
        Object[] params = new Object[]{idMarcador};

        LOGGER.entering(LOGGER.getName(), "findByPrimaryKey", params);

        MarcadorTO result;

        // The findFirst result is cast to MarcadorTO; the no-match result is whatever findFirst
        // returns.
        result = (MarcadorTO) super.findFirst(MarcadorTO.class, SQL_findByPrimaryKey, params);

        LOGGER.exiting(LOGGER.getName(), "findByPrimaryKey", params);

        return result;
    }

}
