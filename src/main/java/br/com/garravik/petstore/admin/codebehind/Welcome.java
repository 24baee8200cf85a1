package br.com.garravik.petstore.admin.codebehind;

import br.com.garravik.common.faces.Codebehind;

/**
 * Classe de 'codebehind' da página Welcome.
 */
public class Welcome extends Codebehind {

    /**
     * Fixed serialization version; change it only when the serialized form of this page changes.
     */
    private static final long serialVersionUID = 1L;

}
