package br.com.garravik.common.exception;

/**
 * Marca uma exceção que não desfaz a transação: o façade não a marca para rollback.
 */
public interface Committable {
}
