package br.com.garravik.common.exception;

/**
 * Erro de regra de negócio lançado pelos business objects.
 */
public class BusinessException extends ApplicationException {

    private static final long serialVersionUID = 1L;

    public BusinessException(String message) {
        super(message);
    }

    public BusinessException(String message, Throwable cause) {
        super(message, cause);
    }
}
