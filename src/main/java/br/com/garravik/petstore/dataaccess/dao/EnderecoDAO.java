/*
 * Reads and writes address rows of TB_END_ENDERECO through one shared instance returned by
 * getInstance. Each row holds two street lines, city, state, postal code, latitude and longitude
 * under an integer id. Each public method packs a positional parameter array from an EnderecoTO or
 * a key, logs entry, and passes the SQL to the inherited executeUpdate, executeQuery or findFirst
 * before logging exit. The select aliases give each column the name of its EnderecoTO property.
 */
package br.com.garravik.petstore.dataaccess.dao;

import br.com.garravik.common.dao.DataAccessException;
import br.com.garravik.common.dao.JdbcDataAccessObject;
import br.com.garravik.common.logging.Logger;
import br.com.garravik.common.logging.LoggerManager;
import br.com.garravik.petstore.dataaccess.to.EnderecoTO;

import java.util.List;

/**
 * Lets the inherited executeQuery result be assigned to List<EnderecoTO> without an unchecked
 * warning.
 */
@SuppressWarnings("unchecked")
public class EnderecoDAO extends JdbcDataAccessObject {
    private static final long serialVersionUID = 1L;

    private static final Logger LOGGER = LoggerManager.getLogger(EnderecoDAO.class.getName());

    /**
     * Created once at class load; getInstance always hands out this same object.
     */
    private static final EnderecoDAO INSTANCE = new EnderecoDAO();

    /**
     * Returned by getDatasourceName; it is the same JNDI name the other DAOs use.
     */
    private static final String POOL_NAME = "java:/jdbc/PetStoreDB";

    /**
     * Eight columns and eight placeholders, with the id first; a column added here needs a
     * matching entry in the create params array.
     */
    private static final String SQL_create = "insert into TB_END_ENDERECO(END_ID_ENDERECO, END_RUA1, END_RUA2, END_CIDADE, END_ESTADO, END_CEP, END_LATITUDE, END_LONGITUDE)  values (?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Seven set columns, then the id in the where clause, so the update array must end with the
     * id.
     */
    private static final String SQL_update = "update TB_END_ENDERECO set END_RUA1 = ? , END_RUA2 = ? , END_CIDADE = ? , END_ESTADO = ? , END_CEP = ? , END_LATITUDE = ? , END_LONGITUDE = ? where END_ID_ENDERECO = ?";
    private static final String SQL_remove = "delete from TB_END_ENDERECO where END_ID_ENDERECO = ?";
    private static final String SQL_findAll = "select END_ID_ENDERECO as idEndereco , END_RUA1 as rua1 , END_RUA2 as rua2 , END_CIDADE as cidade , END_ESTADO as estado , END_CEP as cep , END_LATITUDE as latitude , END_LONGITUDE as longitude from TB_END_ENDERECO";
    private static final String SQL_findByPrimaryKey = "select END_ID_ENDERECO as idEndereco , END_RUA1 as rua1 , END_RUA2 as rua2 , END_CIDADE as cidade , END_ESTADO as estado , END_CEP as cep , END_LATITUDE as latitude , END_LONGITUDE as longitude from TB_END_ENDERECO where END_ID_ENDERECO = ?";


    public static EnderecoDAO getInstance() {
        return INSTANCE;
    }

    @Override
    protected String getDatasourceName() {
        return POOL_NAME;
    }


    public void create(EnderecoTO enderecoTO) throws DataAccessException {
        // Order must follow SQL_create exactly: id, rua1, rua2, cidade, estado, cep, latitude,
        // longitude.
        Object[] params = new Object[]{enderecoTO.getIdEndereco(),
                enderecoTO.getRua1(),
                enderecoTO.getRua2(),
                enderecoTO.getCidade(),
                enderecoTO.getEstado(),
                enderecoTO.getCep(),
                enderecoTO.getLatitude(),
                enderecoTO.getLongitude()};

        LOGGER.entering(LOGGER.getName(), "create", params);

        // A DataAccessException here propagates to the caller and skips the exiting log call.
        super.executeUpdate(SQL_create, params);

        LOGGER.exiting(LOGGER.getName(), "create", params);
    }

    public void update(EnderecoTO enderecoTO) throws DataAccessException {
        // The id is moved to the end. For example, id 7 with rua1 "Rua A" and the other fields
        // unchanged binds as ["Rua A", rua2, cidade, estado, cep, latitude, longitude, 7].
        Object[] params = new Object[]{enderecoTO.getRua1(),
                enderecoTO.getRua2(),
                enderecoTO.getCidade(),
                enderecoTO.getEstado(),
                enderecoTO.getCep(),
                enderecoTO.getLatitude(),
                enderecoTO.getLongitude(),
                enderecoTO.getIdEndereco()};

        LOGGER.entering(LOGGER.getName(), "update", params);

        super.executeUpdate(SQL_update, params);

        LOGGER.exiting(LOGGER.getName(), "update", params);
    }

    public void remove(int idEndereco) throws DataAccessException {
        // The key is boxed into a one-element array for the single placeholder in SQL_remove.
        Object[] params = new Object[]{idEndereco};

        LOGGER.entering(LOGGER.getName(), "remove", params);

        super.executeUpdate(SQL_remove, params);

        LOGGER.exiting(LOGGER.getName(), "remove", params);

    }

    public List<EnderecoTO> findAll() throws DataAccessException {
        LOGGER.entering(LOGGER.getName(), "findAll");

        List<EnderecoTO> result;

        // The result type comes from the EnderecoTO class passed in, which the select aliases are
        // written to match.
        result = super.executeQuery(EnderecoTO.class, SQL_findAll);

        LOGGER.exiting(LOGGER.getName(), "findAll");

        return result;
    }

    public EnderecoTO findByPrimaryKey(int idEndereco) throws DataAccessException {
        Object[] params = new Object[]{idEndereco};

        LOGGER.entering(LOGGER.getName(), "findByPrimaryKey", params);

        EnderecoTO result;

        // The findFirst result is cast to EnderecoTO; the no-match case is decided by findFirst.
        result = (EnderecoTO) super.findFirst(EnderecoTO.class, SQL_findByPrimaryKey, params);

        LOGGER.exiting(LOGGER.getName(), "findByPrimaryKey", params);

        return result;
    }

}
