/*
 * Client-side mirror of the business-layer MarcadorBO with the same five operations. Each method
 * logs entry and builds an InvokeContext naming the business class and method, with the arguments
 * and their parameter types. It passes the context to the shared BusinessFacadeClient's
 * processTxRequired, then logs exit and casts the Object result where one is returned. Exceptions
 * come back wrapped in InvocationTargetException and are unwrapped, so callers see the
 * BusinessException or RuntimeException that was the cause.
 */
package br.com.garravik.petstore.businessobjects.business.marcador.delegate;

import br.com.garravik.common.exception.BusinessException;
import br.com.garravik.common.logging.Logger;
import br.com.garravik.common.logging.LoggerManager;
import br.com.garravik.common.reflect.InvokeContext;
import br.com.garravik.petstore.businessfacade.BusinessFacadeClient;
import br.com.garravik.petstore.dataaccess.to.MarcadorTO;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class MarcadorBO {

	private static final Logger LOGGER=LoggerManager.getLogger(MarcadorBO.class.getName());
	private static MarcadorBO instance=new MarcadorBO();

	private MarcadorBO() {
		super();

	}

	public static MarcadorBO getInstance() {
		return instance;
	}

	/**
	 * Looked up once, when the static instance is constructed during class initialization, and
	 * shared by all five methods.
	 */
	private BusinessFacadeClient			facade	= BusinessFacadeClient.getInstance();

	/**
	 * Método de negócio findAllMarcador de br.com.garravik.petstore.businessobjects.business.marcador.MarcadorBO.
	 *
	 * @return List de MarcadorTO
	 * @throws BusinessException
	 */
	public List findAllMarcador() throws BusinessException {
		LOGGER.entering(LOGGER.getName(),"findAllMarcador");

		// The class and method names are strings, so renaming a method in the business-layer
		// MarcadorBO is not caught by the compiler; keep them in step.
		InvokeContext context=new InvokeContext("br.com.garravik.petstore.businessobjects.business.marcador.MarcadorBO","findAllMarcador",new Object[0],new Class[0]);
		Object result=null;
		try {
			result=facade.processTxRequired(context);
		} catch (InvocationTargetException e) {
			Throwable cause=e.getCause();
			// BusinessException is tested first. A cause that is neither it nor a
			// RuntimeException, such as another checked exception or an Error, is wrapped in a new
			// RuntimeException.
			if (cause instanceof BusinessException)
				throw (BusinessException)cause;
			else if (cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			else
				throw new RuntimeException(cause);
		}
		

		// Reached only when the call succeeds; a rethrown exception skips the exit log.
		LOGGER.exiting(LOGGER.getName(),"findAllMarcador",result);
		return (List)result;

	}

	/**
	 * Método de negócio createMarcador de br.com.garravik.petstore.businessobjects.business.marcador.MarcadorBO.
	 *
	 * @param marcador MarcadorTO
	 * @throws BusinessException
	 */
	public void createMarcador(MarcadorTO marcador) throws BusinessException {
		LOGGER.entering(LOGGER.getName(),"createMarcador",new Object[] { marcador });

		// The Class array gives the parameter types in the same order as the Object array, here a
		// single MarcadorTO.
		InvokeContext context=new InvokeContext("br.com.garravik.petstore.businessobjects.business.marcador.MarcadorBO","createMarcador",new Object[] { marcador },new Class[] { MarcadorTO.class });
		try {
			facade.processTxRequired(context);
		} catch (InvocationTargetException e) {
			Throwable cause=e.getCause();
			if (cause instanceof BusinessException)
				throw (BusinessException)cause;
			else if (cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			else
				throw new RuntimeException(cause);
		}
		

		LOGGER.exiting(LOGGER.getName(),"createMarcador");
	}

	/**
	 * Método de negócio findByPrimaryKeyMarcador de br.com.garravik.petstore.businessobjects.business.marcador.MarcadorBO.
	 *
	 * @param idMarcador int
	 * @return MarcadorTO
	 * @throws BusinessException
	 */
	public MarcadorTO findByPrimaryKeyMarcador(int idMarcador) throws BusinessException {
		LOGGER.entering(LOGGER.getName(),"findByPrimaryKeyMarcador",new Object[] { new Integer(idMarcador) });

		// The int is boxed into an Integer because an Object array cannot hold primitives, while
		// int.class still records the primitive parameter type; for id 5 the context carries
		// Integer 5 with type int.
		InvokeContext context=new InvokeContext("br.com.garravik.petstore.businessobjects.business.marcador.MarcadorBO","findByPrimaryKeyMarcador",new Object[] { new Integer(idMarcador) },new Class[] { int.class });
		Object result=null;
		try {
			result=facade.processTxRequired(context);
		} catch (InvocationTargetException e) {
			Throwable cause=e.getCause();
			if (cause instanceof BusinessException)
				throw (BusinessException)cause;
			else if (cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			else
				throw new RuntimeException(cause);
		}
		

		LOGGER.exiting(LOGGER.getName(),"findByPrimaryKeyMarcador",result);
		// A null result passes through the cast as null without error.
		return (MarcadorTO)result;

	}

	/**
	 * Método de negócio updateMarcador de br.com.garravik.petstore.businessobjects.business.marcador.MarcadorBO.
	 *
	 * @param marcador MarcadorTO
	 * @throws BusinessException
	 */
	public void updateMarcador(MarcadorTO marcador) throws BusinessException {
		LOGGER.entering(LOGGER.getName(),"updateMarcador",new Object[] { marcador });

		InvokeContext context=new InvokeContext("br.com.garravik.petstore.businessobjects.business.marcador.MarcadorBO","updateMarcador",new Object[] { marcador },new Class[] { MarcadorTO.class });
		try {
			facade.processTxRequired(context);
		} catch (InvocationTargetException e) {
			Throwable cause=e.getCause();
			if (cause instanceof BusinessException)
				throw (BusinessException)cause;
			else if (cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			else
				throw new RuntimeException(cause);
		}
		

		LOGGER.exiting(LOGGER.getName(),"updateMarcador");
	}

	/**
	 * Método de negócio removeMarcador de br.com.garravik.petstore.businessobjects.business.marcador.MarcadorBO.
	 *
	 * @param idMarcador int
	 * @throws BusinessException
	 */
	public void removeMarcador(int idMarcador) throws BusinessException {
		LOGGER.entering(LOGGER.getName(),"removeMarcador",new Object[] { new Integer(idMarcador) });

		// Same boxing as in findByPrimaryKeyMarcador; no result is read because the business
		// method returns nothing.
		InvokeContext context=new InvokeContext("br.com.garravik.petstore.businessobjects.business.marcador.MarcadorBO","removeMarcador",new Object[] { new Integer(idMarcador) },new Class[] { int.class });
		try {
			facade.processTxRequired(context);
		} catch (InvocationTargetException e) {
			Throwable cause=e.getCause();
			if (cause instanceof BusinessException)
				throw (BusinessException)cause;
			else if (cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			else
				throw new RuntimeException(cause);
		}
		

		LOGGER.exiting(LOGGER.getName(),"removeMarcador");
	}
}
