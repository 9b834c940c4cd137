package it.calvatra.rest;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * Interfaccia comune per tutte le collection REST
 * 
 * @param <T>
 *            classe dell'entita'
 */
public interface CollectionRestModel<T> {

	/**
	 * Recupera la lista
	 * 
	 * @param uriInfo
	 *            informazioni dell'uri
	 * @param range
	 * @param qfetch
	 *            il {@link Fetch} object
	 * @param sort
	 * @return la lista richiesta
	 * @throws Exception
	 */
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	public Response find(@Context UriInfo uriInfo,
			@HeaderParam("Range") Range range,
			@QueryParam("qfetch") Fetch qfetch,
			@QueryParam("qsort") Sort sort) throws Exception;

	/**
	 * Crea un nuovo elemento
	 * 
	 * @param element
	 * @return l'elemento creato
	 * @throws Exception
	 */
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public T create(T element) throws Exception;

	/**
	 * Crea un nuovo elemento
	 * 
	 * @param queryParams
	 *            parametri per la query
	 * @return l'elemento creato
	 * @throws Exception
	 */
	@POST
	@Consumes(MediaType.APPLICATION_FORM_URLENCODED)
	@Produces(MediaType.APPLICATION_JSON)
	public T create(MultivaluedMap<String, String> queryParams) throws Exception;

	/**
	 * Restituisce il bean REST
	 * 
	 * @param id
	 * @return
	 * @throws Exception
	 */
	@Path("{id}")
	public BeanRestModel<T> getBeanRest(@PathParam("id") String id)
			throws Exception;

}
