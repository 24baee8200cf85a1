/*
 * Result bean listing every marcador in a data table. The list is loaded through the business
 * delegate and reused by the bean until the row index held in the request changes.
 */
package br.com.garravik.petstore.webinterface.codebehind.marcador;

import br.com.garravik.common.faces.Codebehind;
import br.com.garravik.petstore.businessobjects.business.marcador.delegate.MarcadorBO;
import br.com.garravik.petstore.dataaccess.to.MarcadorTO;

import java.util.List;
import java.util.Objects;

import javax.faces.event.AbortProcessingException;

public class ListMarcadorResult extends Codebehind {

	private static final long serialVersionUID = 1L;
	private List<MarcadorTO> marcadorTOList;
	private Integer rowIndexDtMarcadorTOList;
	
	@SuppressWarnings("unchecked")
	public List<MarcadorTO> getMarcadorTOList() {
		
		try {
			// Integer.class.cast throws ClassCastException if the attribute is not an Integer; the
			// catch below handles that like a lookup failure.
			Integer rowIndex = Integer.class.cast(getRequestAttribute("rowIndexDtMarcadorTOList"));
			// Reloads when nothing is cached or when the request's row index differs from the
			// remembered one, where null equals null. For example, a cache tagged 3 and a request
			// holding 4 trigger a reload and remember 4.
			if(marcadorTOList == null || Objects.equals(rowIndex, this.rowIndexDtMarcadorTOList) == false) {
				marcadorTOList = MarcadorBO.getInstance().findAllMarcador();
				this.rowIndexDtMarcadorTOList = rowIndex;
			}
		} catch (Exception e) {
			
			// The failure is shown as a message, and the current event is aborted with the cause
			// attached.
			addMessage(e);
			
			throw new AbortProcessingException(e); 
		} 
		
		return marcadorTOList; 
	}
	
	public void setMarcadorTOList(List<MarcadorTO> marcadorTOList) {
		this.marcadorTOList = marcadorTOList;
	}
	
	public boolean getDsMarcadorTOListRendered() {
		
		// Reads the field without loading it, so this returns false until getMarcadorTOList has
		// produced a non-empty list.
		if(this.marcadorTOList != null && this.marcadorTOList.size() > 0) {
			return true;
		}
		
		return false;
	}
	
	public Integer getRowIndexDtMarcadorTOList() { 
		return rowIndexDtMarcadorTOList; 
	}
	
	public void setRowIndexDtMarcadorTOList(Integer rowIndexDtMarcadorTOList) { 
		this.rowIndexDtMarcadorTOList = rowIndexDtMarcadorTOList; 
	}
}
