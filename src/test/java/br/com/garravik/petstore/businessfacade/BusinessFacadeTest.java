/*
 * Exercises BusinessFacadeClient end to end against TestNaming's JNDI, where the facade calls the
 * bean directly and the session context records setRollbackOnly. The tests check that each process
 * method reaches the bean method of the matching name and returns a list. They also check how
 * checked, runtime and Committable failures travel back and whether each marks the transaction
 * rollback-only. TestNaming keeps its flags in static fields shared by all tests, so the flag is
 * reset before each one.
 */
package br.com.garravik.petstore.businessfacade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.garravik.common.exception.BusinessException;
import br.com.garravik.common.exception.Committable;
import br.com.garravik.common.reflect.InvokeContext;
import br.com.garravik.petstore.TestNaming;
import br.com.garravik.petstore.businessobjects.business.delegate.CategoriaBO;
import br.com.garravik.petstore.dataaccess.to.CategoriaTO;
import br.com.garravik.petstore.dataaccess.to.MarcadorTO;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class BusinessFacadeTest {

    private static final String MARCADOR_BO = "br.com.garravik.petstore.businessobjects.business.marcador.MarcadorBO";

    /** A business object whose failure must not roll back the transaction. */
    public static class KeptBO {
        /**
         * A single instance exposed through getInstance, in the same shape as CategoriaBO and
         * MarcadorBO used elsewhere in these tests.
         */
        private static final KeptBO INSTANCE = new KeptBO();

        public static KeptBO getInstance() {
            return INSTANCE;
        }

        /**
         * Always throws Kept, so a facade call to it can only end in failure.
         */
        public void keep() throws BusinessException {
            throw new Kept();
        }
    }

    /**
     * Both a BusinessException and Committable, which is the case the facade must not mark for
     * rollback.
     */
    public static class Kept extends BusinessException implements Committable {
        private static final long serialVersionUID = 1L;

        public Kept() {
            super("kept");
        }
    }

    private final BusinessFacadeClient client = BusinessFacadeClient.getInstance();

    @Before
    public void resetRollback() {
        // Needed because rollbackOnly is static and the session context proxy only ever sets it to
        // true; a flag left over from an earlier test would break the assertFalse checks.
        TestNaming.rollbackOnly = false;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void delegateCallReturnsTheBusinessResult() {
        List<String> nomes = new ArrayList<String>();
        // Goes through the CategoriaBO delegate rather than the client; the three names come from
        // the seeded schema, and containsAll allows further rows.
        for (CategoriaTO categoria : (List<CategoriaTO>) CategoriaBO.getInstance().findAllCategorias()) {
            nomes.add(categoria.getNome());
        }
        assertTrue(nomes.containsAll(Arrays.asList("Cachorros", "Gatos", "Peixes")));
        assertFalse(TestNaming.rollbackOnly);
    }

    @Test
    public void eachProcessMethodCallsTheBeanMethodOfItsName() throws Exception {
        // One context is reused for every method, since findAllCategorias takes no arguments.
        InvokeContext context = new InvokeContext("br.com.garravik.petstore.businessobjects.business.CategoriaBO",
                "findAllCategorias", new Object[0], new Class[0]);
        for (String name : Arrays.asList("processTxRequired", "processTxSupports", "processTxMandatory",
                "processTxNever", "processTxRequiresNew", "processTxNotSupported", "process")) {
            Object result = BusinessFacadeClient.class.getMethod(name, InvokeContext.class).invoke(client, context);
            assertTrue(result instanceof List);
            // process reaches processTxRequired on the bean; every other name reaches the bean
            // method of the same name.
            assertEquals(name.equals("process") ? "processTxRequired" : name, TestNaming.facadeMethod);
        }
    }

    @Test
    public void checkedFailureComesInsideInvocationTargetExceptionAndRollsBack() {
        // -1 matches no tag, so the BO's checked BusinessException comes back as the cause of an
        // InvocationTargetException, and the transaction is still marked for rollback.
        Throwable cause = failure(MARCADOR_BO, "findByPrimaryKeyMarcador", new Object[] { -1 }, new Class[] { int.class });
        assertTrue(cause instanceof BusinessException);
        assertEquals("Marcador not found!", cause.getMessage());
        assertTrue(TestNaming.rollbackOnly);
    }

    @Test
    public void runtimeFailureComesUnwrappedAndRollsBack() throws Exception {
        try {
            // A null MarcadorTO makes the BO throw NullPointerException, which the client rethrows
            // as is rather than inside an InvocationTargetException.
            client.processTxRequired(new InvokeContext(MARCADOR_BO, "createMarcador", new Object[] { null },
                    new Class[] { MarcadorTO.class }));
            fail();
        } catch (NullPointerException e) {
            assertTrue(TestNaming.rollbackOnly);
        }
    }

    @Test
    public void committableFailureKeepsTheTransaction() {
        // Kept still arrives as the cause, but because it is Committable it leaves rollbackOnly
        // false.
        assertTrue(failure(KeptBO.class.getName(), "keep", new Object[0], new Class[0]) instanceof Kept);
        assertFalse(TestNaming.rollbackOnly);
    }

    @Test
    public void unknownClassOrMethodComesAsInvocationTargetException() {
        // Lookup failures travel the same way as business failures; the cause tells whether the
        // class or the method was missing.
        assertTrue(failure("br.com.garravik.petstore.Missing", "x", new Object[0], new Class[0]) instanceof ClassNotFoundException);
        assertTrue(failure(MARCADOR_BO, "missing", new Object[0], new Class[0]) instanceof NoSuchMethodException);
    }

    @Test
    public void messagesFormatArgumentsAndGiveMissingKeysBack() {
        // The argument fills {0} of the message; an unknown key comes back as the key itself
        // instead of throwing.
        assertEquals("JNDI name not found: ejb/x", FacadeMessages.getString("BusinessFacadeClient.NameNotFound", "ejb/x"));
        assertEquals("Missing.key", FacadeMessages.getString("Missing.key"));
    }

    /**
     * Runs the call expecting an InvocationTargetException and returns its cause; the
     * AssertionError is not caught here, so a call that succeeds fails the test.
     */
    private Throwable failure(String className, String methodName, Object[] args, Class[] argTypes) {
        try {
            client.processTxRequired(new InvokeContext(className, methodName, args, argTypes));
            throw new AssertionError("no failure");
        } catch (InvocationTargetException e) {
            return e.getCause();
        }
    }
}
