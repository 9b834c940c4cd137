/*
 * Answers list requests by turning query parameters, sort and range into search criteria. It runs
 * them over Comune in a new entity manager and loads the requested associations before closing it.
 * Single items go through ComuneRest, which searches by id with the same helper. create and update
 * return what they receive.
 */
package it.calvatra.rest;

import it.calvatra.criteria.SearchService;
import it.calvatra.criteria.fetch.Fetch;
import it.calvatra.criteria.search.SCCompare;
import it.calvatra.criteria.search.SCLimit;
import it.calvatra.criteria.search.Search;
import it.calvatra.criteria.search.SearchCriterion;
import it.calvatra.criteria.search.SearchFrom;
import it.calvatra.model.Comune;
import it.calvatra.model.Jpa;

import java.util.List;

import javax.persistence.EntityManager;
import javax.ws.rs.Path;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * A caller's REST collection of comuni over the test persistence unit
 */
@Path("comuni")
public class ComuniResource implements CollectionRestModel<Comune> {

	/**
	 * Fetch must run before the finally closes the entity manager, because lazy associations can
	 * load only while it is open.
	 */
	static List<?> find(List<SearchCriterion> criteria, it.calvatra.rest.Fetch fetch) throws Exception {
		EntityManager em = Jpa.open();
		try {
			Search search = SearchService.getInstance().create(new SearchFrom(Comune.class, "c"), criteria.toArray(new SearchCriterion[criteria.size()]));
			List<?> list = Jpa.list(em, search);
			Fetch.fetch(RestUtil.buildFetchCriterion(fetch), list);
			return list;
		} finally {
			em.close();
		}
	}

	@Override
	public Response find(UriInfo uriInfo, Range range, it.calvatra.rest.Fetch qfetch, Sort sort) throws Exception {
		List<SearchCriterion> criteria = RestUtil.getQueryParser(uriInfo, Comune.class).parse(uriInfo);
		// Sort and range only add criteria to the parsed list, so either may be absent.
		if (sort != null) {
			RestUtil.buildSortCriterion(sort, criteria, Comune.class);
		}
		if (range != null) {
			// The first argument is end minus start plus one: start 10 and end 19 give 10, with 10
			// passed as the second argument.
			criteria.add(new SCLimit(range.getEnd() - range.getStart() + 1, range.getStart()));
		}
		return Response.ok(find(criteria, qfetch)).build();
	}

	@Override
	public Comune create(Comune element) {
		return element;
	}

	@Override
	public Comune create(MultivaluedMap<String, String> queryParams) {
		return new Comune(null, queryParams.getFirst("codice"), queryParams.getFirst("descrizione"));
	}

	@Override
	public BeanRestModel<Comune> getBeanRest(String id) {
		// Long.valueOf throws NumberFormatException when the path id is not a number.
		return new ComuneRest(Long.valueOf(id));
	}

	public static class ComuneRest implements BeanRestModel<Comune> {

		private final Long id;

		public ComuneRest(Long id) {
			this.id = id;
		}

		@Override
		public Comune retrieve(UriInfo uriInfo, it.calvatra.rest.Fetch fetch) throws Exception {
			// get(0) throws IndexOutOfBoundsException when no comune has this id.
			return (Comune) find(new java.util.ArrayList<SearchCriterion>(java.util.Arrays.asList(new SCCompare("id", id))), fetch).get(0);
		}

		@Override
		public Comune update(Comune element) {
			return element;
		}

		@Override
		public Comune update(MultivaluedMap<String, String> queryParams) {
			return null;
		}

		@Override
		public void delete() {
		}
	}
}
