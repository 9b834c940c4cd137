package it.calvatra.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReflectionUtils {
	private static Logger log = LoggerFactory.getLogger(ReflectionUtils.class);

	public static final Character SEPARATOR = '\001';
	public static final boolean BASE_64=false;
	
	/**
	 * Restituisce vero se la propietà è chiave in entità standard
	 * @param object
	 * @param propertyName
	 * @return
	 */
	public static Boolean isId(Object object, String propertyName){
		return isId(object.getClass(), propertyName);
	}

	public static Boolean isId(Class<?> clazz, String propertyName){
		Field field;
		try {
			field = clazz.getDeclaredField(propertyName);
		} catch (NoSuchFieldException e) {
			Class<?> superClazz = clazz.getSuperclass();
			if(superClazz.isPrimitive() || superClazz.equals(Object.class)){
				log.warn("Proprietà "+propertyName+" non trovata in "+clazz.getName(), e);
				return false;
			}
			return isId(superClazz, propertyName);
		}
		return hasAnnotation(field, Id.class);
	}
	
	/**
	 * Restituisce vero se la propietà è embedded Id
	 * @param object
	 * @param propertyName
	 * @return
	 * @throws NoSuchFieldException 
	 */
	public static Boolean isEmbeddedId(Object object, String propertyName) throws NoSuchFieldException{
		return isEmbeddedId(object.getClass(), propertyName);
	}

	public static Boolean isEmbeddedId(Class<?> clazz, String propertyName){
		Field field;
		try {
			field = clazz.getDeclaredField(propertyName);
		} catch (NoSuchFieldException e) {
			Class<?> superClazz = clazz.getSuperclass();
			if(superClazz.isPrimitive() || superClazz.equals(Object.class)){
				log.warn("Proprietà "+propertyName+" non trovata in "+clazz.getName(), e);
				return false;
			}
			return isEmbeddedId(superClazz, propertyName);
		}
		return hasAnnotation(field, EmbeddedId.class);
	}

	/**
	 * Restituisce vero se la proprietà è chiave ed è autogenerata
	 * @param object
	 * @param propertyName
	 * @return
	 */
	public static  Boolean isPkAutogen(Object object, String propertyName){
		return isPkAutogen(object.getClass(), propertyName);
	}
	public static  Boolean isPkAutogen(Class<?> clazz, String propertyName) {
		Field field;
		try {
			field = clazz.getDeclaredField(propertyName);
		} catch (NoSuchFieldException e) {
			Class<?> superClazz = clazz.getSuperclass();
			if(superClazz.isPrimitive() || superClazz.equals(Object.class)){
				log.warn("Proprietà "+propertyName+" non trovata in "+clazz.getName(), e);
				return false;
			}
			return isPkAutogen(superClazz, propertyName);
		}
		if(!isId(clazz,propertyName))
				return false;
		return hasAnnotation(field, GeneratedValue.class);
	}
	
	/**
	 * Restituisce il getter per una proprietà dell'oggetto
	 * @param bean
	 * @param propertyName
	 * @return
	 */
	public static Method getGetter(Object bean,String propertyName) {
		if(bean==null)			return null;
		return getGetter(bean.getClass(),propertyName);
	}
	
	public static Method getGetter(Object bean,String propertyName,boolean deep) {
		if(bean==null)			return null;
		return getGetter(bean.getClass(),propertyName,deep);
	}
	
	/**
	 * Restituisce il getter per una proprietà della classe
	 * @param clazz
	 * @param propertyName
	 * @return
	 */
	public static Method getGetter(Class<?> clazz,String propertyName) {
		if(NullUtils.isNull(propertyName))		return null;
		
		String methodName=methodNameFromProperty(propertyName,"get");
		Method getter =null;
		try {
			getter = clazz.getMethod(methodName);
		} catch (Exception ex) { return null; }
		return getter;
	}

	public static Method getGetter(Class<?> clazz,String propertyName,boolean deep) {
		Class<?> theClazz=clazz;
		String thePropertyName=propertyName;
		
		if(deep){
			String[] propertiesName = propertyName.split("\\.");
			for(int i=0;i<propertiesName.length-1;i++){
				theClazz = getPropertyType(theClazz, propertiesName[i]);
				if(theClazz==null) return null;
			}
			
			thePropertyName=propertiesName[propertiesName.length-1];
		}
		return getGetter(theClazz, thePropertyName);
	}
	
	public static Class<?> getPropertyType(Class<?> clazz,String propertyName) {
		return getPropertyType(clazz, propertyName,false);
	}

	public static Class<?> getPropertyType(Class<?> clazz,String propertyName,boolean deep) {
		Method getter = getGetter(clazz, propertyName,deep);
		if(getter==null) return null;
		return getter.getReturnType();
	} 
	
	/**
	 * Restituisce il setter per una proprietà dell'oggetto
	 * @param bean
	 * @param propertyName
	 * @return
	 */
	public static Method getSetter(Object bean,String propertyName) {
		if(bean==null) 		return null;
		return getSetter(bean.getClass(),propertyName);
	}
	
	/**
	 * Restituisce il setter per una proprietà della classe
	 * La ricerca avviene solo per nome: con più sovrascritture restituisce la prima trovata
	 * @param clazz
	 * @param propertyName
	 * @return
	 */
	public static Method getSetter(Class<?> clazz,String propertyName) {
		if(NullUtils.isNull(propertyName))		return null;

		try {
			String methodName=methodNameFromProperty(propertyName,"set");
			List<Method> setters=getSetters(clazz);
			for(Method setter:setters){ if(setter.getName().equals(methodName)) return setter; }
		}
		catch (Exception ex) {	}
		return null;
	}
	
	
	/**
	 * Restituisce tutti i getter di un bean
	 */
	public static List<Method> getGetters(Object bean) {
		if(bean==null)		return null;

		return getGSMethods(bean.getClass(), false);
	}

	public static List<Method> getGetters(Class<?> clazz) {
		return getGSMethods(clazz, false);
	}
	
	/**
	 * Restituisce tutti i setter di un bean
	 */
	public static List<Method> getSetters(Object bean) {
		if(bean==null)		return null;

		return getGSMethods(bean.getClass(), true);
	}
	
	/**
	 * Restituisce tutti i setter di una classe
	 */
	public static List<Method> getSetters(Class<?> clazz) {
		return getGSMethods(clazz, true);
	}

	/**
	 * Restituisce tutti i getter/setter di una classe
	 * @param clazz
	 * @param setters  	vero per setter e falso per getter
	 * @return
	 */
	private static List<Method> getGSMethods(Class<?> clazz,boolean setters) {
		Method[] allMethods = clazz.getMethods();
		List<Method> methods = new ArrayList<Method>();		
		for(int index=0;index<allMethods.length;index++) {
			boolean ok=false;
			if(allMethods[index].getDeclaringClass().equals(Object.class))	continue;
			if(!setters)				ok=ok || seemsGetterMethod(allMethods[index]);
			if( setters)				ok=ok || seemsSetterMethod(allMethods[index]);
			if(ok)					methods.add(allMethods[index]);
		}
		return methods;		
	}
	
	
	public static String propertiesToString(Object bean,String... propertyNames) {
		if(bean==null)					return null;
		if(propertyNames==null)			return null;
		
		List<String> props=new ArrayList<String>();
		for(int index=0;index<propertyNames.length;index++) {
			String name = propertyNames[index];
			String prop="";

			try {
				Method getter=getGetter(bean, name);
				Object property = execGetterMethod(bean,getter);
				prop+= property==null?"NULL":property.toString();
			}
			catch (Exception e) {
				prop+="ERROR("+e.getMessage()+")";
			}
			props.add( prop );
		}
		String toString = ListUtils.join("-", props);
		
		return toString;
	}
	
	public static String dump(Object bean) {
		return dump(bean,0);
	}
	
	public static String dump(Object bean, int depth) {
		if(bean==null)					return "NULL";
		
		String dump = bean.getClass().getSimpleName() + ":"+bean.toString();
		
		List<Method> getters = getGetters(bean);
		if(getters==null)			 dump += " {null}";
		else{
			List<String> props=new ArrayList<String>();
			for(Method getter:getters) {
				String prop=propertyNameFromGSMethod(getter.getName()) + "=";
				try{
					Object property = execGetterMethod(bean, getter);
					if (property == null) 					prop += "NULL";
					else if (depth > 0 && isDumpable(property)) 	prop += dump(property, depth - 1);
					else 												prop += property.toString(); 	
				}
				catch (Exception e) {
					prop+="ERROR("+e.getMessage()+")";
				}
				props.add( prop );
			}
			dump += " {"+ ListUtils.join("; ", props) +"}";
		}
		return  dump;
	}
	
	/**
	 * Restituisce vero se i due beans sono gemelli per le property indicate
	 * @param first
	 * @param second
	 * @param only le property da confrontare
	 * @return
	 */
	public static Boolean areTwinsFor(Object first,Object second,String[] only) {
		return areTwins(first, second,only,null);
	}

	/**
	 * Restituisce vero se i due beans sono gemelli escludendo le property indicate
	 * @param first
	 * @param second
	 * @param except le property da escludere
	 * @return
	 */
	public static Boolean areTwins(Object first,Object second,String... except ) {
		return areTwins(first, second,null,except);
	}

	/**
	 * Restituisce vero se i due beans sono gemelli per le property indicate, escludendo quelle da escludere
	 * @param first
	 * @param second
	 * @param only le property da confrontare
	 * @param except le property da escludere
	 * @return null se la lettura di una property fallisce
	 */
	private static Boolean areTwins(Object first,Object second,String[] only, String[] except ) {
		
		if(first==null)		return second==null;
		if(!first.equals(second))	return false;
		if(!first.getClass().equals(second.getClass()))	return false;
		
		List<Method> getters = getGetters(first);
		for(Method getter:getters) {
			String property = propertyNameFromGSMethod(getter);
			if(only!=null && ListUtils.findObject(property, (Object[]) only)==null)	continue;
			if(ListUtils.findObject(property, (Object[]) except)!=null)		continue;
			try {
				Object value1 = getter.invoke(first);
				Object value2 = getter.invoke(second);
				if(value1==null ? value2!=null : !value1.equals(value2))	return false;
			}
			catch (Exception e) {
				return null;
			}
		}
		return true;
	}	
	
	/**
	 * Estrae il nome della proprietà partendo dal metodo getter/setter
	 * @param method
	 * @return
	 */
	public static String propertyNameFromGSMethod(Method method) {
		return propertyNameFromGSMethod(method.getName());
	}
	/**
	 * Estrae il nome della proprietà partendo dal nome metodo getter/setter
	 * @param methodName
	 * @return
	 */
	public static String propertyNameFromGSMethod(String methodName) {
		return StringUtils.uncapitalize(methodName.substring(3));
	}
	
	/**
	 * Costruisce il corretto nome del metodo partendo dal nome della proprietà
	 * @param propertyName
	 * @param methodPrefix get set
	 * @return
	 */
	public static String methodNameFromProperty(String propertyName, String methodPrefix) {
		return ListUtils.javaJoin(methodPrefix, propertyName);
	}
	
	private static Boolean seemsGetterMethod(Method method) {
		String methodName = method.getName();
		if(methodName.length()<=3)	return false;
		if(!methodName.substring(0, 3).equals("get"))					return false;
		if(method.getGenericParameterTypes().length!=0)	return false; 
		
		return true;
	}
	
	private static Boolean seemsSetterMethod(Method method) {
		String methodName = method.getName();
		if(methodName.length()<=3)	return false;
		if(!methodName.substring(0, 3).equals("set"))					return false;
		if(method.getGenericParameterTypes().length!=1)	return false; 
		
		return true;
	}
	
	private static boolean isDumpable(Object property) {
		if(property==null)		return false;
		return isEntityBean(property.getClass());
	}

	/**
	 * Esegue getter
	 * @param bean
	 * @param method
	 * @return
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 * @throws InvocationTargetException
	 */
    public static Object execGetterMethod(Object bean, Method method) 
    		throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        return method.invoke(bean);
    }

    /**
     * Esegue setter
     * @param bean
     * @param method
     * @param value
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     * @throws InvocationTargetException
     */
    public static void execSetterMethod(Object bean, Method method, Object value) 
    		throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
    	method.invoke(bean,value);
    }
	
    public static  Boolean hasAnnotation(Field field, Class<? extends Annotation> annotationClass){
    	return hasAnnotation((Object) field, annotationClass);
    }
    
    public static  Boolean hasAnnotation(Method method, Class<? extends Annotation> annotationClass){
    	return hasAnnotation((Object) method, annotationClass);
    }
    
    public static  Boolean  hasAnnotation(Class<?> clazz, Class<? extends Annotation> annotationClass){
    	return hasAnnotation((Object) clazz, annotationClass);
    }
    
    private static  Boolean hasAnnotation(Object what, Class<?> annotationClass){

    	if (what==null) 	return null;
    
    	Annotation[] annotations =null;
    	if(what instanceof Field) 
    		annotations = ((Field) what).getAnnotations();
    	else if(what instanceof Method) 
    		annotations = ((Method) what).getAnnotations();
    	else if(what instanceof Class) 
    		annotations = ((Class) what).getAnnotations();
    	else
    		return null;

		for(int index=0;index<annotations.length;index++){
			Annotation annotation = annotations[index];
			if(annotation.annotationType().equals(annotationClass))
						return true;
		}
    	return false;
    }
    
    @Deprecated
	public static  Boolean isEntityBean(Class<?> clazz) {
    	return hasAnnotation(clazz,Entity.class);
    }

    
    /**
     * Trasferisce values
     * @param fromBean
     * @param toBean
     * @param property
     * @throws Exception
     */
	 public static void transferProperty(Object fromBean,Object toBean, String property) throws Exception {
		 transferProperty(fromBean, property, toBean, property,true);
	}
    
	 public static void transferProperty(Object fromBean,Object toBean, String property,Boolean strict) throws Exception {
		 transferProperty(fromBean, property, toBean, property,strict);
	}
	
    public static void transferProperty(Object fromBean,String fromProperty,Object toBean, String toProperty) throws Exception {
		 transferProperty(fromBean, fromProperty, toBean, toProperty,true);
	}
    
    
    /**
     * Trasferisce Values
     * @param fromBean
     * @param fromProperty
     * @param toBean
     * @param toProperty
     * @param strict
     * @throws Exception
     */
	public static void transferProperty(Object fromBean,String fromProperty,Object toBean, String toProperty,Boolean strict) throws Exception {
		Exception ex=null;
    	if(NullUtils.isNull(toProperty))				ex=new Exception("Proprieta' di destinazione nulla");
    	if(NullUtils.isNull(fromProperty))				ex=new Exception("Proprieta' di origine nulla");
    	if(toBean==null)								ex=new Exception("Oggetto di destinazione nullo");
    	if(fromBean==null)								ex=new Exception("Oggetto di origine nullo");
    	if(ex!=null){
    		if(strict)		throw ex;
    		else			return;
    	}
    	
    	Method setter = getSetter(toBean, toProperty);
    	if(setter==null)			 		  ex=new Exception("Metodo setter della proprieta' "+toProperty+" non trovato nella classe "+toBean.getClass().getName());
    	Method getter = getGetter(fromBean, fromProperty);
    	if(getter==null)							  ex=new Exception("Metodo getter della proprieta' "+fromProperty+" non trovato nella classe "+fromBean.getClass().getName());		
    	
    	if(ex!=null){
    		if(strict)		throw ex;
    		else			return;
    	}

		try{
			Object value = execGetterMethod(fromBean, getter);
			execSetterMethod(toBean, setter, value);
		}
		catch (Exception e) {
			if(strict)		
				throw new Exception("Impossibile trasferire la proprieta' "+fromProperty+" della classe "+fromBean.getClass().getName()+" nella proprieta' "+toProperty+" della classe "+toBean.getClass().getName(),e);
		}
	}

	public static void transferPropertyList(Object fromBean,Object toBean,Boolean strict, String... properties) throws Exception{
	    for(int index=0;index<properties.length;index++)
	    	transferProperty(fromBean, toBean, properties[index],strict);
	}
	public static void transferPropertyList(Object fromBean,Object toBean, String... properties) throws Exception {
		transferPropertyList(fromBean, toBean,true,properties);
	}

	public static void transferProperties(Object fromBean,Object toBean,String... skip) throws Exception{
		transferProperties(fromBean, toBean, true, skip);
	}

	 
	 /**
	  * Trasferisce Values
	 * @param fromBean
	 * @param toBean
	 * @param strict
	 * @param skip
	 * @throws Exception
	 */
	 public static void transferProperties(Object fromBean,Object toBean,Boolean strict,String... skip) throws Exception{
		List<Method> setters = getSetters(toBean);
		for(Method setter:setters) {
			String property=propertyNameFromGSMethod(setter);
			if(ListUtils.findObject(property, (Object[]) skip)!=null) continue;
			Method getter = getGetter(fromBean, property);
			if(getter==null){				
		    	if(strict)	  throw new Exception("Metodo getter della proprieta' "+property+" non trovato nella classe "+fromBean.getClass().getName());
		    	continue;
			}
				
			try {
				Object value = execGetterMethod(fromBean, getter);
				execSetterMethod(toBean, setter, value);
			}
			catch (Exception e) {
				if(strict)		
					throw new Exception("Impossibile trasferire la proprieta' "+property+" dalla classe "+fromBean.getClass().getName()+" alla classe "+toBean.getClass().getName(),e);
			}
		}
	    
		if(!strict) return;//il resto sono verifiche
	    List<Method> getters = getGetters(fromBean);
		for(Method getter:getters) {
			String property=propertyNameFromGSMethod(getter);
			if(ListUtils.findObject(property, (Object[]) skip)!=null) continue;
			Method setter = getSetter(toBean, property);
			if(setter==null && strict)	  throw new Exception("Metodo setter della proprieta' "+property+" non trovato nella classe "+toBean.getClass().getName());
		}	    
	 }
	 
	 
	@Deprecated 
	public static String getPkPropertyFromEntity(Object bean) {
		return getPkPropertyFromEntity(bean.getClass());
	}
	@Deprecated 
	public static String getPkPropertyFromEntity(Class<?> clazz) {
		 Field[] fields = clazz.getDeclaredFields();
		 for (Field field:fields) {
			 if(hasAnnotation(field, EmbeddedId.class))		return field.getName();
			 if(hasAnnotation(field, Id.class))				return field.getName();
		 }
			Class<?> superClazz = clazz.getSuperclass();
			if(superClazz.isPrimitive() || superClazz.equals(Object.class)){
				return null;
			}
		return getPkPropertyFromEntity(superClazz);
	}
}
