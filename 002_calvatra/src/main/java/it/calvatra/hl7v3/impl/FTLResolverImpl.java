/*
 * Loads FreeMarker templates from the classpath through one Configuration that is built once in a
 * static block and shared by every instance, so all resolvers use the same loader and template
 * cache.
 */
package it.calvatra.hl7v3.impl;

import freemarker.cache.ClassTemplateLoader;
import freemarker.template.Configuration;
import freemarker.template.DefaultObjectWrapper;
import freemarker.template.Template;

import it.calvatra.hl7v3.api.FTLResolver;

import java.io.IOException;

public class FTLResolverImpl implements FTLResolver {
	
	private static final Configuration cfg;
	
    static {
    	
		cfg = new Configuration();
		
		cfg.setObjectWrapper(new DefaultObjectWrapper());
		cfg.setTemplateLoader(new ClassTemplateLoader(FTLResolver.class, "/hl7v3/templates"));
    	
	}
	
	/**
	 * Retrieve the FTL template to be processed, loaded from
	 * the classpath folder /hl7v3/templates
	 * 
	 * @param ftl name of the template used to build the xml
	 */
	public Template get(String ftl) throws IOException {
		
		// A name such as "a.ftl" resolves to /hl7v3/templates/a.ftl, and a missing template raises
		// an IOException.
		return cfg.getTemplate(ftl);
		
	}

	/**
	 * @return the cfg
	 */
	public Configuration getConfiguration() {
		return cfg;
	}

	
	
}
