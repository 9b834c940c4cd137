/*
 * Builds and parses uids, which are Base64 of the class name, a 0x01 separator character and the
 * identifier. Parsing splits the decoded text at the first separator. uidToEntity creates the
 * named class through its no-arg constructor and sets the identifier. The uidToPk variants then
 * read the primary key property from that new instance.
 */
package it.calvatra.jpa.utils;

import it.calvatra.jpa.IEntity;
import it.calvatra.util.ReflectionUtils;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.codec.binary.Base64;

public class UIDUtils {

	public static String entityToUid(IEntity entity) {

		String identifier = entity.getIdentifier();

		// An entity without an identifier has no uid.
		if (identifier == null) {
			return null;
		}

		int sep = 1; //UN SOH (\0x01)
		
		String className = entity.getClass().getName();
		
		String decodedString = className + ((char)sep) + identifier;

		// getBytes here and new String when decoding both use the platform default charset.
		String uid = Base64.encodeBase64String(decodedString.getBytes());

		return uid;
	}
	
	public static String uidToIdentifier(String uid) {
		
		if(uid == null){
			return null;
		}
		
		int sep = 1; //UN SOH (\0x01)
		
		String decodedString = new String(Base64.decodeBase64(uid));
		
		int sepPosition = decodedString.indexOf(sep);
		
		// With no separator, indexOf gives -1, so substring(0) returns the whole decoded text.
		String identifier = decodedString.substring(sepPosition + 1);
		
		return identifier;
	}

	
	public static IEntity uidToEntity(String uid) throws Exception {

		return uidToEntity(uid, UIDUtils.class.getClassLoader());
	}
	
	public static IEntity uidToEntity(String uid, ClassLoader cl) throws Exception {

		String classname = uidToClassName(uid);

		if(classname == null){
			return null;
		}

		// Passing false loads the class without running its static initializers.
		Class<? extends IEntity> entityClass = Class.forName(classname, false, cl).asSubclass(IEntity.class);

		IEntity entity = entityClass.newInstance();

		String identifier = uidToIdentifier(uid);

		entity.setIdentifier(identifier);

		return entity;
	}
	
	public static Object uidToPk(String uid) throws Exception{
		
		return uidToPk(uid, UIDUtils.class.getClassLoader());
	}
	
	public static Object uidToPk(String uid, ClassLoader cl) throws Exception{
		
		IEntity entity = uidToEntity(uid, cl);
		
		String pkPropertyName = ReflectionUtils.getPkPropertyFromEntity(entity);
		
		Object pk = PropertyUtils.getProperty(entity, pkPropertyName);
		
		return pk;
	}

	public static <P> P uidToPk(String uid, Class<P> pkClass) throws Exception{
		
		// A null loader means the bootstrap loader, so the UIDUtils loader is used instead.
		IEntity entity = pkClass.getClassLoader() == null ? UIDUtils.uidToEntity(uid) : UIDUtils.uidToEntity(uid, pkClass.getClassLoader());
		
		String pkPropertyName = ReflectionUtils.getPkPropertyFromEntity(entity);
				
		P pk = (P) PropertyUtils.getProperty(entity, pkPropertyName);
		
		return pk;
	}
	
	public static String uidToClassName(String uid) {
		
		if(uid == null){
			return null;
		}
		
		int sep = 1; //UN SOH (\0x01)
		
		String decodedString = new String(Base64.decodeBase64(uid));
				
		int sepPosition = decodedString.indexOf(sep);
		
		if(sepPosition < 0){
			return null;
		}
		
		String className = decodedString.substring(0, sepPosition);
		
		return className;
	}
}
