package br.com.garravik.petstore.businessfacade.ejb;

import br.com.garravik.petstore.businessfacade.ejb.home.BusinessFacadeHome;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * <p>
 * <strong>Class Name :</strong> <code>BusinessFacadeHandler</code><br/>
 * </P>
 */
public class BusinessFacadeHandler {

    /**
     * Filled on the first successful lookup. A failed lookup leaves it null, so the next call
     * tries again.
     */
    private static BusinessFacadeHome cachedLocalHome = null;

    /**
     * Realiza um 'lookup' de uma Home do EJB.
     * 
     * @param environment parâmetros da aplicação, podendo ser nulo
     * @param jndiName JNDI name
     * @param narrowTo interface para "narrowing"
     * 
     * @return Home instance
     */
    @SuppressWarnings("unchecked")
    private static Object lookupHome (Hashtable environment, String jndiName, Class narrowTo) throws NamingException {

        // A null environment means the default InitialContext settings are used.
        InitialContext initialContext = new InitialContext(environment);

        try {
            Object objRef = initialContext.lookup(jndiName);

            if (!narrowTo.isInstance(Remote.class)) {
                return objRef;
            }
            return PortableRemoteObject.narrow(objRef, narrowTo);
        }
        finally {
            // The context is closed whether the lookup succeeds or throws.
            initialContext.close();
        }
    }

    /**
     * Retorna uma instancia da Home.
     */
    public static BusinessFacadeHome getLocalHome() throws NamingException {

        if ( cachedLocalHome == null ) {
            // This name must match the JNDI binding of the BusinessFacade home.
            cachedLocalHome = (BusinessFacadeHome) lookupHome(null,
                    BusinessFacadeHome.JNDI_NAME, BusinessFacadeHome.class);
        }

        return cachedLocalHome;
    }

}
