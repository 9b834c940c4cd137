/*
 * Exercises the project's JSON writers on plain beans and on JPA entities read from the shared
 * test persistence unit. A small Nodo graph checks that the reference mapper writes a bean it
 * meets again as a $ref path. Detached entities check that the JPA2 mapper and the Jackson 2
 * modules leave out unloaded associations. A mix-in carrying a named filter checks the two
 * empty-collection filters.
 */
package it.calvatra.jackson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import it.calvatra.criteria.fetch.FCFieldList;
import it.calvatra.criteria.fetch.Fetch;
import it.calvatra.enums.MessageLevel;
import it.calvatra.jackson.filter.EmptyCollectionFilter;
import it.calvatra.jackson.filter.HibernateEmptyCollectionFilter;
import it.calvatra.jackson.map.JsonJPA2Mapper;
import it.calvatra.jackson.map.JsonReferenceFactory;
import it.calvatra.jackson.map.JsonReferenceGenerator;
import it.calvatra.jackson.map.JsonReferenceMapper;
import it.calvatra.jackson2.module.Hibernate3Module;
import it.calvatra.jackson2.module.JPA2Module;
import it.calvatra.model.Assistito;
import it.calvatra.model.Comune;
import it.calvatra.model.Jpa;
import it.calvatra.service.ServiceMessage;
import it.calvatra.service.ServiceMessages;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonFilter;
import org.codehaus.jackson.map.ser.impl.SimpleFilterProvider;
import org.junit.Test;

public class JsonTest {

	/**
	 * Two single links and a child list let a test point at one instance twice and back at the
	 * root, giving both a repeat and a cycle.
	 */
	public static class Nodo {
		private final String nome;
		private Nodo primo;
		private Nodo secondo;
		private final List<Nodo> figli = new ArrayList<Nodo>();

		public Nodo(String nome) {
			this.nome = nome;
		}

		public String getNome() { return nome; }
		public Nodo getPrimo() { return primo; }
		public Nodo getSecondo() { return secondo; }
		public List<Nodo> getFigli() { return figli; }
	}

	/**
	 * Adding this mix-in to a class gives it the filter id filtro, so the filter registered under
	 * that id decides which of the class's properties are written.
	 */
	@JsonFilter("filtro")
	interface Filtered {
	}

	/**
	 * The entity manager is closed before returning, so the lazy comune and telefoni of the
	 * returned entity stay unloaded.
	 */
	private static Assistito detachedAssistito() {
		EntityManager em = Jpa.open();
		Assistito assistito = em.find(Assistito.class, 2L);
		em.close();
		return assistito;
	}

	@Test
	public void referenceMapperWritesARepeatedBeanOnce() throws Exception {
		Nodo radice = new Nodo("radice");
		Nodo foglia = new Nodo("foglia");
		radice.primo = foglia;
		radice.secondo = foglia;
		foglia.figli.add(radice);

		// The root holds the leaf twice and the leaf lists the root as a child, so the output has
		// the full leaf under primo, "#primo" under secondo and "#" for the back link.
		JsonNode json = new ObjectMapper().readTree(new JsonReferenceMapper().writeValueAsString(radice));

		assertEquals("foglia", json.get("primo").get("nome").getTextValue());
		assertEquals("#primo", json.get("secondo").get("$ref").getTextValue());
		assertEquals("#", json.get("primo").get("figli").get(0).get("$ref").getTextValue());

		// On a fresh generator the first object referenced gets the root path "#", and
		// getReference returns that same path.
		JsonReferenceGenerator generator = (JsonReferenceGenerator) new JsonReferenceFactory().createJsonGenerator(new StringWriter());
		assertEquals("#", generator.createReference(radice));
		assertEquals("#", generator.getReference(radice));
	}

	@Test
	public void jpaMapperLeavesOutWhatIsNotLoaded() throws Exception {
		JsonNode json = new ObjectMapper().readTree(new JsonJPA2Mapper().writeValueAsString(detachedAssistito()));
		assertEquals("Bianchi", json.get("cognome").getTextValue());
		assertFalse(json.has("comune"));
		assertFalse(json.has("telefoni"));

		// Fetching comune while the entity manager is open loads it, so after close it is written
		// with descrizione but without the proxy's hibernateLazyInitializer.
		EntityManager em = Jpa.open();
		Assistito assistito = em.find(Assistito.class, 2L);
		Fetch.fetch(new FCFieldList("comune"), assistito);
		em.close();
		JsonNode fetched = new ObjectMapper().readTree(new JsonJPA2Mapper().writeValueAsString(assistito));
		assertEquals("Ancona", fetched.get("comune").get("descrizione").getTextValue());
		assertFalse(fetched.get("comune").has("hibernateLazyInitializer"));
	}

	@Test
	public void collectionFilters() throws Exception {
		ObjectMapper mapper = new ObjectMapper();
		mapper.setFilters(new SimpleFilterProvider().addFilter("filtro", new EmptyCollectionFilter()));
		mapper.getSerializationConfig().addMixInAnnotations(Nodo.class, Filtered.class);
		Nodo padre = new Nodo("padre");
		padre.figli.add(new Nodo("figlio"));
		JsonNode json = mapper.readTree(mapper.writeValueAsString(padre));
		assertEquals(1, json.get("figli").size());
		assertFalse(json.get("figli").get(0).has("figli"));

		ObjectMapper hibernate = new ObjectMapper();
		hibernate.setFilters(new SimpleFilterProvider().addFilter("filtro", new HibernateEmptyCollectionFilter()));
		hibernate.getSerializationConfig().addMixInAnnotations(Comune.class, Filtered.class);
		EntityManager em = Jpa.open();
		Comune ancona = em.find(Comune.class, 2L);
		Comune milano = em.find(Comune.class, 3L);
		// size() loads Milano's assistiti, which is empty, before close, while Ancona's list stays
		// unloaded; assistiti is expected missing in both cases.
		milano.getAssistiti().size();
		em.close();
		assertFalse(hibernate.readTree(hibernate.writeValueAsString(ancona)).has("assistiti"));
		assertFalse(hibernate.readTree(hibernate.writeValueAsString(milano)).has("assistiti"));
		assertEquals("Milano", hibernate.readTree(hibernate.writeValueAsString(milano)).get("descrizione").getTextValue());
	}

	@Test
	public void jackson2ModulesWriteADetachedEntity() throws Exception {
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper()
				.registerModule(new JPA2Module()).registerModule(new Hibernate3Module());
		com.fasterxml.jackson.databind.JsonNode json = mapper.readTree(mapper.writeValueAsString(detachedAssistito()));
		assertEquals("Laura", json.get("nome").asText());
		assertFalse(json.has("comune"));
		assertFalse(json.has("telefoni"));

		// A message added under a key is written as an array under that key, with key and
		// messageLevel; one added without a key goes under GLOBAL_MESSAGE.
		ServiceMessages messages = new ServiceMessages();
		messages.add("codice", new ServiceMessage("obbligatorio", MessageLevel.ERROR));
		messages.add(new ServiceMessage("salvato"));
		com.fasterxml.jackson.databind.JsonNode written = mapper.readTree(mapper.writeValueAsString(messages));
		assertEquals("obbligatorio", written.get("codice").get(0).get("key").asText());
		assertEquals("ERROR", written.get("codice").get(0).get("messageLevel").asText());
		assertTrue(written.has(ServiceMessages.GLOBAL_MESSAGE));
	}
}
