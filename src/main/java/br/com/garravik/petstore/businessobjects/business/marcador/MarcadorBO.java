/*
 * Business-layer singleton for Marcador create, read, update and remove. Each method delegates to
 * the MarcadorDAO singleton and rethrows any DataAccessException as a BusinessException that keeps
 * the original as its cause, so callers see one exception type.
 */
package br.com.garravik.petstore.businessobjects.business.marcador;

import br.com.garravik.common.dao.DataAccessException;
import br.com.garravik.common.exception.BusinessException;
import br.com.garravik.petstore.dataaccess.dao.MarcadorDAO;
import br.com.garravik.petstore.dataaccess.to.MarcadorTO;

import java.util.List;

public class MarcadorBO {

  private static MarcadorBO INSTANCE = new MarcadorBO();

  private MarcadorBO() {
  }

  public static MarcadorBO getInstance() {
    return INSTANCE;
  }

  public List<MarcadorTO> findAllMarcador() throws BusinessException {
    List<MarcadorTO> result;
    try {
      result = MarcadorDAO.getInstance().findAll();
    } catch (DataAccessException e) {
      throw new BusinessException("Marcador not found!", e);
    }
    return result;
  }

  public void createMarcador(MarcadorTO marcadorTO) throws BusinessException {
    try {
      MarcadorDAO.getInstance().create(marcadorTO);
    } catch (DataAccessException e) {
      // Every data-access failure on insert is reported as "Marcador exist!", even when the cause
      // is not a duplicate.
      throw new BusinessException("Marcador exist!", e);
    }
  }

  public MarcadorTO findByPrimaryKeyMarcador(int idMarcador)
      throws BusinessException {
    MarcadorTO result;
    try {
      result = MarcadorDAO.getInstance().findByPrimaryKey(idMarcador);
      // A missing row also becomes a BusinessException; it is thrown inside the try but is not a
      // DataAccessException, so the catch below does not wrap it again.
      if (result == null) throw new BusinessException("Marcador not found!");
    } catch (DataAccessException e) {
      throw new BusinessException("Marcador not found!", e);
    }
    return result;
  }

  public void updateMarcador(MarcadorTO marcadorTO) throws BusinessException {
    try {
      MarcadorDAO.getInstance().update(marcadorTO);
    } catch (DataAccessException e) {
      // Update and remove failures report "not found" whatever the cause.
      throw new BusinessException("Marcador not found!", e);
    }
  }

  public void removeMarcador(int idMarcador) throws BusinessException {
    try {
      MarcadorDAO.getInstance().remove(idMarcador);
    } catch (DataAccessException e) {
      throw new BusinessException("Marcador not found!", e);
    }
  }

}
