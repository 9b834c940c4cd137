package it.calvatra.jackson.filter;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.SerializerProvider;
import org.codehaus.jackson.map.ser.BeanPropertyWriter;
import org.hibernate.Hibernate;

/**
 * Jackson filter for hibernate support: if the collection is not initialized, do not serialize
 * 
 *
 */

public class HibernateEmptyCollectionFilter extends EmptyCollectionFilter
{

	/**
	 * If it is a collection not initialized it will not be serialized
	 * @see org.codehaus.jackson.map.ser.BeanPropertyFilter#serializeAsField(java.lang.Object, org.codehaus.jackson.JsonGenerator, org.codehaus.jackson.map.SerializerProvider, org.codehaus.jackson.map.ser.BeanPropertyWriter)
	 */
	public void serializeAsField(Object bean, JsonGenerator jgen, SerializerProvider prov, BeanPropertyWriter writer) throws Exception
	{
		if ( writer.getType().isCollectionLikeType() ) {
			
			if (!Hibernate.isPropertyInitialized(bean, writer.getName() )) {
				return;
			}
			
			Object value = writer.get(bean);
			if (!Hibernate.isInitialized(value)) {
				return;
			}
		}
		super.serializeAsField(bean, jgen, prov, writer);
	}

}
