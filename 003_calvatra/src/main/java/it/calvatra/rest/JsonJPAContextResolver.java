/*
 * A JAX-RS provider that returns the same JsonJPA2Mapper instance for every JSON type asked for.
 */
package it.calvatra.rest;

import it.calvatra.jackson.map.JsonJPA2Mapper;

import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.ext.ContextResolver;
import javax.ws.rs.ext.Provider;

import org.codehaus.jackson.map.ObjectMapper;

@Provider
@Produces(MediaType.APPLICATION_JSON)
@Deprecated
public class JsonJPAContextResolver implements ContextResolver<ObjectMapper> {

	/**
	 * Created once per resolver instance and shared by all getContext calls.
	 */
	protected ObjectMapper mapper = new JsonJPA2Mapper();

	@Override
	public ObjectMapper getContext(Class<?> type) {
		return mapper;
	}
}
