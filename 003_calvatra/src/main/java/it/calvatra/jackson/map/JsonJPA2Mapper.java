package it.calvatra.jackson.map;

import it.calvatra.jackson.filter.JPA2LazyPropertyFilter;
import it.calvatra.jackson.module.JPA2Module;

/**
 * Json Mapper compatibile con JPA2
 *
 */

@Deprecated
public class JsonJPA2Mapper extends JsonReferenceMapper
{

	/**
	 * Crea il mapper jpa2
	 */
	public JsonJPA2Mapper() 
	{
		super();
		addFilter("JPALazyPropertyFilter", new JPA2LazyPropertyFilter());
		registerModule(new JPA2Module());
	}
	
}
