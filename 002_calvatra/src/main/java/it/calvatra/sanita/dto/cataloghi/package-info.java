/**
 * Puts every element of this package in one namespace, with local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.calvatra.it/sanita/dto/cataloghi", elementFormDefault = XmlNsForm.QUALIFIED)
package it.calvatra.sanita.dto.cataloghi;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
