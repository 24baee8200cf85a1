package br.com.garravik.petstore.businessfacade.ejb;

import br.com.garravik.common.reflect.InvokeContext;

import java.lang.reflect.InvocationTargetException;

import javax.ejb.EJBLocalObject;

/**
 * <p>
 * <strong>Class Name :</strong> <code>BusinessFacade</code>
 * <br/>
 * </P>
 * <p>
 * <strong>Abstract :</strong> Business façade de serviços. Pode ser local ou
 * remota conforme a necessidade.
 * <br/>
 * </P>
 */
public interface BusinessFacade extends EJBLocalObject
{

    /**
     * All seven methods take the same InvokeContext and run the same code in BusinessFacadeBean.
     * They differ only in name, which is what per-method transaction attributes attach to.
     */
    public Object process(final InvokeContext context) throws InvocationTargetException;

    public Object processTxRequiresNew(final InvokeContext context) throws InvocationTargetException;

    public Object processTxMandatory(final InvokeContext context) throws InvocationTargetException;

    public Object processTxNever(final InvokeContext context) throws InvocationTargetException;

    public Object processTxRequired(final InvokeContext context) throws InvocationTargetException;

    public Object processTxSupports(final InvokeContext context) throws InvocationTargetException;

    public Object processTxNotSupported(final InvokeContext context) throws InvocationTargetException;

}
