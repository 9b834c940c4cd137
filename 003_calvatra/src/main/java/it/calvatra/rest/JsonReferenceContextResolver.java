/*
 * A JAX-RS provider that returns one JsonReferenceMapper for every JSON type lookup, whatever
 * class is passed in.
 */
package it.calvatra.rest;

import it.calvatra.jackson.map.JsonReferenceMapper;

import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.ext.ContextResolver;
import javax.ws.rs.ext.Provider;

import org.codehaus.jackson.map.ObjectMapper;

@Provider
@Produces(MediaType.APPLICATION_JSON)
@Deprecated
public class JsonReferenceContextResolver implements ContextResolver<ObjectMapper> {

	/**
	 * Built once per resolver instance and shared across all getContext calls.
	 */
	protected ObjectMapper mapper = new JsonReferenceMapper();

	@Override
	public ObjectMapper getContext(Class<?> type) {
		return mapper;
	}
}
