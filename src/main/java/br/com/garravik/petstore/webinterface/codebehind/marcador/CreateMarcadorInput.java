/*
 * Form bean for creating a marcador. The page fills the MarcadorTO returned by getMarcadorTO, and
 * the action listener passes that object to the business delegate.
 */
package br.com.garravik.petstore.webinterface.codebehind.marcador;

import br.com.garravik.common.faces.Codebehind;
import br.com.garravik.petstore.businessobjects.business.marcador.delegate.MarcadorBO;
import br.com.garravik.petstore.dataaccess.to.MarcadorTO;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

public class CreateMarcadorInput extends Codebehind {

	private static final long serialVersionUID = 1L;
	private MarcadorTO marcadorTO;

	public MarcadorTO getMarcadorTO() { 
		// Created lazily so bound form fields have an object to write into when the form is
		// submitted.
		if(marcadorTO == null) {
			marcadorTO = new MarcadorTO();
		}
		return marcadorTO; 
	}

	public void setMarcadorTO(MarcadorTO marcadorTO) {
		this.marcadorTO = marcadorTO;
	}
	
	public void cbCreateMarcadorListener(ActionEvent event) {
		
		try {
			MarcadorBO.getInstance().createMarcador(this.marcadorTO);
			// The new id is published as the idMarcador request attribute. The retrieve, update
			// and delete beans read this attribute when no usable idMarcador parameter is present.
			getRequestAttributeMap().put("idMarcador", this.marcadorTO.getIdMarcador());
		} catch(Throwable t) {
			// Any failure becomes a faces message, and AbortProcessingException stops further
			// listeners for this event.
			addMessage(t);
			throw new AbortProcessingException(); 
		}
	}
}
