/*
 * Looks up FreeMarker templates by name and exposes the Configuration they come from.
 */
package it.calvatra.hl7v3.api;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.IOException;

public interface FTLResolver {

	Template get(String name) throws IOException;

	Configuration getConfiguration();

}
