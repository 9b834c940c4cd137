/*
 * Supplies a PatientAdministration handler alongside the shared XML services. These are
 * transformer, schema, XPath and document-builder factories, a JAXB context, and name-based
 * resolvers for XSLT, XSD, XPath and FreeMarker resources.
 */
package it.calvatra.hl7v3.api;

import javax.xml.bind.JAXBContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.validation.SchemaFactory;
import javax.xml.xpath.XPathFactory;

public interface HL7v3HandlerFactory {

	PatientAdministration getPatientAdministration();
	
	TransformerFactory getTransformerFactory();

	SchemaFactory getSchemaFactory();

	XPathFactory getXpathFactory();
	
	JAXBContext getJaxbContext();
	
	XSLTResolver getXsltResolver();

	XSDResolver getXsdResolver();

	XPATHResolver getXpathResolver();

	FTLResolver getFtlResolver();

	DocumentBuilderFactory getDocumentBuilderFactory();

	DocumentBuilder getDocumentBuilder();

}
