package br.com.garravik.common.faces;

import java.io.Serializable;
import java.util.Map;

import javax.faces.application.FacesMessage;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

/**
 * Base das classes de 'codebehind' das páginas: acesso à sessão e ao request do contexto JSF
 * corrente.
 */
public abstract class Codebehind implements Serializable {

    private static final long serialVersionUID = 1L;

    private ExternalContext getExternalContext() {
        return FacesContext.getCurrentInstance().getExternalContext();
    }

    public Map<String, Object> getSessionMap() {
        return getExternalContext().getSessionMap();
    }

    public Object getSessionValue(String name) {
        return getSessionMap().get(name);
    }

    public String getRequestParameter(String name) {
        return getExternalContext().getRequestParameterMap().get(name);
    }

    public Map<String, Object> getRequestAttributeMap() {
        return getExternalContext().getRequestMap();
    }

    public Object getRequestAttribute(String name) {
        return getRequestAttributeMap().get(name);
    }

    /**
     * Mostra o texto da exceção como mensagem na página.
     */
    public void addMessage(Throwable t) {
        FacesContext.getCurrentInstance().addMessage(null,
                new FacesMessage(FacesMessage.SEVERITY_ERROR, t.getMessage(), t.getMessage()));
    }
}
