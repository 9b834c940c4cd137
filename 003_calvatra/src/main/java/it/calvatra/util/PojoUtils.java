/*
 * Converts a bean to a flat string and back. Simple values, as judged by ClassUtils.isPrimitive,
 * become their own text, while other objects have every bean property except "class" turned to
 * text and joined with the separator, in the order PropertyUtils reports descriptors.
 * Deserializing splits on that separator and fills a new instance in the same descriptor order, so
 * both directions depend on that order being identical. A null property becomes an empty field.
 */
package it.calvatra.util;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.regex.Pattern;

import org.apache.commons.beanutils.MethodUtils;
import org.apache.commons.beanutils.PropertyUtils;

public class PojoUtils {
    
    private static final char DOLLAR = '$';
    private static final char TILDE = '~';
    public static final String separator = new StringBuilder().append(DOLLAR).append(TILDE).append(DOLLAR).toString();
    /**
     * Quoted so the '$' characters are matched literally by String.split rather than read as regex
     * anchors.
     */
    public static final String regexp = Pattern.quote(separator);
    
	/**
	 * metodo statico che serializza il POJO in una stringa
	 * @param pojo
	 * @return String serializzazione del POJO
	 */
	public static String serialize(Object pojo) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException{
		if(pojo == null)
			return null;
		if(ClassUtils.isPrimitive(pojo.getClass()))
			return serializePrimitive(pojo);
		else
			return serializePojo(pojo);
	}
	
	public static <T> T deserialize(String pojo, Class<T> pojoClass) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, NumberFormatException, SecurityException, IllegalArgumentException, InstantiationException{
		if(pojo == null)
			return null;
		if(ClassUtils.isPrimitive(pojoClass))
			return deserializePrimitive(pojo, pojoClass);
		else
			return deserializePojo(pojo, pojoClass);	
	}
	
	private static String serializePojo(Object pojo) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
		PropertyDescriptor[] descriptors = PropertyUtils.getPropertyDescriptors(pojo);
		String serializedPk = null;
		for(PropertyDescriptor descriptor:descriptors){
			// Skips the read-only "class" property from getClass(), which has no setter to
			// restore.
			if(!descriptor.getName().equals("class")){
				Object propValue = PropertyUtils.getProperty(pojo, descriptor.getName());
				String propValueAsString = serializePrimitive(propValue);
			    if(serializedPk == null)
			    	serializedPk = propValueAsString;
			    else
			    	serializedPk = serializedPk + separator + propValueAsString;
			}
		}
		return serializedPk;
	}
	
	private static <T> T deserializePojo(String serializedPojo, Class<T> pojoClass) throws InstantiationException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
		PropertyDescriptor[] descriptors = PropertyUtils.getPropertyDescriptors(pojoClass);
		T pojo = pojoClass.newInstance();
		// The -1 limit keeps trailing empty fields, so "5$~$" gives ["5", ""] and a trailing null
		// property still has a slot.
		String[] values = serializedPojo.split(regexp, -1);
		int i = 0;
		for(PropertyDescriptor descriptor:descriptors){
			if(!descriptor.getName().equals("class")){
				// The index advances only for non-"class" properties, mirroring serializePojo, so
				// field i maps to the i-th property.
				String value = values[i];
				Object deserializedValue = deserializePrimitive(value, descriptor.getPropertyType());
				PropertyUtils.setProperty(pojo, descriptor.getName(), deserializedValue);
				i++;
			}
		}
		return pojo;
	}
	
	private static String serializePrimitive(Object value) {
		if(value == null)
			return "";
		String serializedValue = value.toString();
		if(value instanceof Date)
			serializedValue =  String.valueOf(((Date)value).getTime());
		if(value instanceof Class)
			serializedValue = ((Class)value).getSimpleName();
		return serializedValue;
	}
	
	@SuppressWarnings("unchecked")
	private static <T> T deserializePrimitive(String value, Class<T> valueClass) throws SecurityException, NoSuchMethodException, NumberFormatException, IllegalArgumentException, InstantiationException, IllegalAccessException, InvocationTargetException {
		T deserializedValue = null;
		// An empty field means null unless the target is assignable from String, where "" stays an
		// empty value.
		if (value.length() == 0 && !valueClass.isAssignableFrom(String.class))
			return null;
		if (Date.class.isAssignableFrom(valueClass)){
			Constructor<T> ctr = valueClass.getConstructor(long.class);
			deserializedValue = ctr.newInstance(Long.valueOf(value));
		}
		else{
			// Primitive targets use their wrapper's String constructor, e.g. "42" for int.class
			// builds Integer("42").
			Class<?> ctrClass = valueClass.isPrimitive() ? MethodUtils.getPrimitiveWrapper(valueClass) : valueClass;
			Constructor<?> ctr = ctrClass.getConstructor(String.class);
			deserializedValue = (T) ctr.newInstance(value);
		}
		return deserializedValue;
	}
}
