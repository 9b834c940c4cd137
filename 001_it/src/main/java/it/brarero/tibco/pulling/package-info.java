/**
 * Puts every JAXB element of this package, nested ones included, in the schema namespace that
 * PortType uses.
 */
@XmlSchema(namespace = "www.brarero.it/PollingAdapterSchema.xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package it.brarero.tibco.pulling;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
