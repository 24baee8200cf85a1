/*
 * Drives the marcador create, list, view, edit and delete pages through their forms and links,
 * checking the rendered values. create submits the creation form and returns the resulting page,
 * and list loads the listing page; the tests chain these with link clicks. Each test uses its own
 * id from 11 to 17, because creating an id that already exists shows an error instead of the
 * record.
 */
package br.com.garravik.petstore.webinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gargoylesoftware.htmlunit.WebClient;
import com.gargoylesoftware.htmlunit.html.HtmlForm;
import com.gargoylesoftware.htmlunit.html.HtmlPage;

import org.junit.After;
import org.junit.Test;

/**
 * The marcador pages in the deployed war, through their own forms and links.
 */
public class MarcadorPagesIT {

    /**
     * Can be overridden with the petstore.url system property; HomePagesIT reads it too.
     */
    static final String URL = System.getProperty("petstore.url", "http://localhost:8080/petstore/");

    /**
     * JUnit builds a fresh instance per test, so each test gets its own client, closed in close.
     */
    private final WebClient browser = new WebClient();

    @After
    public void close() {
        browser.close();
    }

    private HtmlPage create(int id, String nome, int contador) throws Exception {
        HtmlForm form = browser.<HtmlPage>getPage(URL + "marcador/CreateMarcadorInput.xhtml").getFormByName("form");
        form.getInputByName("form:idMarcador").setValueAttribute(String.valueOf(id));
        form.getInputByName("form:nome").setValueAttribute(nome);
        form.getInputByName("form:contador").setValueAttribute(String.valueOf(contador));
        // Clicking submits the form and returns whichever page the server answers with.
        return form.getInputByName("form:create").click();
    }

    private HtmlPage list() throws Exception {
        return browser.getPage(URL + "marcador/ListMarcadorResult.xhtml");
    }

    @Test
    public void createShowsTheNewMarcador() throws Exception {
        HtmlPage page = create(11, "Filhotes", 3);
        assertEquals("Marcador", page.getTitleText());
        assertEquals("11", page.getElementById("idMarcador").getTextContent());
        assertEquals("Filhotes", page.getElementById("nome").getTextContent());
        assertEquals("3", page.getElementById("contador").getTextContent());
    }

    @Test
    public void listShowsEveryMarcadorWithItsLinks() throws Exception {
        create(12, "Gatos", 0);
        create(13, "Peixes", 1);
        HtmlPage page = list();
        // Table cells appear tab-separated in normalized text, so this matches one whole row: id,
        // nome, contador.
        assertTrue(page.asNormalizedText().contains("12\tGatos\t0"));
        assertTrue(page.asNormalizedText().contains("13\tPeixes\t1"));
        HtmlPage view = page.getAnchorByHref("RetrieveMarcadorResult.xhtml?idMarcador=13").click();
        assertEquals("Peixes", view.getElementById("nome").getTextContent());
        assertEquals("Novo marcador", page.getAnchorByHref("CreateMarcadorInput.xhtml").getTextContent());
    }

    @Test
    public void viewShowsTheMarcadorOfTheId() throws Exception {
        create(14, "Aves", 2);
        HtmlPage page = browser.getPage(URL + "marcador/RetrieveMarcadorResult.xhtml?idMarcador=14");
        assertEquals("Aves", page.getElementById("nome").getTextContent());
    }

    @Test
    public void editSavesTheSameRecord() throws Exception {
        create(15, "Antigo", 0);
        // The edit form arrives prefilled; only nome and contador are changed, so the id must stay
        // 15.
        HtmlForm form = list().getAnchorByHref("UpdateMarcadorInput.xhtml?idMarcador=15").<HtmlPage>click().getFormByName("form");
        form.getInputByName("form:nome").setValueAttribute("Novo");
        form.getInputByName("form:contador").setValueAttribute("9");
        HtmlPage page = form.getInputByName("form:update").click();
        assertEquals("15", page.getElementById("idMarcador").getTextContent());
        assertEquals("Novo", page.getElementById("nome").getTextContent());
        assertEquals("9", page.getElementById("contador").getTextContent());
    }

    @Test
    public void deleteReturnsToTheListWithoutIt() throws Exception {
        create(16, "Removido", 0);
        HtmlPage confirmation = list().getAnchorByHref("DeleteMarcadorConfirmation.xhtml?idMarcador=16").click();
        // Deletion needs the confirmation page's own form; following the list link alone removes
        // nothing.
        HtmlPage page = confirmation.getFormByName("form").getInputByName("form:delete").click();
        assertEquals("Marcadores", page.getTitleText());
        assertFalse(page.asNormalizedText().contains("Removido"));
    }

    @Test
    public void duplicateIdAndUnknownIdShowTheirMessages() throws Exception {
        create(17, "Primeiro", 0);
        // Reusing 17 should fail and leave the browser on the creation page with an error message.
        HtmlPage page = create(17, "Segundo", 0);
        assertEquals("Novo marcador", page.getTitleText());
        assertTrue(page.asNormalizedText().contains("Marcador exist!"));
        // No test creates id 999, so it stands for an unknown record.
        page = browser.getPage(URL + "marcador/RetrieveMarcadorResult.xhtml?idMarcador=999");
        assertTrue(page.asNormalizedText().contains("Marcador not found!"));
    }
}
