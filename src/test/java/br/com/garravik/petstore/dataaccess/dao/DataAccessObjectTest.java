/*
 * Drives each DAO's create, update, find and remove against the H2 database that TestNaming binds
 * under the data source name, loaded by the schema script. DB_CLOSE_DELAY=-1 keeps that in-memory
 * database alive for the whole JVM, so rows survive from one test to the next. Each test therefore
 * removes what it creates, and the findAll sizes assume each table holds only its seeded rows plus
 * the ones the test adds. The last test also checks the failure paths of the DAO and of
 * MarcadorBO.
 */
package br.com.garravik.petstore.dataaccess.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.garravik.common.dao.DataAccessException;
import br.com.garravik.common.exception.BusinessException;
import br.com.garravik.petstore.businessobjects.business.marcador.MarcadorBO;
import br.com.garravik.petstore.dataaccess.to.AnuncioMarcadoTO;
import br.com.garravik.petstore.dataaccess.to.AnuncioTO;
import br.com.garravik.petstore.dataaccess.to.CategoriaTO;
import br.com.garravik.petstore.dataaccess.to.EnderecoTO;
import br.com.garravik.petstore.dataaccess.to.LocalizacaoCepTO;
import br.com.garravik.petstore.dataaccess.to.MarcadorTO;
import br.com.garravik.petstore.dataaccess.to.SubCategoriaTO;
import br.com.garravik.petstore.dataaccess.to.VendedorTO;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

/**
 * Each DAO's own SQL on H2 with the shipped schema, through the data source's JNDI name.
 */
public class DataAccessObjectTest {

    @Test
    public void anuncio() throws Exception {
        AnuncioDAO dao = AnuncioDAO.getInstance();
        // The id 100 is reused by the lookups, update and remove that follow.
        dao.create(new AnuncioTO(100, 1, 2, "Filhote", "Labrador", new BigDecimal("350.50"), 3, 4, 5, 6, 0));
        AnuncioTO anuncio = dao.findByPrimaryKey(100);
        assertEquals("Labrador", anuncio.getDescricao());
        // BigDecimal.equals compares scale too, so this holds only if the column gives back 350.50
        // with two decimals, not 350.5.
        assertEquals(new BigDecimal("350.50"), anuncio.getPreco());
        assertEquals(4, anuncio.getIdVendedor());
        anuncio.setTitulo("Vendido");
        anuncio.setDesabilitado(1);
        dao.update(anuncio);
        assertEquals("Vendido", dao.findByPrimaryKey(100).getTitulo());
        assertEquals(1, dao.findByPrimaryKey(100).getDesabilitado());
        // The table holds no other listing, so the single row created here is the whole result.
        assertEquals(1, dao.findAll().size());
        dao.remove(100);
        // A missing row yields null through findFirst rather than an exception.
        assertNull(dao.findByPrimaryKey(100));
    }

    @Test
    public void anuncioMarcado() throws Exception {
        AnuncioMarcadoDAO dao = AnuncioMarcadoDAO.getInstance();
        dao.create(new AnuncioMarcadoTO(100, 200));
        assertEquals(200, dao.findByPrimaryKey(100, 200).getIdAnuncio());
        // Swapping the two ids finds nothing, so argument order matters in findByPrimaryKey and
        // remove.
        assertNull(dao.findByPrimaryKey(200, 100));
        // The constructor's first argument reads back through getIdMarcador and the second through
        // getIdAnuncio.
        assertEquals(100, dao.findAll().get(0).getIdMarcador());
        dao.remove(100, 200);
        assertNull(dao.findByPrimaryKey(100, 200));
    }

    @Test
    public void categoria() throws Exception {
        CategoriaDAO dao = CategoriaDAO.getInstance();
        CategoriaTO categoria = new CategoriaTO();
        categoria.setIdCategoria(100);
        categoria.setNome("Aves");
        // Created with descricao still null; the update below fills it.
        dao.create(categoria);
        categoria.setDescricao("Canarios");
        dao.update(categoria);
        assertEquals("Canarios", dao.findByPrimaryKey(100).getDescricao());
        // Three seeded categories plus the one created here.
        assertEquals(4, dao.findAll().size());
        dao.remove(100);
        assertNull(dao.findByPrimaryKey(100));
    }

    @Test
    public void endereco() throws Exception {
        EnderecoDAO dao = EnderecoDAO.getInstance();
        EnderecoTO endereco = new EnderecoTO();
        endereco.setIdEndereco(100);
        endereco.setRua1("Rua A");
        // 49000000 fits in the int property cep.
        endereco.setCep(49000000);
        endereco.setLatitude(new BigDecimal("-10.911111"));
        dao.create(endereco);
        endereco.setCidade("Aracaju");
        endereco.setLongitude(new BigDecimal("-37.071111"));
        dao.update(endereco);
        EnderecoTO lido = dao.findByPrimaryKey(100);
        assertEquals("Aracaju", lido.getCidade());
        assertEquals(49000000, lido.getCep());
        // Compared with equals, so the column must keep all six decimals of -37.071111.
        assertEquals(new BigDecimal("-37.071111"), lido.getLongitude());
        assertEquals(1, dao.findAll().size());
        dao.remove(100);
        assertNull(dao.findByPrimaryKey(100));
    }

    @Test
    public void localizacaoCep() throws Exception {
        LocalizacaoCepDAO dao = LocalizacaoCepDAO.getInstance();
        dao.create(new LocalizacaoCepTO(49000000, "Aracaju", "SE"));
        // A fresh object with the same cep replaces the state text, so update finds the row by
        // cep.
        dao.update(new LocalizacaoCepTO(49000000, "Aracaju", "Sergipe"));
        assertEquals("Sergipe", dao.findByPrimaryKey(49000000).getEstado());
        assertEquals("Aracaju", dao.findAll().get(0).getCidade());
        dao.remove(49000000);
        assertNull(dao.findByPrimaryKey(49000000));
    }

    @Test
    public void marcador() throws Exception {
        MarcadorDAO dao = MarcadorDAO.getInstance();
        MarcadorTO marcador = new MarcadorTO();
        marcador.setIdMarcador(100);
        marcador.setNome("Novo");
        // contador stays at its default 0 when the row is created and becomes 7 only through the
        // update.
        dao.create(marcador);
        marcador.setContador(7);
        dao.update(marcador);
        assertEquals(7, dao.findByPrimaryKey(100).getContador());
        assertEquals("Novo", dao.findAll().get(0).getNome());
        dao.remove(100);
        assertNull(dao.findByPrimaryKey(100));
    }

    @Test
    public void subCategoria() throws Exception {
        SubCategoriaDAO dao = SubCategoriaDAO.getInstance();
        // Two rows under category 100, with sub-category ids 1 and 2.
        for (int id = 1; id <= 2; id++) {
            SubCategoriaTO subCategoria = new SubCategoriaTO();
            subCategoria.setIdCategoria(100);
            subCategoria.setIdSubCategoria(id);
            subCategoria.setNome("Raca " + id);
            dao.create(subCategoria);
        }
        SubCategoriaTO subCategoria = dao.findByPrimaryKey(100, 2);
        subCategoria.setDescricao("Grande");
        dao.update(subCategoria);
        assertEquals("Grande", dao.findByPrimaryKey(100, 2).getDescricao());
        // The update touched only the row matching both key parts; the other row keeps a null
        // description.
        assertNull(dao.findByPrimaryKey(100, 1).getDescricao());
        List<SubCategoriaTO> daCategoria = dao.findByCategoria(100);
        assertEquals(2, daCategoria.size());
        // A category with no rows gives an empty list, not null.
        assertEquals(0, dao.findByCategoria(101).size());
        dao.remove(100, 1);
        assertNull(dao.findByPrimaryKey(100, 1));
        assertEquals(1, dao.findAll().size());
        // Removes the last row so later tests see the table as it started.
        dao.remove(100, 2);
    }

    @Test
    public void vendedor() throws Exception {
        VendedorDAO dao = VendedorDAO.getInstance();
        VendedorTO vendedor = new VendedorTO();
        vendedor.setIdVendedor(100);
        vendedor.setNome("Ana");
        dao.create(vendedor);
        vendedor.setEmail("ana@example.com");
        dao.update(vendedor);
        assertEquals("ana@example.com", dao.findByPrimaryKey(100).getEmail());
        assertEquals("Ana", dao.findAll().get(0).getNome());
        dao.remove(100);
        assertNull(dao.findByPrimaryKey(100));
    }

    @Test
    public void duplicateKeyFailsAndMarcadorBOReportsBothMistakes() throws Exception {
        MarcadorTO marcador = new MarcadorTO();
        marcador.setIdMarcador(101);
        // Row 101 is inserted straight through the DAO, without the business checks.
        MarcadorDAO.getInstance().create(marcador);
        try {
            MarcadorDAO.getInstance().create(marcador);
            fail();
        } catch (DataAccessException e) {
            // The repeated primary key reaches the caller as a DataAccessException wrapping the
            // driver's SQLException.
            assertTrue(e.getCause() instanceof java.sql.SQLException);
        }
        // Through MarcadorBO the same duplicate surfaces as a BusinessException with its own
        // message instead.
        assertEquals("Marcador exist!", businessFailure(() -> MarcadorBO.getInstance().createMarcador(marcador)));
        MarcadorDAO.getInstance().remove(101);
        // After removal, the BO reports the missing row as a BusinessException rather than
        // returning null.
        assertEquals("Marcador not found!", businessFailure(() -> MarcadorBO.getInstance().findByPrimaryKeyMarcador(101)));
    }

    /**
     * Needed because the lambdas throw the checked BusinessException, which Runnable cannot
     * declare.
     */
    private interface BusinessCall {
        void run() throws BusinessException;
    }

    /**
     * Returns the message of the expected BusinessException; the AssertionError is not caught, so
     * a call that succeeds fails the test.
     */
    private static String businessFailure(BusinessCall call) {
        try {
            call.run();
            throw new AssertionError("no failure");
        } catch (BusinessException e) {
            return e.getMessage();
        }
    }
}
