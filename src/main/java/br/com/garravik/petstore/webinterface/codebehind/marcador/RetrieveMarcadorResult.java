/*
 * Read-only bean that loads one marcador for display. The id is taken from the idMarcador request
 * parameter, or from the request attribute of that name when the parameter is missing or "0".
 */
package br.com.garravik.petstore.webinterface.codebehind.marcador;

import br.com.garravik.common.exception.BusinessException;
import br.com.garravik.common.faces.Codebehind;
import br.com.garravik.petstore.businessobjects.business.marcador.delegate.MarcadorBO;
import br.com.garravik.petstore.dataaccess.to.MarcadorTO;

public class RetrieveMarcadorResult extends Codebehind {

	private static final long serialVersionUID = 1L;
	private MarcadorTO marcadorTO;
	
	public MarcadorTO getMarcadorTO() { 
		try {
			if(marcadorTO == null) {
				String idParam = getRequestParameter("idMarcador");
				int idMarcador;
				if(idParam == null || idParam.equals("0")) {
					// The attribute must hold a Number. Only BusinessException is caught below, so
					// a missing or non-numeric id escapes this method.
					idMarcador = ((Number) getRequestAttribute("idMarcador")).intValue();
				} else {
					idMarcador = Integer.parseInt(idParam);
				}
				marcadorTO = MarcadorBO.getInstance().findByPrimaryKeyMarcador(idMarcador);
			}
		} catch (BusinessException ex) {
			// A lookup failure becomes a message and null is returned; the field stays null, so
			// the next call retries.
			addMessage(ex);
		}
		return marcadorTO; 
	}
	
	public void setMarcadorTO(MarcadorTO marcadorTO) {
		this.marcadorTO = marcadorTO;
	}
	
}
