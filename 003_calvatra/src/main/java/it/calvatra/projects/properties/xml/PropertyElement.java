/*
 * JAXB-bound property holding one string value, written as the value attribute of its XML element;
 * field access binds the field itself rather than the getter and setter.
 */
package it.calvatra.projects.properties.xml;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A single property
 * 
 * <p>
 * Java class for propertyElement complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "propertyElement")
public class PropertyElement extends PropertyObject implements Serializable {

	private static final long serialVersionUID = 100L;
	@XmlAttribute(name = "value")
	protected String value;

	/**
	 * JAXB needs the no-argument constructor to create instances when unmarshalling.
	 */
	public PropertyElement() {
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
