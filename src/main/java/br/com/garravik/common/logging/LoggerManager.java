package br.com.garravik.common.logging;

/**
 * Fornece os loggers da aplicação.
 */
public final class LoggerManager {

    private LoggerManager() {
        super();
    }

    /**
     * Retorna o logger de nome informado.
     */
    public static Logger getLogger(String name) {
        return new Logger(java.util.logging.Logger.getLogger(name));
    }
}
