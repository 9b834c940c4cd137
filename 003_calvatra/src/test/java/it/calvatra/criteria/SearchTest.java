/*
 * Runs criteria against the Jpa test data to check the searches they build, mostly on Assistito
 * under alias a. The assertions imply the data set: ids 1 and 3 are named Mario, aged 50 and 40.
 * Id 2 is aged 30 and id 4 is aged 20, with neither nome nor comune. Ids 2 and 3 live in Ancona,
 * code A271.
 */
package it.calvatra.criteria;

import static it.calvatra.model.Jpa.date;
import static org.junit.Assert.assertArrayEquals;
import static it.calvatra.model.Jpa.longs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import it.calvatra.criteria.search.SCAnd;
import it.calvatra.criteria.search.SCBetween;
import it.calvatra.criteria.search.SCCompare;
import it.calvatra.criteria.search.SCCompareColumns;
import it.calvatra.criteria.search.SCContains;
import it.calvatra.criteria.search.SCDataIntervallo;
import it.calvatra.criteria.search.SCDataValidita;
import it.calvatra.criteria.search.SCDistinct;
import it.calvatra.criteria.search.SCEmpty;
import it.calvatra.criteria.search.SCExists;
import it.calvatra.criteria.search.SCIn;
import it.calvatra.criteria.search.SCJoin;
import it.calvatra.criteria.search.SCJpql;
import it.calvatra.criteria.search.SCLike;
import it.calvatra.criteria.search.SCLimit;
import it.calvatra.criteria.search.SCNot;
import it.calvatra.criteria.search.SCNull;
import it.calvatra.criteria.search.SCOr;
import it.calvatra.criteria.search.SCOrderBy;
import it.calvatra.criteria.search.SCTrue;
import it.calvatra.criteria.search.Search;
import it.calvatra.criteria.search.SearchCriterion;
import it.calvatra.criteria.search.SearchElement;
import it.calvatra.criteria.search.SearchFrom;
import it.calvatra.criteria.search.SearchSubject;
import it.calvatra.model.Assistito;
import it.calvatra.model.Comune;
import it.calvatra.model.Jpa;
import it.calvatra.model.Tariffa;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.junit.After;
import org.junit.Test;

public class SearchTest {

	/**
	 * JUnit 4 creates a new instance for each test method, so each test gets its own
	 * EntityManager, closed by close().
	 */
	private final EntityManager em = Jpa.open();

	@After
	public void close() {
		em.close();
	}

	private static Search search(SearchCriterion... criteria) throws Exception {
		// The alias a is what raw JPQL such as SCJpql("a.eta < 25") refers to.
		return SearchService.getInstance().create(new SearchFrom(Assistito.class, "a"), criteria);
	}

	private List<Long> ids(SearchCriterion... criteria) throws Exception {
		List<Long> ids = new ArrayList<Long>();
		for (Object row : Jpa.list(em, search(criteria))) {
			// Rows are cast to Assistito, so ids suits only searches whose subject is the entity
			// itself.
			ids.add(((Assistito) row).getId());
		}
		return ids;
	}

	@Test
	public void searchRunsOnTheEntityManager() throws Exception {
		List<?> rows = Jpa.list(em, search(new SCJoin("c", "comune"), new SCCompare("c.codice", "A271"),
				new SCOrderBy("cognome", false), new SCLimit(1, 1)));
		assertEquals(1, rows.size());
		// Of the two Ancona rows ordered by cognome, SCLimit(1, 1) skips one and keeps one, so the
		// single row is Verdi and not Bianchi.
		assertEquals("Verdi", ((Assistito) rows.get(0)).getCognome());
	}

	@Test
	public void valueCriteria() throws Exception {
		SearchCriterion byId = new SCOrderBy("id", false);
		assertEquals(longs(1, 3), ids(new SCCompare("nome", "Mario"), byId));
		assertEquals(longs(1, 3), ids(new SCCompare("eta", Search.NOT_LESSER, 40), byId));
		// The true flag lets "mario" match "Mario", and the codice on the comune path narrows the
		// two Marios down to id 3.
		assertEquals(longs(3), ids(new SCCompare("nome", "mario", true), new SCCompare("comune.codice", "A271")));
		// "ANC" is found inside "Bianchi" regardless of case.
		assertEquals(longs(2), ids(new SCLike("cognome", true, "ANC", true)));
		assertEquals(longs(2, 3), ids(new SCLike("comune.descrizione", "An%"), byId));
		// Both bounds are kept: ages 30 and 40 match.
		assertEquals(longs(2, 3), ids(new SCBetween("eta", "<=", 30, 40), byId));
		assertEquals(longs(4), ids(new SCNull("comune")));
		assertEquals(longs(1, 2, 3), ids(new SCNull("nome", true), byId));
		assertEquals(longs(1), ids(new SCCompareColumns("dataInizio", Search.LESSER, "dataFine")));
		// Raw JPQL is inserted as written, so it must use the search alias a.
		assertEquals(longs(4), ids(new SCJpql("a.eta < 25")));
		assertEquals(4, ids(new SCTrue()).size());
		// SCTrue(false) is a condition that no row satisfies.
		assertEquals(0, ids(new SCTrue(false)).size());
	}

	@Test
	public void logicalCriteria() throws Exception {
		assertEquals(longs(1, 4), ids(new SCOr(new SCCompare("eta", 50), new SCCompare("eta", 20)), new SCOrderBy("id", false)));
		assertEquals(longs(3), ids(new SCAnd(new SCCompare("nome", "Mario"), new SCCompare("eta", 40))));
		// Negation keeps ids 2, 3 and 4, whose ages are not 50.
		assertEquals(longs(2, 3, 4), ids(new SCNot(new SCCompare("eta", 50)), new SCOrderBy("id", false)));
	}

	@Test
	public void collectionAndSubSearchCriteria() throws Exception {
		assertEquals(longs(1, 4), ids(new SCIn("eta", java.util.Arrays.asList(50, 20)), new SCOrderBy("id", false)));
		assertEquals(longs(2, 3), ids(new SCIn("eta", true, java.util.Arrays.asList(50, 20)), new SCOrderBy("id", false)));
		// IN nothing keeps no row, NOT IN nothing keeps every row
		assertEquals(0, ids(new SCIn("eta", java.util.Collections.emptyList())).size());
		assertEquals(4, ids(new SCIn("eta", true, java.util.Collections.emptyList())).size());
		assertEquals(longs(2), ids(new SCContains("telefoni", "071111")));
		// an alias as the member takes no parameter
		assertEquals(longs(1, 2, 3), ids(new SCJoin("c", "comune"), new SCContains("c.assistiti", "a", false, true), new SCOrderBy("id", false)));
		assertEquals(longs(3, 4), ids(new SCEmpty("telefoni"), new SCOrderBy("id", false)));

		// a sub-search made on its own keeps its parameters apart from the outer ones
		Search comuni = SearchService.getInstance().create(new SearchSubject("id"), new SearchFrom(Comune.class, "c"),
				new SCCompare("codice", "A271"));
		// The sub-search selects the id of comune A271, and its parameter stays separate from the
		// outer nome parameter, leaving only id 3.
		assertEquals(longs(3), ids(new SCCompare("nome", "Mario"), new SCIn("comune.id", comuni)));

		// toParentProperty makes the inner id compare with the outer row's comune.id, so EXISTS
		// keeps the assistiti whose comune is Ancona.
		assertEquals(longs(2, 3), ids(new SCExists(new SearchFrom(Comune.class, "c"),
				new SCCompareColumns("id", Search.toParentProperty("comune.id")), new SCCompare("descrizione", "Ancona")),
				new SCOrderBy("id", false)));
	}

	@Test
	public void dateCriteria() throws Exception {
		// an open interval (no start or no end) is valid on that side
		assertEquals(longs(1, 3, 4), ids(new SCDataIntervallo("dataInizio", "dataFine", date("2020-06-01")), new SCOrderBy("id", false)));
		// A year later id 1 drops out and id 2 comes in: id 1 is valid only at the first date, id
		// 2 only at the second.
		assertEquals(longs(2, 3, 4), ids(new SCDataIntervallo("dataInizio", "dataFine", date("2021-06-01")), new SCOrderBy("id", false)));
		// no date given: the criterion is left out
		assertEquals(4, ids(new SCDataIntervallo("dataInizio", "dataFine", null)).size());

		// SCDataValidita also receives the entity class; the two rows valid at 2021-06-01 come
		// back ordered by code, with amounts 50 and 20.
		Search tariffe = SearchService.getInstance().create(new SearchFrom(Tariffa.class, "t"),
				new SCDataValidita("pk.dataInizio", date("2021-06-01"), Tariffa.class), new SCOrderBy("pk.codice", false));
		List<?> valide = Jpa.list(em, tariffe);
		assertEquals(2, valide.size());
		assertEquals(Integer.valueOf(50), ((Tariffa) valide.get(0)).getImporto());
		assertEquals(Integer.valueOf(20), ((Tariffa) valide.get(1)).getImporto());

		// createRetrieveCriteria turns a key with code VISITA and no start date into criteria for
		// the row valid at 2023-01-01, whose amount is 25.
		SearchCriterion[] retrieve = new SCDataValidita("pk.dataInizio", date("2023-01-01"), Tariffa.class)
				.createRetrieveCriteria(new Tariffa.Pk("VISITA", null));
		List<?> visita = Jpa.list(em, SearchService.getInstance().create(new SearchFrom(Tariffa.class, "t"), retrieve));
		assertEquals(1, visita.size());
		assertEquals(Integer.valueOf(25), ((Tariffa) visita.get(0)).getImporto());
	}

	@Test
	public void subjectsCountMaxAndDistinct() throws Exception {
		Search nomi = SearchService.getInstance().create(new SearchSubject("nome"), new SearchFrom(Assistito.class, "a"),
				new SCNull("nome", true), new SCDistinct(), new SCOrderBy("nome", false));
		// DISTINCT on the non-null names leaves Mario and Laura.
		assertEquals(2, Jpa.list(em, nomi).size());

		Search count = SearchService.getInstance().create(new SearchSubject(true), new SearchFrom(Assistito.class, "a"), new SCCompare("nome", "Mario"));
		assertEquals(2L, ((Number) Jpa.list(em, count).get(0)).longValue());

		Search max = SearchService.getInstance().create(new SearchSubject(new SearchElement(Search.MAX, "eta"), new SearchElement("nome")),
				new SearchFrom(Assistito.class, "a"), new SCCompare("cognome", "Bianchi"));
		// With two subject elements each row is an Object[] in subject order: the maximum age,
		// then the name.
		assertArrayEquals(new Object[] { 30, "Laura" }, (Object[]) Jpa.list(em, max).get(0));
	}

	@Test
	public void theSameSearchBuildsTwice() throws Exception {
		Search search = search(new SCJoin("c", "comune"), new SCCompare("c.codice", "A271"), new SCOrderBy("id", false));
		// The query and its parameter values come from separate calls, so applyQueryParameters
		// must run before getResultList; the later Jpa.list on the same search shows that building
		// it once does not use it up.
		Query count = search.createJPAQuery(em);
		search.applyQueryParameters(count);
		assertEquals(2, count.getResultList().size());
		assertEquals(2, Jpa.list(em, search).size());
	}

	@Test
	public void searchUtilFixesOrderBy() throws Exception {
		// Descending order on comune.descrizione puts Roma before Ancona, so the Mario from Roma
		// comes first.
		SearchUtil.OrderByFixResult fixed = SearchUtil.fixOrderBy(new SCCompare("nome", "Mario"), new SCOrderBy("comune.descrizione", true));
		List<?> rows = Jpa.list(em, search(fixed.getSearchCriteria()));
		assertEquals(2, rows.size());
		assertEquals("Rossi", ((Assistito) rows.get(0)).getCognome());
		assertEquals(2, fixed.getSearchElements().length);

		// The SCOrderBy is dropped and only the comparison remains.
		SearchCriterion[] without = SearchUtil.removeOrderBy(new SCCompare("nome", "Mario"), new SCOrderBy("id", false));
		assertEquals(1, without.length);
		assertTrue(without[0] instanceof SCCompare);
	}

	@Test
	public void criteriaRefuseWhatTheyCannotBuild() throws Exception {
		try {
			// An unknown operator is refused as soon as the criterion is constructed.
			new SCCompare("eta", "~", 1);
			fail("unknown operator");
		} catch (IllegalArgumentException expected) {
		}
		try {
			// The group function is only checked when the query runs, and the failure is expected
			// not to be an IllegalArgumentException.
			Jpa.list(em, SearchService.getInstance().create(new SearchSubject(new SearchElement("COUNT", "eta")), new SearchFrom(Assistito.class, "a")));
			fail("unknown group function");
		} catch (Exception expected) {
			assertFalse(expected instanceof IllegalArgumentException);
		}
	}
}
