package br.com.garravik.common.dao;

/**
 * Falha de acesso a dados: do banco ou do lookup do data source.
 */
public class DataAccessException extends Exception {

    private static final long serialVersionUID = 1L;

    public DataAccessException(Throwable cause) {
        super(cause);
    }
}
