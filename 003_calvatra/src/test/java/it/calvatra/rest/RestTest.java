/*
 * Tests the REST layer against the `Assistito` and `ComuniResource` data. It serves resources over
 * a live JDK HTTP server with Jersey and checks the JSON returned for a collection request with
 * range, sort and fetch. It also turns query parameters into search criteria through `RestUtil`,
 * and picks a caller's parser by the name given in `dataparser`. The helpers chain together: `uri`
 * fakes the request, `RestUtil` builds criteria from it, and `ids` runs them through JPA and
 * returns the matching ids in id order.
 */
package it.calvatra.rest;

import static it.calvatra.model.Jpa.longs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import it.calvatra.criteria.SearchService;
import it.calvatra.criteria.search.JPQLWhere;
import it.calvatra.criteria.search.SCCompare;
import it.calvatra.criteria.search.Search;
import it.calvatra.criteria.search.SearchCriterion;
import it.calvatra.criteria.search.SearchFrom;
import it.calvatra.model.Assistito;
import it.calvatra.model.Jpa;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.UriInfo;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.jaxrs.JacksonJsonProvider;
import org.codehaus.jackson.map.ObjectMapper;
import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class RestTest {

	/**
	 * A caller's parser, chosen with dataparser=perCodice: its criterion is injected
	 */
	public static class CodiceParser implements RestQueryParser {
		/**
		 * `RestUtil.getQueryParser` fills this from its trailing arguments. The test shows that an
		 * `SCCompare` is accepted here and that a `String` makes the call throw.
		 */
		@RestInject
		private JPQLWhere criterion;

		@Override
		public List<SearchCriterion> parse(UriInfo uriInfo) {
			// Returns a fresh mutable list holding only the injected criterion, so any query
			// parameters are ignored. It must be mutable because `ids` appends an order-by to it.
			List<SearchCriterion> criteria = new ArrayList<SearchCriterion>();
			criteria.add(criterion);
			return criteria;
		}
	}

	/**
	 * Takes alternating names and values, so an odd count fails at `nameValues[i + 1]`. Repeated
	 * names gather into one list, as with `eta=50&eta=20`.
	 */
	private static UriInfo uri(String... nameValues) {
		MultivaluedMap<String, String> parameters = new MultivaluedHashMap<String, String>();
		for (int i = 0; i < nameValues.length; i += 2) {
			parameters.add(nameValues[i], nameValues[i + 1]);
		}
		// The proxy answers only `getQueryParameters`; every other `UriInfo` method returns null,
		// so code under test must read the request only through that method.
		return (UriInfo) Proxy.newProxyInstance(RestTest.class.getClassLoader(), new Class<?>[] { UriInfo.class },
				(proxy, method, args) -> method.getName().equals("getQueryParameters") ? parameters : null);
	}

	/**
	 * Appends an order by id to the caller's list, so results compare as ordered lists; after a
	 * sort list it acts as the final tiebreaker. The entity manager is closed even when the query
	 * fails.
	 */
	private static List<Long> ids(List<SearchCriterion> criteria) throws Exception {
		EntityManager em = Jpa.open();
		try {
			criteria.add(new it.calvatra.criteria.search.SCOrderBy("id", false));
			Search search = SearchService.getInstance().create(new SearchFrom(Assistito.class, "a"), criteria.toArray(new SearchCriterion[criteria.size()]));
			List<Long> ids = new ArrayList<Long>();
			for (Object row : Jpa.list(em, search)) {
				ids.add(((Assistito) row).getId());
			}
			return ids;
		} finally {
			em.close();
		}
	}

	private static List<Long> parse(String... nameValues) throws Exception {
		UriInfo uri = uri(nameValues);
		return ids(RestUtil.getQueryParser(uri, Assistito.class).parse(uri));
	}

	/**
	 * Asserts status 200 before reading, then parses the body as UTF-8 into a Jackson tree. The
	 * Range header is sent only when one is given.
	 */
	private static JsonNode get(URI base, String path, String range) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
		if (range != null) {
			connection.setRequestProperty("Range", range);
		}
		assertEquals(200, connection.getResponseCode());
		try (InputStream in = connection.getInputStream()) {
			return new ObjectMapper().readTree(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	@Test
	public void collectionAndBeanAreServed() throws Exception {
		ResourceConfig config = new ResourceConfig(ComuniResource.class, JacksonJsonProvider.class, JsonJPAContextResolver.class);
		// Port 0 lets the system pick a free port. The `false` leaves the server stopped until
		// `start`, and the real port is read back from its address to build the base URI.
		HttpServer server = JdkHttpServerFactory.createHttpServer(URI.create("http://localhost:0/"), config, false);
		server.start();
		URI base = URI.create("http://localhost:" + server.getAddress().getPort() + "/");
		try {
			// Wildcard `*o*` filters by `descrizione`, and `-codice` sorts by code descending, so
			// `H501` comes before `F205`. `items=0-1` limits the answer to two entries, and
			// `qfetch` loads each one's `assistiti`.
			JsonNode comuni = get(base, "comuni?descrizione=*o*&qsort=-codice&qfetch=assistiti", "items=0-1");
			assertEquals(2, comuni.size());
			assertEquals("H501", comuni.get(0).get("codice").getTextValue());
			assertEquals("F205", comuni.get(1).get("codice").getTextValue());
			assertEquals(1, comuni.get(0).get("assistiti").size());

			JsonNode ancona = get(base, "comuni/2", null);
			assertEquals("Ancona", ancona.get("descrizione").getTextValue());
			// a lazy collection that was not loaded is left out
			assertFalse(ancona.has("assistiti"));
			// On a single bean, the `Fetch` parameter loads the lazy collection, here 2
			// `assistiti`.
			assertEquals(2, get(base, "comuni/2?Fetch=assistiti", null).get("assistiti").size());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void queryStringBecomesCriteria() throws Exception {
		List<Long> none = new ArrayList<Long>();
		// Equality on `nome` is case sensitive unless `qignorecase` is present; an empty value is
		// enough, so `mario` alone matches nothing. `*` and `?` act as wildcards. Repeated values
		// of one name are alternatives (`eta` 50 or 20 gives ids 1 and 4), and an unknown name is
		// ignored, giving all four rows.
		assertEquals(longs(1, 3), parse("nome", "Mario"));
		assertEquals(longs(3), parse("nome", "mario", "cognome", "VERDI", "qignorecase", ""));
		assertEquals(none, parse("nome", "mario"));
		assertEquals(longs(2), parse("cognome", "B*i", "nome", "?a*"));
		assertEquals(longs(1, 4), parse("eta", "50", "eta", "20"));
		assertEquals(longs(2), parse("sesso", "F"));
		assertEquals(longs(2), parse("dataInizio", "2021-01-01"));
		assertEquals(longs(1, 2, 3, 4), parse("sconosciuto", "x"));
	}

	@Test
	public void dataParserChosenByName() throws Exception {
		UriInfo uri = uri("dataparser", "perCodice", "nome", "Mario");
		// `perCodice` is looked up in `rest-parsers.properties` and resolves to `CodiceParser`.
		// The injected `eta=30` criterion alone yields id 2, while `nome=Mario` on its own would
		// give 1 and 3.
		RestQueryParser parser = RestUtil.getQueryParser(uri, Assistito.class, "rest-parsers.properties", new SCCompare("eta", 30));
		assertTrue(parser instanceof CodiceParser);
		assertEquals(longs(2), ids(parser.parse(uri)));

		// A name with no entry falls back to `SimpleRestQueryParser` instead of failing.
		assertTrue(RestUtil.getQueryParser(uri("dataparser", "altro"), Assistito.class, "rest-parsers.properties") instanceof SimpleRestQueryParser);
		try {
			RestUtil.getQueryParser(uri, Assistito.class, "rest-parsers.properties", "no criterion");
			fail("nothing to inject");
		} catch (RuntimeException expected) {
		}
		try {
			// With no `dataparser` parameter at all, `getDataParser` throws.
			RestUtil.getDataParser(uri("nome", "Mario").getQueryParameters(), "rest-parsers.properties");
			fail("no parser named");
		} catch (Exception expected) {
		}
	}

	@Test
	public void sortAndFetchParameters() throws Exception {
		// When given the entity class, fields the class lacks are dropped, leaving `eta` and
		// `nome`; spaces after commas are accepted. Sorting by `eta` descending, then `nome`, then
		// the id appended by `ids` gives 1, 3, 2, 4. Without the class, all three names are kept.
		List<SearchCriterion> sort = RestUtil.buildSortCriterion(new Sort("-eta, nome,sconosciuto"), null, Assistito.class);
		assertEquals(2, sort.size());
		assertEquals(longs(1, 3, 2, 4), ids(sort));
		assertEquals(3, RestUtil.buildSortCriterion(new Sort("-eta,nome,sconosciuto")).size());
		assertNull(RestUtil.buildFetchCriterion((Fetch) null));
		assertEquals(2, ((it.calvatra.criteria.fetch.FCFieldList) RestUtil.buildFetchCriterion(new Fetch("comune, telefoni"))).getFields().length);
		// An open-ended range has end -1.
		Range range = new Range("items=5-");
		assertEquals(5, range.getStart());
		assertEquals(-1, range.getEnd());
	}
}
