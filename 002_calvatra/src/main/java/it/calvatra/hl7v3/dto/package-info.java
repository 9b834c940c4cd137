/**
 * Places all this package's XML in one namespace, elements qualified.
 */
@XmlSchema(namespace = "http://www.vendor.example/hl7v3/dto", elementFormDefault = XmlNsForm.QUALIFIED)
package it.calvatra.hl7v3.dto;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
