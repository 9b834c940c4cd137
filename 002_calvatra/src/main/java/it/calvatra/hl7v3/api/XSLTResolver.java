/*
 * Returns a Transformer by name, failing with TransformerConfigurationException when it cannot be
 * configured, and exposes a TransformerFactory.
 */
package it.calvatra.hl7v3.api;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;

public interface XSLTResolver {

	Transformer get(String name) throws TransformerConfigurationException;

	TransformerFactory getFactory();

}
