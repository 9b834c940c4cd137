/*
 * Hands out validation Schemas for the schema files stored on the classpath under /hl7v3/schema/.
 * Each name is compiled once, from its URL so that the files it includes resolve beside it.
 */
package it.calvatra.hl7v3.impl;

import it.calvatra.hl7v3.api.XSDResolver;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

public class XSDResolverImpl implements XSDResolver {
	private final SchemaFactory factory;

	private final Map<String, Schema> cache= new HashMap<String, Schema>();

	public XSDResolverImpl(SchemaFactory factory) {
		super();
		this.factory= factory;
	}

	@Override
	public synchronized Schema get(String name) throws SAXException {
		Schema schema= cache.get(name);
		if(schema == null) {
			URL url= getClass().getResource("/hl7v3/schema/"+name);
			if(url == null)
				throw new RuntimeException("File XSD non trovato: "+name);
			schema= factory.newSchema(url);
			cache.put(name, schema);
		}
		return schema;
	}

	@Override
	public SchemaFactory getFactory() {
		return factory;
	}
}
