/*
 * Wraps one java.util.logging.Logger and forwards each call to it. Tracing calls pass the caller's
 * class and method through unchanged, while severe, warning, fine and log go through logp with
 * this logger's name as source class and no method name, so those records show the logger name
 * instead of a class the JDK would infer from the stack.
 */
package br.com.garravik.common.logging;

import java.util.logging.Level;

/**
 * Logger da aplicação: repassa cada chamada ao java.util.logging.Logger de mesmo nome, com o nome
 * do logger como classe de origem.
 */
public class Logger {

    /** Logger do JDK que recebe as mensagens */
    private final java.util.logging.Logger logger;

    /**
     * Package-private: instances come from LoggerManager, which wraps the JDK logger of the same
     * name.
     */
    Logger(final java.util.logging.Logger logger) {
        this.logger = logger;
    }

    public String getName() {
        return logger.getName();
    }

    public void entering(String sourceClass, String sourceMethod) {
        logger.entering(sourceClass, sourceMethod);
    }

    public void entering(String sourceClass, String sourceMethod, Object param) {
        logger.entering(sourceClass, sourceMethod, param);
    }

    public void entering(String sourceClass, String sourceMethod, Object[] params) {
        logger.entering(sourceClass, sourceMethod, params);
    }

    public void exiting(String sourceClass, String sourceMethod) {
        logger.exiting(sourceClass, sourceMethod);
    }

    public void exiting(String sourceClass, String sourceMethod, Object result) {
        logger.exiting(sourceClass, sourceMethod, result);
    }

    public void throwing(String sourceClass, String sourceMethod, Throwable thrown) {
        logger.throwing(sourceClass, sourceMethod, thrown);
    }

    public void severe(String msg) {
        logger.logp(Level.SEVERE, getName(), null, msg);
    }

    public void warning(String msg) {
        logger.logp(Level.WARNING, getName(), null, msg);
    }

    public void fine(String msg) {
        logger.logp(Level.FINE, getName(), null, msg);
    }

    /**
     * The only message call that takes both a level and a throwable; the throwable is attached to
     * the record.
     */
    public void log(Level level, String msg, Throwable thrown) {
        logger.logp(level, getName(), null, msg, thrown);
    }
}
