/**
 * Assigns this package's JAXB-mapped types, such as Codifica and CodedMessage, to a single XML
 * namespace.
 */
@XmlSchema(namespace = "http://www.acme.example/dto")
package it.calvatra.pojo;

import javax.xml.bind.annotation.XmlSchema;
