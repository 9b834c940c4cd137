package it.calvatra.rest;

import it.calvatra.criteria.search.SearchCriterion;

import java.util.List;

import javax.ws.rs.core.UriInfo;

/**
 * Interfaccia che definisce un parser generico di parametri di una query usata
 * nelle chiamate REST
 *
 */
public interface RestQueryParser extends RestDataParser {

	/**
	 * 
	 * @param uriInfo
	 * @return
	 * @throws Exception
	 */
	public List<SearchCriterion> parse(UriInfo uriInfo) throws Exception;
}
