package br.com.garravik.petstore.businessobjects.business.delegate;

import br.com.garravik.common.logging.Logger;
import br.com.garravik.common.logging.LoggerManager;
import br.com.garravik.common.reflect.InvokeContext;
import br.com.garravik.petstore.businessfacade.BusinessFacadeClient;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class CategoriaBO {

	private static final Logger LOGGER=LoggerManager.getLogger(CategoriaBO.class.getName());
	private static CategoriaBO instance=new CategoriaBO();

	private CategoriaBO() {
		super();

	}

	public static CategoriaBO getInstance() {
		return instance;
	}

	/**
	 * Fetched once, when the static instance is constructed, and used for every call.
	 */
	private BusinessFacadeClient			facade	= BusinessFacadeClient.getInstance();

	/**
	 * Método de negócio findAllCategorias de br.com.garravik.petstore.businessobjects.business.CategoriaBO.
	 *
	 * @return List de categorias
	 */
	public List findAllCategorias() {
		LOGGER.entering(LOGGER.getName(),"findAllCategorias");

		// The class and method are plain strings, so the compiler does not check them; the empty
		// arrays mean no arguments.
		InvokeContext context=new InvokeContext("br.com.garravik.petstore.businessobjects.business.CategoriaBO","findAllCategorias",new Object[0],new Class[0]);
		Object result=null;
		try {
			result=facade.processTxRequired(context);
		} catch (InvocationTargetException e) {
			Throwable cause=e.getCause();
			// There is no BusinessException branch here: a cause that is not a RuntimeException is
			// wrapped in a new RuntimeException, so this method declares no checked exception.
			if (cause instanceof RuntimeException)
				throw (RuntimeException)cause;
			else
				throw new RuntimeException(cause);
		}
		

		LOGGER.exiting(LOGGER.getName(),"findAllCategorias",result);
		return (List)result;

	}

	
}
