package br.com.garravik.petstore;

import br.com.garravik.petstore.businessfacade.ejb.BusinessFacade;
import br.com.garravik.petstore.businessfacade.ejb.bean.BusinessFacadeSB;
import br.com.garravik.petstore.businessfacade.ejb.home.BusinessFacadeHome;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;

import org.h2.jdbcx.JdbcDataSource;

/**
 * Test stand-in for the server's JNDI (set by surefire as java.naming.factory.initial): the data
 * source on an in-memory H2 built by the shipped schema script, and the business facade home over
 * a BusinessFacadeSB whose session context records setRollbackOnly.
 */
public class TestNaming implements InitialContextFactory {

    private static final Map<String, Object> BINDINGS = new HashMap<String, Object>();

    /** set when the bean marks the transaction rollback-only */
    public static boolean rollbackOnly;

    /** the last bean method the facade called */
    public static String facadeMethod;

    static {
        JdbcDataSource dataSource = new JdbcDataSource();
        dataSource.setURL("jdbc:h2:mem:petstore;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'src/main/resources/petstore.sql'");
        BINDINGS.put("java:/jdbc/PetStoreDB", dataSource);

        final BusinessFacadeSB bean = new BusinessFacadeSB();
        bean.setSessionContext(proxy(SessionContext.class, (p, m, a) -> {
            rollbackOnly |= m.getName().equals("setRollbackOnly");
            return null;
        }));
        final BusinessFacade facade = proxy(BusinessFacade.class, (p, m, a) -> {
            facadeMethod = m.getName();
            try {
                return BusinessFacadeSB.class.getMethod(m.getName(), m.getParameterTypes()).invoke(bean, a);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
        BINDINGS.put(BusinessFacadeHome.JNDI_NAME, proxy(BusinessFacadeHome.class, (p, m, a) -> facade));
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(TestNaming.class.getClassLoader(), new Class[] { type }, handler);
    }

    public Context getInitialContext(Hashtable<?, ?> environment) {
        return proxy(Context.class, (p, m, a) -> {
            if (!m.getName().equals("lookup")) {
                return null;
            }
            if (!BINDINGS.containsKey(a[0])) {
                throw new NameNotFoundException(String.valueOf(a[0]));
            }
            return BINDINGS.get(a[0]);
        });
    }
}
