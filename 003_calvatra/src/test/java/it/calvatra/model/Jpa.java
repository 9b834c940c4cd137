/*
 * Gives tests entity managers from one shared factory created on the first open. Small helpers
 * parse ISO dates, build Long lists and run a Search with its query parameters and paging.
 */
package it.calvatra.model;

import it.calvatra.criteria.search.Search;
import it.calvatra.enums.Sesso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.Query;

/**
 * The test persistence unit (Hibernate on an in-memory H2), filled once with a few rows
 */
public class Jpa {

	private static EntityManagerFactory factory;

	/**
	 * Parses yyyy-MM-dd at midnight in the default time zone; a parse failure becomes an unchecked
	 * IllegalArgumentException, so callers need no throws clause.
	 */
	public static Date date(String iso) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd").parse(iso);
		} catch (java.text.ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public static List<Long> longs(long... values) {
		List<Long> list = new ArrayList<Long>();
		for (long value : values) {
			list.add(value);
		}
		return list;
	}

	/**
	 * Runs the search on the entity manager, with its parameters and paging
	 */
	public static List<?> list(EntityManager em, Search search) throws Exception {
		// The query is built first, then its parameters and its paging are applied, and only then
		// are results read.
		Query query = search.createJPAQuery(em);
		search.applyQueryParameters(query);
		search.applyPagingParameters(query);
		return query.getResultList();
	}

	/**
	 * synchronized so that concurrent first calls create the factory and insert the rows once,
	 * avoiding a second insert of the same ids. Each call returns a new entity manager that the
	 * caller must close.
	 */
	public static synchronized EntityManager open() {
		if (factory == null) {
			factory = Persistence.createEntityManagerFactory("test");
			EntityManager em = factory.createEntityManager();
			em.getTransaction().begin();
			Comune roma = new Comune(1L, "H501", "Roma");
			Comune ancona = new Comune(2L, "A271", "Ancona");
			Comune milano = new Comune(3L, "F205", "Milano");
			em.persist(roma);
			em.persist(ancona);
			em.persist(milano);
			Assistito rossi = new Assistito(1L, "Rossi", "Mario", 50, roma, "061234");
			rossi.setDataInizio(date("2020-01-01"));
			rossi.setDataFine(date("2020-12-31"));
			rossi.setSesso(Sesso.M);
			em.persist(rossi);
			Assistito bianchi = new Assistito(2L, "Bianchi", "Laura", 30, ancona, "071111", "071222");
			bianchi.setDataInizio(date("2021-01-01"));
			bianchi.setSesso(Sesso.F);
			em.persist(bianchi);
			em.persist(new Assistito(3L, "Verdi", "Mario", 40, ancona));
			// Leaves nome and comune null, giving searches and comparisons a row with missing
			// values.
			em.persist(new Assistito(4L, "Neri", null, 20, null));
			// Two VISITA rows share a code and differ only by start date, which works because the
			// date is part of the key.
			em.persist(new Tariffa(new Tariffa.Pk("VISITA", date("2020-01-01")), 20));
			em.persist(new Tariffa(new Tariffa.Pk("VISITA", date("2022-01-01")), 25));
			em.persist(new Tariffa(new Tariffa.Pk("ESAME", date("2019-01-01")), 50));
			em.getTransaction().commit();
			em.close();
		}
		return factory.createEntityManager();
	}
}
