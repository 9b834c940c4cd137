package it.calvatra.jackson.map;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ser.BeanPropertyFilter;
import org.codehaus.jackson.map.ser.impl.SimpleFilterProvider;

/**
 * Json Mapper con supporto riferimenti duplicati
 *
 */

@Deprecated
public class JsonReferenceMapper extends ObjectMapper
{
	private SimpleFilterProvider filterProvider = new SimpleFilterProvider();

	/**
	 * Costruttore: crea il mapper con supporto riferimenti
	 */
	public JsonReferenceMapper() 
	{
		super(new JsonReferenceFactory());
        registerModule(new JsonReferenceModule());
		setFilters(filterProvider);
	}
	
	/**
	 * Permette di inserire un filtro custom
	 * @param id filter id
	 * @param filter filter instance
	 */
	protected void addFilter(String id, BeanPropertyFilter filter)
	{
		filterProvider.addFilter(id, filter);
	}
	
}
