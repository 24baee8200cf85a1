/*
 * Tests that the AnuncioTO constructors fill an object either from a map of column values or from
 * another object. The map test checks case-insensitive key matching, conversion of numbers and
 * strings to each property's type, null mapping to 0, and unknown keys being ignored. The object
 * test checks copying between two types by property name.
 */
package br.com.garravik.petstore.dataaccess.to;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class TransferObjectTest {

    @Test
    public void fillFromMapMatchesKeysInAnyCaseAndConvertsValues() {
        Map<String, Object> row = new HashMap<String, Object>();
        row.put("IDANUNCIO", 7L);
        row.put("titulo", 42);
        row.put("Preco", "19.90");
        row.put("nrVotos", "3");
        // A null value for an int property is expected to leave it at 0.
        row.put("idVendedor", null);
        // A key with no matching property must be ignored without failing.
        row.put("naoExiste", "x");
        AnuncioTO anuncio = new AnuncioTO(row);
        assertEquals(7, anuncio.getIdAnuncio());
        assertEquals("42", anuncio.getTitulo());
        assertEquals(new BigDecimal("19.90"), anuncio.getPreco());
        assertEquals(3, anuncio.getNrVotos());
        assertEquals(0, anuncio.getIdVendedor());
        assertNull(anuncio.getDescricao());
    }

    @Test
    public void fillFromObjectCopiesSameNamedProperties() {
        AnuncioTO anuncio = new AnuncioTO(5, 1, 2, "t", "d", BigDecimal.ONE, 3, 4, 0, 0, 0);
        // The cast makes the call resolve to the constructor that takes an Object.
        AnuncioTO copia = new AnuncioTO((Object) anuncio);
        assertEquals("d", copia.getDescricao());
        assertEquals(BigDecimal.ONE, copia.getPreco());
        AnuncioMarcadoTO marcado = new AnuncioMarcadoTO((Object) anuncio);
        assertEquals(5, marcado.getIdAnuncio());
        // The source has no idMarcador, so the property keeps its default of 0.
        assertEquals(0, marcado.getIdMarcador());
    }
}
