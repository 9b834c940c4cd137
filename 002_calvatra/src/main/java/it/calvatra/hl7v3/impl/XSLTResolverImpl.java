/*
 * Hands out XSLT Transformers for stylesheets stored on the classpath under /hl7v3/transform/. get
 * compiles each name once into a Templates object kept in a static cache. It then builds a fresh
 * Transformer on every call and fits it with an HL7UriResolver. That resolver serves constants.xml
 * from the classpath and passes any other reference to the resolver the Transformer had before.
 */
package it.calvatra.hl7v3.impl;

import it.calvatra.hl7v3.api.XSLTResolver;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamSource;

public class XSLTResolverImpl implements XSLTResolver {
	private final TransformerFactory factory;
	
	private class HL7UriResolver implements URIResolver {
		URIResolver defUriResolver;
		
		public HL7UriResolver(URIResolver defUriResolver) {
			this.defUriResolver= defUriResolver;
		}

		@Override
		public Source resolve(String href, String base) throws TransformerException {
			// The match is on the exact href and base is ignored, so a reference written as
			// ./constants.xml goes to the wrapped resolver.
			if(href.equals("constants.xml")) {
				InputStream constantsStream= XSLTResolverImpl.class.getResourceAsStream("/calvatra/xml/constants.xml");
				return new StreamSource(constantsStream);
			}
			else if(defUriResolver == null)
				//null lascia la risoluzione al processore
				return null;
			else
				return defUriResolver.resolve(href, base);
		}
	}
	
	
	/**
	 * The cache is static and keyed by file name only, so every instance reuses Templates compiled
	 * by whichever factory asked for that name first.
	 */
	private static final Map<String, Templates> cache= new HashMap<String, Templates>();
	

	public XSLTResolverImpl(TransformerFactory factory) {
		super();
		this.factory= factory;
	}
	
	@Override
	public Transformer get(String xslt) throws TransformerConfigurationException {
		Templates t= cache.get(xslt);
		if(t == null) {
			InputStream is= getClass().getResourceAsStream("/hl7v3/transform/"+xslt);
			// A missing stylesheet is reported as an unchecked RuntimeException, not as the
			// declared TransformerConfigurationException.
			if(is == null)
				throw new RuntimeException("File XSLT non trovato: "+xslt);
			t= factory.newTemplates(new StreamSource(is));
			cache.put(xslt, t);
		}
		// Only Templates is shared between calls; the Transformer is created new each time because
		// it holds per-run state, including the resolver set below.
		Transformer transformer= t.newTransformer();
		
		//recupero e wrappo il resolver di default
		URIResolver defResolver= transformer.getURIResolver();
		transformer.setURIResolver(new HL7UriResolver(defResolver));
		
		return transformer;
	}

	@Override
	public TransformerFactory getFactory() {
		return factory;
	}
}
