/*
 * Returns a validation Schema by name and exposes a SchemaFactory.
 */
package it.calvatra.hl7v3.api;

import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

public interface XSDResolver {

	Schema get(String name) throws SAXException;

	SchemaFactory getFactory();

}
