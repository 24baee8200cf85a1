/*
 * Business-layer singleton that reads every category through the shared CategoriaDAO instance and
 * turns any data-access failure into a BusinessException.
 */
package br.com.garravik.petstore.businessobjects.business;

import br.com.garravik.common.dao.DataAccessException;
import br.com.garravik.common.exception.BusinessException;
import br.com.garravik.petstore.dataaccess.dao.CategoriaDAO;
import br.com.garravik.petstore.dataaccess.to.CategoriaTO;

import java.util.List;

public class CategoriaBO {
  private static CategoriaBO INSTANCE = new CategoriaBO();

  private CategoriaBO() {
  }

  public static CategoriaBO getInstance() {
    return INSTANCE;
  }

  public List<CategoriaTO> findAllCategorias() throws BusinessException {
    try {
      return CategoriaDAO.getInstance().findAll();
    } catch (DataAccessException e) {
      // Any DataAccessException, including a connection or SQL error, comes out with the same "not
      // found" message, with the original kept as the cause.
      throw new BusinessException("Categoria not found!", e);
    }
  }
}
