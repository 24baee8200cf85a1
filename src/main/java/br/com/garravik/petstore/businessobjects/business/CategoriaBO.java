package br.com.garravik.petstore.businessobjects.business;

import br.com.garravik.common.dao.DataAccessException;
import br.com.garravik.petstore.dataaccess.dao.CategoriaDAO;
import br.com.garravik.petstore.dataaccess.to.CategoriaTO;

import java.util.ArrayList;
import java.util.List;

public class CategoriaBO {
  private static CategoriaBO INSTANCE = new CategoriaBO();

  private CategoriaBO() {
  }

  public static CategoriaBO getInstance() {
    return INSTANCE;
  }

  public List<CategoriaTO> findAllCategorias() {
    try {
      List<CategoriaTO> result = CategoriaDAO.getInstance().findAll();
      return result;
    } catch (DataAccessException e) {
      // Any data access failure gives an empty list, so callers cannot tell a failed query from
      // having no categories.
      return new ArrayList<CategoriaTO>();
    }
  }
}
