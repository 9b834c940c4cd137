/**
 * Puts every JAXB type here in one namespace, with elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.calvatra.it/sanita/dto/pazienti", elementFormDefault = XmlNsForm.QUALIFIED)
package it.calvatra.sanita.dto.pazienti;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
