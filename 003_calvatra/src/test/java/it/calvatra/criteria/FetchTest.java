/*
 * Tests Fetch against the Jpa test data. Named lazy paths must be loaded onto beans while an
 * EntityManager is open. Paths through unknown or plain properties must be refused with
 * FetchException.
 */
package it.calvatra.criteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import it.calvatra.criteria.fetch.FCFieldList;
import it.calvatra.criteria.fetch.Fetch;
import it.calvatra.criteria.fetch.FetchException;
import it.calvatra.model.Assistito;
import it.calvatra.model.Comune;
import it.calvatra.model.Jpa;

import java.util.Arrays;

import javax.persistence.EntityManager;

import org.junit.Test;

public class FetchTest {

	@Test
	public void fetchLoadsTheNamedLazyPaths() throws Exception {
		EntityManager em = Jpa.open();
		Assistito rossi = em.find(Assistito.class, 1L);
		Assistito bianchi = em.find(Assistito.class, 2L);
		Comune ancona = em.find(Comune.class, 2L);
		// the examples of FCFieldList: a path ending on a plain property
		Fetch.fetch(new FCFieldList("comune.descrizione", "telefoni"), rossi);
		// a path ending on an entity, and a list of beans
		Fetch.fetch(new FCFieldList("comune"), Arrays.asList(bianchi, null));
		// A path can start on a collection: each assistito of Ancona gets its comune loaded, which
		// the last assertion reads.
		Fetch.fetch(new FCFieldList("assistiti.comune"), ancona);
		// The manager is closed before any assertion, so the assertions check what fetch loaded
		// while it was open, not data loaded on access.
		em.close();

		assertEquals("Roma", rossi.getComune().getDescrizione());
		assertEquals(1, rossi.getTelefoni().size());
		assertEquals("A271", bianchi.getComune().getCodice());
		assertEquals(2, ancona.getAssistiti().size());
		assertEquals("Ancona", ancona.getAssistiti().get(0).getComune().getDescrizione());
	}

	@Test
	public void fetchRefusesPathsItCannotFollow() throws Exception {
		EntityManager em = Jpa.open();
		Assistito rossi = em.find(Assistito.class, 1L);
		try {
			Fetch.fetch(new FCFieldList("indirizzo"), rossi);
			fail("no such property");
		} catch (FetchException expected) {
		}
		try {
			// cognome is a string, so there is no property inside it for the path to follow.
			Fetch.fetch(new FCFieldList("cognome.length"), rossi);
			fail("a plain property has nothing to fetch inside");
		} catch (FetchException expected) {
		} finally {
			em.close();
		}
	}
}
