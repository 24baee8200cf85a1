/*
 * Forwards reflective invocation requests, each carried by an InvokeContext, to the business
 * facade session bean and returns whatever the invoked method produced. Every public method
 * follows the same path: get the local home from BusinessFacadeHandler, create a fresh facade with
 * home.create(), then call the facade method of the same name. The methods differ only in which
 * facade method they call, and process simply reuses processTxRequired. Lookup and creation
 * failures are logged with FacadeMessages text and rethrown as unchecked RuntimeExceptions; an
 * InvocationTargetException from the facade is not caught and reaches the caller unchanged.
 */
package br.com.garravik.petstore.businessfacade;

import br.com.garravik.common.logging.Logger;
import br.com.garravik.common.logging.LoggerManager;
import br.com.garravik.common.reflect.InvokeContext;
import br.com.garravik.petstore.businessfacade.ejb.BusinessFacade;
import br.com.garravik.petstore.businessfacade.ejb.BusinessFacadeHandler;
import br.com.garravik.petstore.businessfacade.ejb.home.BusinessFacadeHome;

import java.lang.reflect.InvocationTargetException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

public class BusinessFacadeClient {

    private static final Logger LOGGER = LoggerManager.getLogger(BusinessFacadeClient.class.getName());

    /**
     * Created eagerly during class initialization. The class has no instance fields, so this
     * single object can be shared by every caller.
     */
    private static BusinessFacadeClient instance = new BusinessFacadeClient();

    public static BusinessFacadeClient getInstance() {
        return instance;
    }

    /**
     * Processa o request
     */
    public Object process(final InvokeContext context) throws InvocationTargetException {
        // Callers that do not pick a variant get exactly the processTxRequired path, including its
        // logging under the name "process".
        return processTxRequired(context);
    }

    /**
     * Processa o request
     */
    public Object processTxRequired(final InvokeContext context) throws InvocationTargetException {
        LOGGER.entering(LOGGER.getName(), "process", context);
        Object result = null;

        try
        {
            // getLocalHome keeps the home in a static field once a lookup succeeds, so later calls
            // skip JNDI. A failed lookup leaves the field null, so the next call tries the lookup
            // again.
            BusinessFacadeHome home = BusinessFacadeHandler.getLocalHome();
            // A new facade object is created on every call and is never reused or stored.
            BusinessFacade facade = home.create();
            // Whatever the facade returns, including null, becomes the result. Its
            // InvocationTargetException propagates through the declared throws clause.
            result = facade.processTxRequired(context);
        }
        catch (NamingException e) {
            e.printStackTrace();
            // The JNDI name here is only a message argument.
            LOGGER.severe(FacadeMessages.getString("BusinessFacadeClient.NameNotFound", // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-1$
                    BusinessFacadeHome.JNDI_NAME));
            // This wrapping is needed because the method declares only InvocationTargetException,
            // so the checked NamingException cannot be thrown directly. The original exception is
            // kept as the cause.
            RuntimeException re = new RuntimeException(e);
            LOGGER.throwing(LOGGER.getName(), "process", re); //$NON-NLS-1$
            throw re;
        }
        catch (CreateException e)
        {
            // The CreateException itself is the message argument, so its text is used in the
            // formatted message. No stack trace is printed in this branch.
            LOGGER.severe(FacadeMessages.getString("BusinessFacadeClient.Exception", e)); // $NON-NLS-1$ // $NON-NLS-2$
            RuntimeException re = new RuntimeException(e);
            LOGGER.throwing(LOGGER.getName(), "process", re); //$NON-NLS-1$
            throw re;
        }

        // This runs only on success. Both failure branches log through throwing before the
        // exception leaves the method.
        LOGGER.exiting(LOGGER.getName(), "process", result); //$NON-NLS-1$

        return result;
    }

    /**
     * Processa o request
     */
    public Object processTxSupports(final InvokeContext context) throws InvocationTargetException {
        LOGGER.entering(LOGGER.getName(), "process", context);
        Object result = null;

        try
        {
            BusinessFacadeHome home = BusinessFacadeHandler.getLocalHome();
            BusinessFacade facade = home.create();
            // Apart from this facade call, the steps and both failure branches are identical to
            // processTxRequired.
            result = facade.processTxSupports(context);
        }
        catch (NamingException e) {
            e.printStackTrace();
            LOGGER.severe(FacadeMessages.getString("BusinessFacadeClient.NameNotFound", // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-1$
                    BusinessFacadeHome.JNDI_NAME));
            RuntimeException re = new RuntimeException(e);
            LOGGER.throwing(LOGGER.getName(), "process", re); //$NON-NLS-1$
            throw re;
        }
        catch (CreateException e)
        {
            LOGGER.severe(FacadeMessages.getString("BusinessFacadeClient.Exception", e)); // $NON-NLS-1$ // $NON-NLS-2$
            RuntimeException re = new RuntimeException(e);
            LOGGER.throwing(LOGGER.getName(), "process", re); //$NON-NLS-1$
            throw re;
        }

        // The log entry uses the method name "process" here too, so every variant shows up under
        // that name.
        LOGGER.exiting(LOGGER.getName(), "process", result); //$NON-NLS-1$

        return result;
    }

    /**
     * Processa o request
     */
    public Object processTxMandatory(final InvokeContext context) throws InvocationTargetException {
        LOGGER.entering(LOGGER.getName(), "process", context);
        Object result = null;

        try
        {
            BusinessFacadeHome home = BusinessFacadeHandler.getLocalHome();
            BusinessFacade facade = home.create();
            // Same sequence as processTxRequired; only the facade method called here differs.
            result = facade.processTxMandatory(context);
        }
        catch (NamingException e) {
            e.printStackTrace();
            LOGGER.severe(FacadeMessages.getString("BusinessFacadeClient.NameNotFound", // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-1$
                    BusinessFacadeHome.JNDI_NAME));
            RuntimeException re = new RuntimeException(e);
            LOGGER.throwing(LOGGER.getName(), "process", re); //$NON-NLS-1$
            throw re;
        }
        catch (CreateException e)
        {
            LOGGER.severe(FacadeMessages.getString("BusinessFacadeClient.Exception", e)); // $NON-NLS-1$ // $NON-NLS-2$
            RuntimeException re = new RuntimeException(e);
            LOGGER.throwing(LOGGER.getName(), "process", re); //$NON-NLS-1$
            throw re;
        }

        LOGGER.exiting(LOGGER.getName(), "process", result); //$NON-NLS-1$

        return result;
    }

    /**
     * Processa o request
     */
    public Object processTxNever(final InvokeContext context) throws InvocationTargetException {
        LOGGER.entering(LOGGER.getName(), "process", context);
        Object result = null;

        try
        {
            BusinessFacadeHome home = BusinessFacadeHandler.getLocalHome();
            BusinessFacade facade = home.create();
            // Same sequence as processTxRequired; only the facade method called here differs.
            result = facade.processTxNever(context);
        }
        catch (NamingException e) {
            e.printStackTrace();
            LOGGER.severe(FacadeMessages.getString("BusinessFacadeClient.NameNotFound", // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-1$
                    BusinessFacadeHome.JNDI_NAME));
            RuntimeException re = new RuntimeException(e);
            LOGGER.throwing(LOGGER.getName(), "process", re); //$NON-NLS-1$
            throw re;
        }
        catch (CreateException e)
        {
            LOGGER.severe(FacadeMessages.getString("BusinessFacadeClient.Exception", e)); // $NON-NLS-1$ // $NON-NLS-2$
            RuntimeException re = new RuntimeException(e);
            LOGGER.throwing(LOGGER.getName(), "process", re); //$NON-NLS-1$
            throw re;
        }

        LOGGER.exiting(LOGGER.getName(), "process", result); //$NON-NLS-1$

        return result;
    }

    /**
     * Processa o request
     */
    public Object processTxRequiresNew(final InvokeContext context) throws InvocationTargetException {
        LOGGER.entering(LOGGER.getName(), "process", context);
        Object result = null;

        try
        {
            BusinessFacadeHome home = BusinessFacadeHandler.getLocalHome();
            BusinessFacade facade = home.create();
            // Same sequence as processTxRequired; only the facade method called here differs.
            result = facade.processTxRequiresNew(context);
        }
        catch (NamingException e) {
            e.printStackTrace();
            LOGGER.severe(FacadeMessages.getString("BusinessFacadeClient.NameNotFound", // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-1$
                    BusinessFacadeHome.JNDI_NAME));
            RuntimeException re = new RuntimeException(e);
            LOGGER.throwing(LOGGER.getName(), "process", re); //$NON-NLS-1$
            throw re;
        }
        catch (CreateException e)
        {
            LOGGER.severe(FacadeMessages.getString("BusinessFacadeClient.Exception", e)); // $NON-NLS-1$ // $NON-NLS-2$
            RuntimeException re = new RuntimeException(e);
            LOGGER.throwing(LOGGER.getName(), "process", re); //$NON-NLS-1$
            throw re;
        }

        LOGGER.exiting(LOGGER.getName(), "process", result); //$NON-NLS-1$

        return result;
    }

    /**
     * Processa o request
     */
    public Object processTxNotSupported(final InvokeContext context) throws InvocationTargetException {
        LOGGER.entering(LOGGER.getName(), "process", context);
        Object result = null;

        try
        {
            BusinessFacadeHome home = BusinessFacadeHandler.getLocalHome();
            BusinessFacade facade = home.create();
            // Same sequence as processTxRequired; only the facade method called here differs.
            result = facade.processTxNotSupported(context);
        }
        catch (NamingException e) {

            e.printStackTrace();

            LOGGER.severe(FacadeMessages.getString("BusinessFacadeClient.NameNotFound", // $NON-NLS-1$ // $NON-NLS-2$ //$NON-NLS-1$
                    BusinessFacadeHome.JNDI_NAME));

            // The NamingException is kept as the cause, so the caller can still reach the lookup
            // failure.
            RuntimeException re = new RuntimeException(e);

            LOGGER.throwing(LOGGER.getName(), "process", re); //$NON-NLS-1$

            throw re;
        }
        catch (CreateException e)
        {
            LOGGER.severe(FacadeMessages.getString("BusinessFacadeClient.Exception", e)); // $NON-NLS-1$ // $NON-NLS-2$
            RuntimeException re = new RuntimeException(e);
            LOGGER.throwing(LOGGER.getName(), "process", re);
            throw re;
        }

        // The returned value is logged as given; a null result is logged as null.
        LOGGER.exiting(LOGGER.getName(), "process", result);

        return result;
    }

}
