/*
 * Reads and writes an entity's identifier and uid. The deprecated pair finds the primary key
 * property through ReflectionUtils and converts it to and from a string with PojoUtils. The uid
 * pair delegates to UIDUtils.
 */
package it.calvatra.jpa.utils;

import it.calvatra.jpa.IEntity;
import it.calvatra.util.PojoUtils;
import it.calvatra.util.ReflectionUtils;

import org.apache.commons.beanutils.PropertyUtils;

public class EntityUtils {

	@Deprecated
	public static String getIdentifier(final IEntity entity) {

		try {
			
			String pkPropertyName = ReflectionUtils.getPkPropertyFromEntity(entity);
			Object pk = PropertyUtils.getProperty(entity, pkPropertyName);
			if(pk == null){
				return null;
			}
			return PojoUtils.serialize(pk);

		} catch (Exception e) {
			// Any failure is printed and returned as null, just like a missing key.
			e.printStackTrace();
			return null;
		}
	}

	@Deprecated
	public static void setIdentifier(final IEntity entity,
			final String identifier) {

		try {

			String pkPropertyName = ReflectionUtils.getPkPropertyFromEntity(entity);
			Object pk = null;
			if(identifier != null){
				Class<?> pkClass = PropertyUtils.getPropertyType(entity, pkPropertyName);
				pk = PojoUtils.deserialize(identifier, pkClass);
			}
			PropertyUtils.setProperty(entity, pkPropertyName, pk);
			
		} catch (Exception e) {
			throw new RuntimeException(
				identifier + " non è una chiave serializzata valida per la classe " + entity.getClass().getName(), 
				e);
		}
	}

	public static String getUid(final IEntity entity) {

		return UIDUtils.entityToUid(entity);
	}

	public static void setUid(final IEntity entity, final String uid) {

		// A null uid clears the identifier.
		if(uid == null){
			entity.setIdentifier(null);
		}else{
			
			String className = UIDUtils.uidToClassName(uid);
			
			// A uid without a separator yields no class name and leaves the entity unchanged.
			if(className != null){
				
				// The uid must name the exact runtime class, so a subclass or superclass name is
				// rejected.
				if(!entity.getClass().getName().equals(className)){
					throw new RuntimeException("Uid non valido. L' uid appartiene ad un istanza di tipo " +className);
				}
				
				String identifier = UIDUtils.uidToIdentifier(uid);
				
				entity.setIdentifier(identifier);
			}
		}
		
	}

}
