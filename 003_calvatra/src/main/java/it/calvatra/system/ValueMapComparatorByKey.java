package it.calvatra.system;

import java.util.Comparator;
import java.util.Map;

/***
 * A comparator between two maps. It compares 
 * the value in that maps having a specific key.
 *
 */
public class ValueMapComparatorByKey implements Comparator<Map<?, ?>> {
	
	/** the key to look for            */
	private Object referenceKey;
	
	/** 
	 * Construct a comparator which compares values with specific key
	 * @param referenceKey the key to look for
	 */
	public ValueMapComparatorByKey(Object referenceKey) {
		this.referenceKey = referenceKey;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int compare(Map<?, ?> o1, Map<?, ?> o2) {
		
		Object value1 = o1.get(referenceKey);
		Object value2 = o2.get(referenceKey);
		
		if ( value1 == null ) {
			if ( value2 == null ) {
				return 0;
			} else {
				return -1;
			}
		} else if ( value2 == null ) {
			return 1;
		}
		
		Comparable cvalue1 = null;
		Comparable cvalue2 = null;
		try {
			cvalue1 = (Comparable) value1;
		} catch (ClassCastException cce) {
			throw new ClassCastException("The class " + value1.getClass().getName() + 
							" must implement java.lang.Comparable");
		}
		try {
			cvalue2 = (Comparable) value2;
		} catch (ClassCastException cce) {
			throw new ClassCastException("The class " + value2.getClass().getName() + 
					" must implement java.lang.Comparable");
		}
		
		return cvalue1.compareTo(cvalue2); 
	}

}
