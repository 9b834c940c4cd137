package it.calvatra.jackson.filter;

import javax.persistence.Persistence;
import javax.persistence.PersistenceUtil;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.SerializerProvider;
import org.codehaus.jackson.map.ser.BeanPropertyFilter;
import org.codehaus.jackson.map.ser.BeanPropertyWriter;

/**
 * Jackson filter compatibile con JPA2: evita di inizializzare proprietà lazy (e serializzarle) 
 *
 */

@Deprecated
public class JPA2LazyPropertyFilter implements BeanPropertyFilter
{
	/**
	 * Filter on lazy collection if not initialized
	 * @see org.codehaus.jackson.map.ser.BeanPropertyFilter#serializeAsField(java.lang.Object, org.codehaus.jackson.JsonGenerator, org.codehaus.jackson.map.SerializerProvider, org.codehaus.jackson.map.ser.BeanPropertyWriter)
	 */
	public void serializeAsField(Object bean, JsonGenerator jgen, SerializerProvider prov, BeanPropertyWriter writer) throws Exception
	{
        PersistenceUtil util = Persistence.getPersistenceUtil();

        if (util.isLoaded(bean, writer.getName())) {
        	writer.serializeAsField(bean, jgen, prov);
        }
	}

}
