/**
 * Sets the namespace for every type in the package and makes local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.provider.example/sanita/dto/medici", elementFormDefault = XmlNsForm.QUALIFIED)
package it.calvatra.sanita.dto.medici;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
