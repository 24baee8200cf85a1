/*
 * Supplies message text for the facade classes from a single bundle, which is loaded once in the
 * static initializer. Each getString overload asks the bundle for the key and, if the key is
 * missing, logs a warning and returns the key itself. Callers therefore always get a string and
 * never a MissingResourceException.
 */
package br.com.garravik.petstore.businessfacade;

import br.com.garravik.common.intl.ResourceBundle;
import br.com.garravik.common.intl.ResourceBundleManager;
import br.com.garravik.common.logging.Logger;
import br.com.garravik.common.logging.LoggerManager;

import java.util.MissingResourceException;

public final class FacadeMessages
{
    /** Logger */
    private static final Logger LOGGER;

    /** Nome do bundle */
    private static final String BUNDLE_NAME;

    /** Resource bundle */
    private static final ResourceBundle BUNDLE;

    /**
     * Initializer.
     */
    static {

        LOGGER = LoggerManager.getLogger(FacadeMessages.class.getName());

        BUNDLE_NAME = "br.com.garravik.petstore.businessfacade.Messages"; //$NON-NLS-1$

        ResourceBundleManager.clear(BUNDLE_NAME);

        // The bundle is loaded with the context class loader of whichever thread first initializes
        // this class. Every later lookup uses that same bundle.
        BUNDLE = ResourceBundleManager.getBundle(BUNDLE_NAME, Thread.currentThread().getContextClassLoader());

    }

    /**
     * Construtor.
     */
    private FacadeMessages() {
        super();
    }

    /**
     * Pega uma mensagem do bundle.
     */
    public static String getString(String key) {

        String result;

        try
        {
            result = BUNDLE.getString(key);
        }
        catch (MissingResourceException e)
        {
            LOGGER.warning("Key '" + //$NON-NLS-1$
                    key + "' not found in ResourceBundle: " + //$NON-NLS-1$
                    BUNDLE_NAME);

            // If the key is missing, for example "BusinessFacadeClient.Exception", that key text
            // is returned and used as the message.
            result = key;
        }

        return result;
    }

    /**
     * Pega uma mensagem do bundle.
     */
    public static String getString(String key, Object messageArgument) {

        String result;

        try
        {
            // The single argument is wrapped in a one-element array and formatted through the same
            // path as the array overload.
            result = BUNDLE.getString(key, new Object[]
            { messageArgument });
        }
        catch (MissingResourceException e)
        {
            LOGGER.warning("Key '" + //$NON-NLS-1$
                    key + "' not found in ResourceBundle: " + //$NON-NLS-1$
                    BUNDLE_NAME);

            result = key;
        }

        return result;
    }

    /**
     * Pega uma mensagem do bundle.
     */
    public static String getString(String key, Object[] messageArguments) {

        String result;

        try
        {
            // The arguments go to the bundle exactly as received; no copy or null check is made
            // here.
            result = BUNDLE.getString(key, messageArguments);
        }
        catch (MissingResourceException e)
        {
            LOGGER.warning("Key '" + //$NON-NLS-1$
                    key + "' not found in ResourceBundle: " + //$NON-NLS-1$
                    BUNDLE_NAME);

            // The arguments are dropped on this path, and only the raw key is returned.
            result = key;
        }

        return result;
    }

}
