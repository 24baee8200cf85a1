/*
 * Runs the call described by an InvokeContext. It loads the named class, gets a receiver from that
 * class's static no-argument getInstance method, finds the declared method by name and argument
 * types, and invokes it reflectively. All six processTx* methods delegate straight to process and
 * differ only in name. If the target throws, the cause may be logged and may mark the transaction
 * rollback-only. Unchecked causes are rethrown unwrapped, while checked ones keep their original
 * InvocationTargetException. Other reflection failures are wrapped in a new
 * InvocationTargetException. setSessionContext must run before process can mark a rollback.
 */
package br.com.garravik.petstore.businessfacade.ejb.bean;

import br.com.garravik.common.exception.ApplicationException;
import br.com.garravik.common.exception.Committable;
import br.com.garravik.common.logging.Logger;
import br.com.garravik.common.logging.LoggerManager;
import br.com.garravik.common.reflect.InvokeContext;
import br.com.garravik.petstore.businessfacade.FacadeMessages;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Implementação dos serviçoes.
 */
public abstract class BusinessFacadeBean implements SessionBean
{
    /** Logger */
    private static final Logger LOGGER = LoggerManager.getLogger(BusinessFacadeBean.class.getName());

    /** Session ctx */
    private SessionContext sessionContext;

    /**
     * requerido pelo Container
     */
    public void setSessionContext(final SessionContext ctx) {
        // The stored context is used only by process, to call setRollbackOnly.
        this.sessionContext = ctx;
    }

    /**
     * @see br.com.garravik.petstore.businessfacade.ejb.BusinessFacade#processTxRequiresNew(br.com.garravik.common.reflect.InvokeContext)
     */
    public Object processTxRequiresNew(final InvokeContext context) throws InvocationTargetException {
        // This and the other processTx* methods add no behaviour of their own. Any difference
        // between them can only come from outside this class.
        return process(context);
    }

    /**
     * @see br.com.garravik.petstore.businessfacade.ejb.BusinessFacade#processTxMandatory(br.com.garravik.common.reflect.InvokeContext)
     */
    public Object processTxMandatory(final InvokeContext context) throws InvocationTargetException {
        return process(context);
    }

    /**
     * @see br.com.garravik.petstore.businessfacade.ejb.BusinessFacade#processTxNever(br.com.garravik.common.reflect.InvokeContext)
     */
    public Object processTxNever(final InvokeContext context) throws InvocationTargetException {
        return process(context);
    }

    /**
     * @see br.com.garravik.petstore.businessfacade.ejb.BusinessFacade#processTxRequired(br.com.garravik.common.reflect.InvokeContext)
     */
    public Object processTxRequired(final InvokeContext context) throws InvocationTargetException {
        return process(context);
    }

    /**
     * @see br.com.garravik.petstore.businessfacade.ejb.BusinessFacade#processTxSupports(br.com.garravik.common.reflect.InvokeContext)
     */
    public Object processTxSupports(final InvokeContext context) throws InvocationTargetException {
        return process(context);
    }

    /**
     * @see br.com.garravik.petstore.businessfacade.ejb.BusinessFacade#processTxNotSupported(br.com.garravik.common.reflect.InvokeContext)
     */
    public Object processTxNotSupported(final InvokeContext context) throws InvocationTargetException {
        return process(context);
    }

    /**
     * @see br.com.garravik.petstore.businessfacade.ejb.BusinessFacade#process(br.com.garravik.common.reflect.InvokeContext)
     */
    public Object process(final InvokeContext context) throws InvocationTargetException {

        LOGGER.entering(LOGGER.getName(), "process", context); //$NON-NLS-1$

        Object result = null;
        
        try
        {
            String className = context.getClassName();
            String methodName = context.getMethodName();
            Object [] args = context.getArgs();
            Class [] argTypes = context.getArgTypes();

            // The single-argument Class.forName resolves the name with the class loader that
            // loaded this bean class.
            Class invokeClass = Class.forName(className);
            // The receiver comes from getInstance. If the target method is static, reflection
            // ignores the receiver.
            Object object = getInstanceObject(invokeClass);
            // getDeclaredMethod finds only methods declared on that exact class, not inherited
            // ones, and the parameter types must match argTypes exactly.
            Method method = invokeClass.getDeclaredMethod(methodName, argTypes);
            result = method.invoke(object, args);
        }
        catch (InvocationTargetException e) {
            
            Throwable cause = e.getCause();
            
            // Causes of type ApplicationException skip this severe log.
            if ( !( cause instanceof ApplicationException ) ) {
                LOGGER.log(
                    Level.SEVERE,
                    FacadeMessages.getString(
                            "BusinessFacadeBean.process_exception",  // $NON-NLS-1$
                            new Object[] { cause, context }
                    ),
                    cause
                );
            }
            
            // If the cause is Committable, this code does not mark the transaction rollback-only.
            if ( !( cause instanceof Committable ) ) {
                LOGGER.fine(FacadeMessages.getString("BusinessFacadeBean.setting_rollbackOnly")); // $NON-NLS-1$

                // Requer rollback da transação
                if ( context.isContextRequired() ) {
                    // Rollback is marked only when the context reports isContextRequired;
                    // otherwise the transaction is left untouched.
                    this.sessionContext.setRollbackOnly();
                }
            }
            
            LOGGER.throwing(LOGGER.getName(), "process", e); //$NON-NLS-1$

            // Unchecked causes are thrown bare so callers see their original type. Checked causes
            // keep the original InvocationTargetException wrapper.
            if ( cause instanceof RuntimeException ) {
                throw (RuntimeException) cause;
            } 
            else {
                throw e;
            }
        }
        catch (RuntimeException e) {

            // This branch handles unchecked failures from the try block itself, such as a null
            // context or a failure in getInstanceObject. It does not catch the cause rethrown by
            // the branch above, because sibling catch clauses only see exceptions thrown in the
            // try block.
            LOGGER.warning(
                FacadeMessages.getString(
                    "BusinessFacadeBean.invoke_exception",  // $NON-NLS-1$
                    new Object[] { e, context }
                )
            );
            
            LOGGER.throwing(LOGGER.getName(), "process", e); //$NON-NLS-1$

            throw e;
        }
        catch (Exception e)
        {
            // This branch handles checked reflection failures, for example ClassNotFoundException,
            // NoSuchMethodException or IllegalAccessException. It never marks a rollback.
            LOGGER.warning(
                FacadeMessages.getString(
                    "BusinessFacadeBean.invoke_exception",  // $NON-NLS-1$
                    new Object[] { e, context }
                )
            );

            InvocationTargetException ite = new InvocationTargetException(e);

            LOGGER.throwing(LOGGER.getName(), "process", ite); //$NON-NLS-1$

            throw ite;
        }

        LOGGER.exiting(LOGGER.getName(), "process", result); //$NON-NLS-1$

        return result;
    }

    /**
     * Looks up a no-argument getInstance method declared on invokeClass and invokes it with a null
     * receiver, which works only when that method is static. A missing method, an access failure
     * or an exception thrown by getInstance becomes a RuntimeException carrying the formatted
     * message. That exception then reaches process's RuntimeException branch.
     */
    private Object getInstanceObject(final Class invokeClass) {

        LOGGER.entering(LOGGER.getName(), "getInstanceObject", invokeClass); //$NON-NLS-1$

        Object result = null;

        try {
            String getInstanceMethodName = "getInstance"; // $NON-NLS-1$
            Method getInstanceMethod = invokeClass.getDeclaredMethod(getInstanceMethodName);
            // If getInstance is an instance method, invoke with a null receiver throws
            // NullPointerException. That is handled by the RuntimeException branch below.
            result = getInstanceMethod.invoke(null);
        }
        catch (RuntimeException e) {

            LOGGER.severe(
                FacadeMessages.getString(
                    "BusinessFacadeBean.getInstance_exception",  // $NON-NLS-1$
                    new Object[] { e, invokeClass }
                )
            );

            throw e;
        }
        catch (Exception e) {

            String message = FacadeMessages.getString(
                "BusinessFacadeBean.getInstance_exception",  // $NON-NLS-1$
                new Object[] { e, invokeClass }
            );

            LOGGER.severe(message);

            // The formatted message is reused as the exception text, and the original exception is
            // kept as the cause.
            throw new RuntimeException(message, e);
        }

        LOGGER.exiting(LOGGER.getName(), "getInstanceObject", result); //$NON-NLS-1$
        
        return result;
    }

}
