/*
 * Resolves the single prefix hl7 to the HL7 v3 namespace urn:hl7-org:v3 for NamespaceContext users
 * such as XPath. Both lookup directions are answered from one static map, which is filled once
 * when the class loads.
 */
package it.calvatra.hl7v3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.NamespaceContext;

public class HL7v3NamespaceContext implements NamespaceContext {

	public static final String namespace = "urn:hl7-org:v3";
	
	public static final String prefix = "hl7";
	
    private static final Map<String, String> nsMap  =  new  HashMap<String, String>();

    static {

    	nsMap.put(prefix, namespace);
    	
    }
	
	@Override
	public String getNamespaceURI(String prefix) {
		
		// Any prefix other than hl7 yields null, including the empty default prefix.
		return nsMap.get(prefix);
	
	}

	@Override
	public String getPrefix(String namespaceURI) {

        String prefix = null;
        
        for(String pref : nsMap.keySet() ) {
        	
            String uri = nsMap.get(pref);
            
            // A null namespaceURI matches no entry, so the method returns null instead of
            // throwing.
            if (uri.equals(namespaceURI)) {
            
            	prefix = pref;
            
            	break;
            
            }
            
        }
        
        return prefix;
        
	}

	@Override
	public Iterator getPrefixes(String namespaceURI) {
		
		String prefix = getPrefix(namespaceURI);
		return prefix == null ? Collections.emptyIterator() : Collections.singletonList(prefix).iterator();

	}

}
