package br.com.garravik.common.reflect;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Descreve uma chamada de método de negócio: classe, método, argumentos e tipos dos argumentos.
 */
public class InvokeContext implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String className;

    private final String methodName;

    private final Object[] args;

    private final Class[] argTypes;

    /**
     * A chamada roda no contexto transacional de quem a pede: uma falha marca a transação para
     * rollback.
     */
    private final boolean contextRequired;

    /**
     * Construtor usado pelos delegates, cujas chamadas requerem o contexto.
     */
    public InvokeContext(String className, String methodName, Object[] args, Class[] argTypes) {
        this.className = className;
        this.methodName = methodName;
        this.args = args;
        this.argTypes = argTypes;
        this.contextRequired = true;
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public Object[] getArgs() {
        return args;
    }

    public Class[] getArgTypes() {
        return argTypes;
    }

    public boolean isContextRequired() {
        return contextRequired;
    }

    public String toString() {
        return className + "." + methodName + Arrays.toString(args);
    }
}
