package br.com.garravik.common.intl;

import java.text.MessageFormat;

/**
 * Bundle de mensagens. Uma chave ausente lança java.util.MissingResourceException.
 */
public class ResourceBundle {

    /** Bundle do JDK com os textos */
    private final java.util.ResourceBundle bundle;

    ResourceBundle(final java.util.ResourceBundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Pega o texto da chave.
     */
    public String getString(String key) {
        return bundle.getString(key);
    }

    /**
     * Pega o texto da chave com os argumentos formatados nos lugares {0}, {1}, ...
     */
    public String getString(String key, Object[] arguments) {
        return MessageFormat.format(bundle.getString(key), arguments);
    }
}
