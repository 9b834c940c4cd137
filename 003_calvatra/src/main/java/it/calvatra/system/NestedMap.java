package it.calvatra.system;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * A map that can be nested whithin another map, allowing the management of submaps of maps.
 * You can pass a full qualified key for a nestedMap, such as in next example:
 * 
 * <pre>
 * 		NestedMap map = new NestedMap();
 * 		map.put("name.of.your.attribute" , "theValue");
 * </pre>
 * 
 * this will result in a 3 nested maps with 3 keys:
 * <ul>
 * 	<li>name</li>
 *  <li>of</li>
 *  <li>your</li>
 * </ul> and a final key {@code attribute} that holds the {@code theValue} string value. This is now a possible example of {@code toString} representation:
 * <pre>
 * name: {
 * 	of: {
 * 		your: {
 * 			attribute=theValue
 *		}
 * 	}	
 * }
 * </pre>  
 *   
 *
 */
public class NestedMap extends HashMap<String, Object> {

    /** serial uid			 	 */
	private static final long serialVersionUID = 1L;
	

// --------------------------------------------------------------------------------------------------------------------------------------------------------------------------
// Overriden methods
// --------------------------------------------------------------------------------------------------------------------------------------------------------------------------

	/**
	 * Nested put. The key string par is a dot separated string, each dot create (if necessary) a new NestedMap
	 * in which the next-on-the-right token is used as a key. Next to last token is used as key of the map that maps the final string.
	 * 
	 * @param key the nested key: is a dot separated string: "x.attribute" or "y.x.attribute"
	 * @return the previous value associated with the first token of the key
	 * @see java.util.HashMap#put(java.lang.Object, java.lang.Object)
	 */
	@Override
	public Object put(String key, Object value) {

		// regEx that matches a dot . (escaped, thus requiring escaping itself)
		String regExpSeparator = "\\.";
		
		// every call a nested level
		String[] keys = key.split(regExpSeparator);
		
		// parse every leyer
		for ( int i = 0; i < keys.length; i += 1) {
			
			// if it is the lest attribute, return put on the map
			if ( i + 1 == keys.length ) {
				return super.put(keys[i], value);
			} else {

				// here we have an attribute that "is a map"
				NestedMap childMap = new NestedMap();
				String childKey = StringUtils.join(keys, ".", i + 1, keys.length);

				// check existence of that map
				if ( super.containsKey(keys[i]) ) {
					Object oldValue = super.get(keys[i]);
					if ( oldValue instanceof NestedMap ) {
						// reuse that submap
						childMap = (NestedMap) oldValue;
					} 
				}
				
				// put value & register new child
				childMap.put(childKey, value);
				return super.put(keys[i], childMap);
			}			
		}

		// the key has no tokens (e.g. it is made only of dots)
		return null;		

	}

	/**
	 * 	Return a map representation of the nested map: this map is demanded to recursively resolve
	 * all layers of nesting.
	 * 
	 * @return Map
	 */
	public Map<String, Object> toPlainMap() {
		Map<String, Object> simpleMap = new HashMap<String, Object>(); 

		// recursively resolves the map
		Set<String> keys = keySet();
		for (String key : keys) {
			Object value = get(key);
			if ( value instanceof NestedMap ) {
				
				NestedMap child = (NestedMap) value;
				
				// recursively get the plain child map and change it
				Map<String, Object> simpleChild = child.toPlainMap();
				Set<String> childKeys = simpleChild.keySet();
				for (String childKey : childKeys) {
					String compositeKey = key + "." + childKey;
					simpleMap.put(compositeKey, simpleChild.get(childKey));
				}				
				
			} else {
				//  put value in the plain map
				simpleMap.put(key, value);
			}
		}

		return simpleMap;
	}
	
}
