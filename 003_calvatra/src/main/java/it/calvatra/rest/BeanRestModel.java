package it.calvatra.rest;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.UriInfo;

/**
 * Interfaccia comune per ogni bean REST
 * 
 * @param <T>
 *            classe dell'entita'
 */
public interface BeanRestModel<T> {
	/**
	 * Richiede l'elemento corrispondente a questo bean REST
	 * 
	 * @param uriInfo
	 *            informazioni dell'uri
	 * @param fetch
	 *            il {@link Fetch} object
	 * @return l'elemento richiesto
	 * @throws Exception
	 */
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	public T retrieve(@Context UriInfo uriInfo,
			@QueryParam("Fetch") Fetch fetch) throws Exception;

	/**
	 * Aggiorna l'elemento indicato dall'id
	 * 
	 * @param element
	 *            il json con i dati dell'elemento aggiornati
	 * @throws Exception
	 */
	@PUT
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public T update(T element) throws Exception;

	/**
	 * Aggiorna l'elemento indicato dall'id
	 * 
	 * @param queryParams
	 *            parametri per la query
	 * @return l'elemento rappresentato dal bean REST
	 * @throws Exception
	 */
	@PUT
	@Consumes(MediaType.APPLICATION_FORM_URLENCODED)
	@Produces(MediaType.APPLICATION_JSON)
	public T update(MultivaluedMap<String, String> queryParams) throws Exception;

	/**
	 * Cancella un elemento
	 * 
	 * @throws Exception
	 */
	@DELETE
	public void delete() throws Exception;

}
