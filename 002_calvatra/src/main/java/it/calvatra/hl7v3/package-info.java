@XmlSchema(namespace = "http://www.calvatra.it/hl7v3", elementFormDefault = XmlNsForm.QUALIFIED)
package it.calvatra.hl7v3;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
