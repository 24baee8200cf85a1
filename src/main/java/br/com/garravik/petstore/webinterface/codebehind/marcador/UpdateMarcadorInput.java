/*
 * Edit bean for a marcador. The first call to getMarcadorTO loads the record using an id from the
 * request, the form edits that same object, and the listener sends it to the business delegate to
 * be saved.
 */
package br.com.garravik.petstore.webinterface.codebehind.marcador;

import br.com.garravik.common.exception.BusinessException;
import br.com.garravik.common.faces.Codebehind;
import br.com.garravik.petstore.businessobjects.business.marcador.delegate.MarcadorBO;
import br.com.garravik.petstore.dataaccess.to.MarcadorTO;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

public class UpdateMarcadorInput extends Codebehind {

	private static final long serialVersionUID = 1L;
	private MarcadorTO marcadorTO;
	
	public MarcadorTO getMarcadorTO() { 
		try {
			if(marcadorTO == null) {
				// The parameter wins unless it is missing or "0"; in that case the idMarcador
				// request attribute supplies the id, such as one set after a create.
				String idParam = getRequestParameter("idMarcador");
				int idMarcador;
				if(idParam == null || idParam.equals("0")) {
					idMarcador = ((Number) getRequestAttribute("idMarcador")).intValue();
				} else {
					idMarcador = Integer.parseInt(idParam);
				}
				// Cached after the first lookup, so the values the form applies to this object are
				// the ones the listener saves.
				marcadorTO = MarcadorBO.getInstance().findByPrimaryKeyMarcador(idMarcador);
			}
		} catch (BusinessException ex) {
			addMessage(ex);
		}
		return marcadorTO; 
	}
	
	public void setMarcadorTO(MarcadorTO marcadorTO) {
		this.marcadorTO = marcadorTO;
	}
	
	public void cbUpdateMarcadorListener(ActionEvent event) {
		
		try {
			MarcadorBO.getInstance().updateMarcador(getMarcadorTO());
		} catch(Throwable t) {
			// Any failure is reported as a message, and processing of the event is aborted.
			addMessage(t);
			throw new AbortProcessingException(); 
		}
	}
}
