/*
 * Concrete session bean for the facade. Its lifecycle callbacks do nothing, and all invocation
 * logic, including rollback marking, comes from BusinessFacadeBean.
 */
package br.com.garravik.petstore.businessfacade.ejb.bean;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class BusinessFacadeSB extends BusinessFacadeBean implements SessionBean
{
    /* Constant */
    private static final long serialVersionUID = 1L;

    /**
     * Não usado.
     */
    public void ejbActivate() {}

    /**
     * Não usado.
     */
    public void ejbPassivate() {}

    /**
     * requerido pelo Container
     */
    @Override
    public void setSessionContext(final SessionContext ctx) {
        // Forwarding to the base class stores the context that process needs for setRollbackOnly.
        super.setSessionContext(ctx);
    }

    public void unsetSessionContext() {}

    /**
     * Chamado pelo Container
     */
    public void ejbRemove() {}

    /**
     * Chamado pelo Container
     */
    public void ejbCreate() throws CreateException {}

}
