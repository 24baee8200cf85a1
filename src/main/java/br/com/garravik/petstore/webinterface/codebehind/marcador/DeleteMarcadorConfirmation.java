/*
 * Confirmation bean for deleting a marcador. It loads the record to show using an id taken from
 * the request, and the listener then removes that record by its id.
 */
package br.com.garravik.petstore.webinterface.codebehind.marcador;

import br.com.garravik.common.exception.BusinessException;
import br.com.garravik.common.faces.Codebehind;
import br.com.garravik.petstore.businessobjects.business.marcador.delegate.MarcadorBO;
import br.com.garravik.petstore.dataaccess.to.MarcadorTO;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

public class DeleteMarcadorConfirmation extends Codebehind {

	private static final long serialVersionUID = 1L;
	private MarcadorTO marcadorTO;
	
	public MarcadorTO getMarcadorTO() { 
		try {
			if(marcadorTO == null) {
				// The id comes from the idMarcador request parameter. When that parameter is
				// absent or "0", the request attribute of the same name is used instead. For
				// example, parameter "12" loads record 12, while no parameter and an attribute of
				// 7 loads record 7.
				String idParam = getRequestParameter("idMarcador");
				int idMarcador;
				if(idParam == null || idParam.equals("0")) {
					idMarcador = ((Number) getRequestAttribute("idMarcador")).intValue();
				} else {
					idMarcador = Integer.parseInt(idParam);
				}
				marcadorTO = MarcadorBO.getInstance().findByPrimaryKeyMarcador(idMarcador);
			}
		} catch (BusinessException ex) {
			// A business failure is added as a message and null is returned. The field stays null,
			// so the next call retries the lookup.
			addMessage(ex);
		}
		return marcadorTO; 
	}
	
	public void setMarcadorTO(MarcadorTO marcadorTO) {
		this.marcadorTO = marcadorTO;
	}
	
	public void cbDeleteMarcadorListener(ActionEvent event) {
		
		try {
			// Calls getMarcadorTO so the record is loaded on demand if the page has not already
			// loaded it.
			MarcadorBO.getInstance().removeMarcador(getMarcadorTO().getIdMarcador());
		} catch(Throwable t) {
			addMessage(t);
			throw new AbortProcessingException(); 
		}
	}
}
