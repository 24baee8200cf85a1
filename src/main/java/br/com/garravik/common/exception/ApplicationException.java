package br.com.garravik.common.exception;

/**
 * Erro previsto pela aplicação, como uma regra de negócio violada. O façade não o registra como
 * SEVERE.
 */
public class ApplicationException extends Exception {

    private static final long serialVersionUID = 1L;

    public ApplicationException(String message) {
        super(message);
    }

    public ApplicationException(String message, Throwable cause) {
        super(message, cause);
    }
}
