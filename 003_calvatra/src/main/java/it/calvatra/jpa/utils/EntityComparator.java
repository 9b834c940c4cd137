/*
 * Orders IEntity objects by walking their bean properties through Commons BeanUtils and returning
 * the first difference found. Null entities sort first, and objects of different classes are
 * ordered by their class strings. The include or exclude set given to the constructor filters the
 * properties, and collection and some proxy-related properties are skipped. Each remaining
 * property is compared as a Comparable, or by the identifier of a nested IEntity; any other type
 * makes the comparison fail.
 */
package it.calvatra.jpa.utils;

import it.calvatra.jpa.IEntity;

import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;

public class EntityComparator implements Comparator<IEntity> {

	/**
	 * Both sets start empty, and an empty includes set admits every property that is not excluded.
	 */
	private Set<String> excludes = new HashSet<String>();
	private Set<String> includes = new HashSet<String>();

	public EntityComparator() {

	}

	public EntityComparator(String ... properties) {
	
		this(false, properties);
		
	}
	
	/**
	 * Only one set is filled, chosen by include; null properties leave both sets empty.
	 */
	public EntityComparator(boolean include, String ... properties) {

		if(include){

			if(properties != null){
				includes = new HashSet<String>(Arrays.asList(properties));
			}
			
		}else{
			if(properties != null){

				excludes = new HashSet<String>(Arrays.asList(properties));
			}
		}
		
	}
	
	@Override
	public int compare(IEntity o1, IEntity o2) {

		if (o1 == null && o2 == null) {

			return 0;

		} else if (o1 == null && o2 != null) {

			return -1;

		} else if (o1 != null && o2 == null) {

			return 1;

		} else {

			if (!o1.getClass().equals(o2.getClass())) {

				// Different classes compare by their toString text, so "class a.B" sorts before
				// "class a.C".
				return o1.getClass().toString()
						.compareTo(o2.getClass().toString());
			}

			PropertyDescriptor[] descriptors = PropertyUtils
					.getPropertyDescriptors(o1);

			try{
			
				for (PropertyDescriptor d : descriptors) {
	
					// A property is kept only if it is not excluded and, when includes is
					// non-empty, it is listed there.
					if( excludes.contains(d.getName()) || 
							!(includes.isEmpty() || includes.contains(d.getName())) ){
						continue;
					}
					
					if (d.getName().equals("class")) {
						continue;
					}
					
					if (d.getName().equals("hibernateLazyInitializer")) {
						continue;
					}
	
					if (d.getName().equals("handler")) {
						continue;
					}
					
					if(Collection.class.isAssignableFrom(d.getPropertyType())){
						continue;
					}
					
					Object p1 = PropertyUtils.getProperty(o1, d.getName());
	
					Object p2 = PropertyUtils.getProperty(o2, d.getName());
					
					if(p1 == null && p2 ==  null){
						continue;
					}
					
					if (p1 == null && p2 != null) {
						return -1;
					} 
					
					if (p1 != null && p2 == null) {
						return 1;
					}
				
					// Equal values move on to the next property, so descriptor order decides which
					// difference wins.
					if (p1.equals(p2)) {
						continue;
					}
					
					if(p1 instanceof Comparable){
	
						Comparable c1 = (Comparable<Object>) p1;
						
						int i = c1.compareTo(p2);
	
						if (i != 0) {
	
							return i;
						}
						
					}else if(IEntity.class.isAssignableFrom(d.getPropertyType())){
					
						IEntity e1 = (IEntity)p1;
					
						IEntity e2 = (IEntity) p2;
						
						if(e1.getIdentifier() == null && 
								e2.getIdentifier() == null){
							
							continue;
						}
						
						if(e1.getIdentifier() == null && e2.getIdentifier() != null){
							return -1;
						}
						
						if(e1.getIdentifier() != null && e2.getIdentifier() == null){
							return 1;
						}
						
						// Identifiers are strings compared lexically, so "10" sorts before "9".
						if(!e1.getIdentifier().equals(e2.getIdentifier())){
							return e1.getIdentifier().compareTo(e2.getIdentifier()); 
						}
						
					}else{
						
						throw new Exception(
								"Impossibile stabilire un criterio di comparazione per la proprietà "
										+ d.getName() + " della classe "
										+ o1.getClass());
					}
	
				}

			}catch(Exception e){
				// Reflection failures and unsupported property types both surface as an unchecked
				// exception.
				throw new RuntimeException(
						"Si è verificato un errore nel confronto di due EntityModel.",
						e);
			}
		}

		return 0;
	}
}
