/*
 * Browser tests against the deployed application that reuse the base URL from MarcadorPagesIT. One
 * test loads the home page twice and checks the news link advances one entry, wrapping at the list
 * end. The other checks the admin welcome text.
 */
package br.com.garravik.petstore.webinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gargoylesoftware.htmlunit.WebClient;
import com.gargoylesoftware.htmlunit.html.HtmlAnchor;
import com.gargoylesoftware.htmlunit.html.HtmlPage;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The home page (categories from the database, news from the stub feed) and the admin page.
 */
public class HomePagesIT {

    /**
     * The order must match the feed's rotation, because the test predicts the next entry by
     * position.
     */
    private static final List<String> NEWS = Arrays.asList("Feira de adoção no sábado", "Vacinação de filhotes",
            "Cuidados com o aquário");

    @Test
    public void homeListsCategoriesAndMovesToTheNextNewsEntry() throws Exception {
        try (WebClient browser = new WebClient()) {
            HtmlPage page = browser.getPage(MarcadorPagesIT.URL);
            // Normalized text puts each category on its own line, so this also checks their order.
            assertTrue(page.asNormalizedText().contains("Cachorros\nGatos\nPeixes"));
            HtmlAnchor first = page.getHtmlElementById("noticia");
            // A second request from the same client is expected to show the following news entry.
            HtmlAnchor next = browser.<HtmlPage>getPage(MarcadorPagesIT.URL).getHtmlElementById("noticia");
            int index = NEWS.indexOf(first.getTextContent());
            // The modulo wraps the last entry to the first: if the first page showed index 2, the
            // next must be index 0.
            assertEquals(NEWS.get((index + 1) % NEWS.size()), next.getTextContent());
            // The link carries index + 1 with no wrap, so index 2 gives noticia=3.
            assertEquals("http://localhost:8080/petstore/?noticia=" + (index + 1), first.getHrefAttribute());
        }
    }

    @Test
    public void adminWelcomeOpens() throws Exception {
        try (WebClient browser = new WebClient()) {
            HtmlPage page = browser.getPage(MarcadorPagesIT.URL + "admin/");
            assertTrue(page.asNormalizedText().contains("Bem-vindo à administração do Petstore"));
        }
    }
}
