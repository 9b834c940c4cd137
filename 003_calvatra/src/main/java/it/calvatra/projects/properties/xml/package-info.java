/**
 * Places every JAXB type in this package in the properties namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "urn:calvatra-it:projects:properties:xml", elementFormDefault = XmlNsForm.QUALIFIED)
package it.calvatra.projects.properties.xml;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
