/*
 * Reads and writes rows of TB_CAT_CATEGORIA through one shared instance returned by getInstance.
 * Each public method builds a positional parameter array from a CategoriaTO or a key, logs entry,
 * hands the SQL and parameters to the inherited JDBC helpers, and logs exit. Writes go through
 * executeUpdate, lists through executeQuery and single rows through findFirst. All of them run
 * against the data source named by getDatasourceName. The select statements alias each column to
 * the matching CategoriaTO property name: idCategoria, nome and descricao.
 */
package br.com.garravik.petstore.dataaccess.dao;

import br.com.garravik.common.dao.DataAccessException;
import br.com.garravik.common.dao.JdbcDataAccessObject;
import br.com.garravik.common.logging.Logger;
import br.com.garravik.common.logging.LoggerManager;
import br.com.garravik.petstore.dataaccess.to.CategoriaTO;

import java.util.List;

/**
 * Lets the result of the inherited executeQuery be assigned to a typed List without an unchecked
 * warning.
 */
@SuppressWarnings("unchecked")
public class CategoriaDAO extends JdbcDataAccessObject {
    private static final long serialVersionUID = 1L;

    private static final Logger LOGGER = LoggerManager.getLogger(CategoriaDAO.class.getName());

    /**
     * Built eagerly when the class loads, so every caller of getInstance shares this one object.
     */
    private static final CategoriaDAO INSTANCE = new CategoriaDAO();

    /**
     * JNDI name handed to the base class through getDatasourceName; EnderecoDAO, LocalizacaoCepDAO
     * and MarcadorDAO return the same name.
     */
    private static final String POOL_NAME = "java:/jdbc/PetStoreDB";

    /**
     * The id is the first insert value here, but in SQL_update it comes last because it binds the
     * where clause.
     */
    private static final String SQL_create = "insert into TB_CAT_CATEGORIA(CAT_ID_CATEGORIA, CAT_NOME, CAT_DESCRICAO)  values (?, ?, ?)";
    private static final String SQL_update = "update TB_CAT_CATEGORIA set CAT_NOME = ? , CAT_DESCRICAO = ? where CAT_ID_CATEGORIA = ?";
    private static final String SQL_remove = "delete from TB_CAT_CATEGORIA where CAT_ID_CATEGORIA = ?";
    private static final String SQL_findAll = "select CAT_ID_CATEGORIA as idCategoria , CAT_NOME as nome , CAT_DESCRICAO as descricao from TB_CAT_CATEGORIA";
    private static final String SQL_findByPrimaryKey = "select CAT_ID_CATEGORIA as idCategoria , CAT_NOME as nome , CAT_DESCRICAO as descricao from TB_CAT_CATEGORIA where CAT_ID_CATEGORIA = ?";


    public static CategoriaDAO getInstance() {
        return INSTANCE;
    }

    @Override
    protected String getDatasourceName() {
        return POOL_NAME;
    }


    public void create(CategoriaTO categoriaTO) throws DataAccessException {
        // Order must match the placeholders in SQL_create: id, nome, descricao.
        Object[] params = new Object[]{categoriaTO.getIdCategoria(),
                categoriaTO.getNome(),
                categoriaTO.getDescricao()};

        LOGGER.entering(LOGGER.getName(), "create", params);

        // If executeUpdate throws DataAccessException, the exiting log call below is skipped.
        super.executeUpdate(SQL_create, params);

        LOGGER.exiting(LOGGER.getName(), "create", params);
    }

    public void update(CategoriaTO categoriaTO) throws DataAccessException {
        // The id goes last to fill the where placeholder: id 5, nome "Gatos", descricao "Felinos"
        // binds as ["Gatos", "Felinos", 5].
        Object[] params = new Object[]{categoriaTO.getNome(),
                categoriaTO.getDescricao(),
                categoriaTO.getIdCategoria()};

        LOGGER.entering(LOGGER.getName(), "update", params);

        super.executeUpdate(SQL_update, params);

        LOGGER.exiting(LOGGER.getName(), "update", params);
    }

    /**
     * The int key is boxed to Integer inside the params array.
     */
    public void remove(int idCategoria) throws DataAccessException {
        Object[] params = new Object[]{idCategoria};

        LOGGER.entering(LOGGER.getName(), "remove", params);

        super.executeUpdate(SQL_remove, params);

        LOGGER.exiting(LOGGER.getName(), "remove", params);

    }

    public List<CategoriaTO> findAll() throws DataAccessException {
        LOGGER.entering(LOGGER.getName(), "findAll");

        List<CategoriaTO> result;

        // The column aliases in SQL_findAll spell the CategoriaTO property names.
        result = super.executeQuery(CategoriaTO.class, SQL_findAll);

        LOGGER.exiting(LOGGER.getName(), "findAll");

        return result;
    }

    public CategoriaTO findByPrimaryKey(int idCategoria) throws DataAccessException {
        Object[] params = new Object[]{idCategoria};

        LOGGER.entering(LOGGER.getName(), "findByPrimaryKey", params);

        CategoriaTO result;

        // The value from findFirst is cast to CategoriaTO; what comes back when no row matches is
        // up to findFirst.
        result = (CategoriaTO) super.findFirst(CategoriaTO.class, SQL_findByPrimaryKey, params);

        LOGGER.exiting(LOGGER.getName(), "findByPrimaryKey", params);

        return result;
    }

}
