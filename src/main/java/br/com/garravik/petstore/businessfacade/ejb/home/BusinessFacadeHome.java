package br.com.garravik.petstore.businessfacade.ejb.home;

import br.com.garravik.petstore.businessfacade.ejb.BusinessFacade;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Home Interface do Stateless Session Bean br.com.garravik.petstore.businessfacade.ejb.BusinessFacade.
 */
public interface BusinessFacadeHome extends EJBLocalHome {
	/**
	 * Name for looking up this home from the caller's java:comp/env context. JNDI_NAME is the
	 * global binding name instead.
	 */
	public static final String COMP_NAME="java:comp/env/ejb/br/com/garravik/facade/ejb/BusinessFacadeLocal";
	public static final String JNDI_NAME="ejb/br.com.garravik.petstore.businessfacade.ejb.BusinessFacade";

	/**
     * Cria uma instância do EJB.
     * 
     * @return br.com.garravik.petstore.businessfacade.ejb.BusinessFacade
     * @throws CreateException
     */ 
	public BusinessFacade create() throws CreateException;
}
