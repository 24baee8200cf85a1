/*
 * Runs SQL for subclasses against the data source they name, taking a fresh connection from a JNDI
 * lookup on every call and closing result set, statement and connection before returning.
 * Parameters are bound by position. Each query row becomes a map from column label to value, which
 * is handed to the requested class's public Map constructor so the transfer object fills itself.
 * Every SQL, naming or reflection failure reaches the caller as a DataAccessException with the
 * original as cause. Apart from the static logger the class keeps no state between calls.
 */
package br.com.garravik.common.dao;

import br.com.garravik.common.logging.Logger;
import br.com.garravik.common.logging.LoggerManager;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Base dos DAOs JDBC. Cada linha de uma consulta vira uma instância da classe pedida, construída
 * com o mapa de alias de coluna para valor.
 */
public abstract class JdbcDataAccessObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Named after this base class, not the subclass; since entering and exiting pass getName() as
     * source class, every DAO's trace records carry this class name.
     */
    private static final Logger LOGGER = LoggerManager.getLogger(JdbcDataAccessObject.class.getName());

    /**
     * Nome JNDI do data source usado pelo DAO.
     */
    protected abstract String getDatasourceName();

    /**
     * Executa um insert, update ou delete e retorna o número de linhas afetadas.
     */
    protected int executeUpdate(String sql, Object[] params) throws DataAccessException {
        LOGGER.entering(LOGGER.getName(), "executeUpdate", sql);
        // Resources close in reverse order, statement then connection, on success and on failure,
        // so no connection is held between calls; a failure here skips the exiting record.
        try (Connection connection = getConnection();
                PreparedStatement statement = prepare(connection, sql, params)) {
            int result = statement.executeUpdate();
            LOGGER.exiting(LOGGER.getName(), "executeUpdate", result);
            return result;
        } catch (SQLException e) {
            throw new DataAccessException(e);
        }
    }

    protected List executeQuery(Class type, String sql) throws DataAccessException {
        // An empty array, not null, because prepare reads params.length.
        return executeQuery(type, sql, new Object[0]);
    }

    /**
     * Executa uma consulta e retorna uma instância de type por linha.
     */
    protected List executeQuery(Class type, String sql, Object[] params) throws DataAccessException {
        LOGGER.entering(LOGGER.getName(), "executeQuery", sql);
        List<Object> result = new ArrayList<Object>();
        try (Connection connection = getConnection();
                PreparedStatement statement = prepare(connection, sql, params);
                ResultSet rs = statement.executeQuery()) {
            ResultSetMetaData meta = rs.getMetaData();
            while (rs.next()) {
                Map<String, Object> row = new HashMap<String, Object>();
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    // getColumnLabel returns the AS alias when one is given, and that label picks
                    // the property: a label such as IDCATEGORIA matches idCategoria because
                    // TransferObject.fill compares names ignoring case. If two columns share a
                    // label, only the later value is kept.
                    row.put(meta.getColumnLabel(i), rs.getObject(i));
                }
                // The class needs a public constructor taking a Map; a missing one, or an
                // exception thrown inside it, arrives as a ReflectiveOperationException and is
                // wrapped below just like SQL errors.
                result.add(type.getConstructor(Map.class).newInstance(row));
            }
        } catch (SQLException e) {
            throw new DataAccessException(e);
        } catch (ReflectiveOperationException e) {
            throw new DataAccessException(e);
        }
        // Logs the row count rather than the rows themselves.
        LOGGER.exiting(LOGGER.getName(), "executeQuery", result.size());
        return result;
    }

    /**
     * Executa uma consulta e retorna a instância da primeira linha, ou null se não houver linhas.
     */
    protected Object findFirst(Class type, String sql, Object[] params) throws DataAccessException {
        List result = executeQuery(type, sql, params);
        // Every row is still read and built before the first is taken, so a query matching many
        // rows costs as much as executeQuery.
        return result.isEmpty() ? null : result.get(0);
    }

    private Connection getConnection() throws DataAccessException {
        try {
            // The data source is looked up again on every call, by the name the subclass returns;
            // a NamingException and a connection failure both become DataAccessException.
            DataSource dataSource = (DataSource) new InitialContext().lookup(getDatasourceName());
            return dataSource.getConnection();
        } catch (NamingException e) {
            throw new DataAccessException(e);
        } catch (SQLException e) {
            throw new DataAccessException(e);
        }
    }

    private PreparedStatement prepare(Connection connection, String sql, Object[] params) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        // JDBC parameter indexes start at 1, so params[0] fills the first '?'; setObject leaves
        // the SQL type to the driver, and the array must supply one value per placeholder.
        for (int i = 0; i < params.length; i++) {
            statement.setObject(i + 1, params[i]);
        }
        return statement;
    }
}
