package br.com.garravik.common.intl;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Carrega e guarda os bundles de mensagens pelo nome.
 */
public final class ResourceBundleManager {

    /** Bundles já carregados */
    private static final Map<String, ResourceBundle> BUNDLES = new HashMap<String, ResourceBundle>();

    private ResourceBundleManager() {
        super();
    }

    /**
     * Descarta o bundle guardado com este nome, para que o próximo getBundle o carregue de novo.
     */
    public static synchronized void clear(String name) {
        BUNDLES.remove(name);
    }

    /**
     * Retorna o bundle de nome informado, carregado pelo class loader dado.
     */
    public static synchronized ResourceBundle getBundle(String name, ClassLoader classLoader) {
        ResourceBundle bundle = BUNDLES.get(name);
        if (bundle == null) {
            bundle = new ResourceBundle(java.util.ResourceBundle.getBundle(name, Locale.getDefault(), classLoader));
            BUNDLES.put(name, bundle);
        }
        return bundle;
    }
}
