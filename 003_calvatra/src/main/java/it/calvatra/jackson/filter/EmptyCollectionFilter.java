/*
 * Jackson property filter that omits collection-like properties whose value is null or empty.
 * Every other property is passed to the writer's normal serialization.
 */
package it.calvatra.jackson.filter;

import java.util.Collection;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.SerializerProvider;
import org.codehaus.jackson.map.ser.BeanPropertyFilter;
import org.codehaus.jackson.map.ser.BeanPropertyWriter;

/**
 * Jackson filter: no serialize empty collection
 *
 */

public class EmptyCollectionFilter implements BeanPropertyFilter
{

	/**
	 * Serialize only if the collection is not empty
	 * @see org.codehaus.jackson.map.ser.BeanPropertyFilter#serializeAsField(java.lang.Object, org.codehaus.jackson.JsonGenerator, org.codehaus.jackson.map.SerializerProvider, org.codehaus.jackson.map.ser.BeanPropertyWriter)
	 */
	public void serializeAsField(Object bean, JsonGenerator jgen, SerializerProvider prov, BeanPropertyWriter writer) throws Exception
	{
		// Only properties with a collection-like declared type are inspected. Others, even with
		// null values, are always written.
		if ( writer.getType().isCollectionLikeType() ) {
			Object value = writer.get(bean);
			@SuppressWarnings("rawtypes")
			Collection c = ( value == null ? null : (java.util.Collection) value );
			// A null and an empty collection are both skipped, so the field is absent instead of
			// being written as null or [].
			if ( c == null || c.isEmpty() ) {
				return;
			}
		}
		writer.serializeAsField(bean, jgen, prov);
	}

}
