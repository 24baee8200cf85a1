/*
 * Reads and writes TB_CEP_LOCALIZACAO_CEP rows, each pairing an integer postal code with a city
 * and state, through one shared instance from getInstance. The postal code is itself the primary
 * key, so update and remove locate rows by cdCep rather than by a separate id. Each method builds
 * a positional parameter array, logs entry, and delegates to the inherited executeUpdate,
 * executeQuery or findFirst before logging exit. Select aliases name each column after its
 * LocalizacaoCepTO property.
 */
package br.com.garravik.petstore.dataaccess.dao;

import br.com.garravik.common.dao.DataAccessException;
import br.com.garravik.common.dao.JdbcDataAccessObject;
import br.com.garravik.common.logging.Logger;
import br.com.garravik.common.logging.LoggerManager;
import br.com.garravik.petstore.dataaccess.to.LocalizacaoCepTO;

import java.util.List;

/**
 * Lets executeQuery's result be assigned to List<LocalizacaoCepTO> without an unchecked warning.
 */
@SuppressWarnings("unchecked")
public class LocalizacaoCepDAO extends JdbcDataAccessObject {
    private static final long serialVersionUID = 1L;

    private static final Logger LOGGER = LoggerManager.getLogger(LocalizacaoCepDAO.class.getName());

    /**
     * Initialized at class load and shared by every getInstance caller.
     */
    private static final LocalizacaoCepDAO INSTANCE = new LocalizacaoCepDAO();

    /**
     * JNDI name given to the base class through getDatasourceName, the same one the other DAOs
     * return.
     */
    private static final String POOL_NAME = "java:/jdbc/PetStoreDB";

    /**
     * The postal code is inserted as a supplied key value, so the caller must set cdCep before
     * calling create.
     */
    private static final String SQL_create = "insert into TB_CEP_LOCALIZACAO_CEP(CEP_CD_CEP, CEP_CIDADE, CEP_ESTADO)  values (?, ?, ?)";
    private static final String SQL_update = "update TB_CEP_LOCALIZACAO_CEP set CEP_CIDADE = ? , CEP_ESTADO = ? where CEP_CD_CEP = ?";
    private static final String SQL_remove = "delete from TB_CEP_LOCALIZACAO_CEP where CEP_CD_CEP = ?";
    private static final String SQL_findAll = "select CEP_CD_CEP as cdCep , CEP_CIDADE as cidade , CEP_ESTADO as estado from TB_CEP_LOCALIZACAO_CEP";
    private static final String SQL_findByPrimaryKey = "select CEP_CD_CEP as cdCep , CEP_CIDADE as cidade , CEP_ESTADO as estado from TB_CEP_LOCALIZACAO_CEP where CEP_CD_CEP = ?";


    public static LocalizacaoCepDAO getInstance() {
        return INSTANCE;
    }

    @Override
    protected String getDatasourceName() {
        return POOL_NAME;
    }


    public void create(LocalizacaoCepTO localizacaoCepTO) throws DataAccessException {
        // Matches the SQL_create placeholder order: cdCep, cidade, estado.
        Object[] params = new Object[]{localizacaoCepTO.getCdCep(),
                localizacaoCepTO.getCidade(),
                localizacaoCepTO.getEstado()};

        LOGGER.entering(LOGGER.getName(), "create", params);

        // On DataAccessException the exiting log call is not reached.
        super.executeUpdate(SQL_create, params);

        LOGGER.exiting(LOGGER.getName(), "create", params);
    }

    public void update(LocalizacaoCepTO localizacaoCepTO) throws DataAccessException {
        // cdCep binds the where clause, so it goes last: code 1001000 with cidade "Campinas" and
        // estado "SP" becomes ["Campinas", "SP", 1001000].
        Object[] params = new Object[]{localizacaoCepTO.getCidade(),
                localizacaoCepTO.getEstado(),
                localizacaoCepTO.getCdCep()};

        LOGGER.entering(LOGGER.getName(), "update", params);

        super.executeUpdate(SQL_update, params);

        LOGGER.exiting(LOGGER.getName(), "update", params);
    }

    public void remove(int cdCep) throws DataAccessException {
        // Only cdCep is bound, because the delete matches on the postal code alone.
        Object[] params = new Object[]{cdCep};

        LOGGER.entering(LOGGER.getName(), "remove", params);

        super.executeUpdate(SQL_remove, params);

        LOGGER.exiting(LOGGER.getName(), "remove", params);

    }

    public List<LocalizacaoCepTO> findAll() throws DataAccessException {
        LOGGER.entering(LOGGER.getName(), "findAll");

        List<LocalizacaoCepTO> result;

        // The class argument sets the element type, and the SQL_findAll aliases are written to
        // match LocalizacaoCepTO properties.
        result = super.executeQuery(LocalizacaoCepTO.class, SQL_findAll);

        LOGGER.exiting(LOGGER.getName(), "findAll");

        return result;
    }

    public LocalizacaoCepTO findByPrimaryKey(int cdCep) throws DataAccessException {
        Object[] params = new Object[]{cdCep};

        LOGGER.entering(LOGGER.getName(), "findByPrimaryKey", params);

        LocalizacaoCepTO result;

        // The findFirst result is cast to LocalizacaoCepTO; findFirst decides what comes back when
        // no row matches.
        result = (LocalizacaoCepTO) super.findFirst(LocalizacaoCepTO.class, SQL_findByPrimaryKey, params);

        LOGGER.exiting(LOGGER.getName(), "findByPrimaryKey", params);

        return result;
    }

}
