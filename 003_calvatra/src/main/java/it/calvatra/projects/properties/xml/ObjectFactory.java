package it.calvatra.projects.properties.xml;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the it.calvatra.projects.properties.xml package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _ProjectProperties_QNAME = new QName(
			"urn:calvatra-it:projects:properties:xml", "project-properties");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * it.calvatra.projects.properties.xml
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link PropertyGroup }
	 * 
	 */
	public PropertyGroup createPropertyGroup() {
		return new PropertyGroup();
	}

	/**
	 * Create an instance of {@link PropertyElement }
	 * 
	 */
	public PropertyElement createPropertyElement() {
		return new PropertyElement();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PropertyGroup }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:calvatra-it:projects:properties:xml", name = "project-properties")
	public JAXBElement<PropertyGroup> createProjectProperties(
			PropertyGroup value) {
		return new JAXBElement<PropertyGroup>(_ProjectProperties_QNAME,
				PropertyGroup.class, null, value);
	}

}
