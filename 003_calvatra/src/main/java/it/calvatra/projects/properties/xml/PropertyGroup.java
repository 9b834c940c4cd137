package it.calvatra.projects.properties.xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A group of properties
 * 
 * 
 * <p>
 * Java class for propertyGroup complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="propertyGroup">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:calvatra-it:projects:properties:xml}propertyObject">
 *       &lt;sequence>
 *         &lt;element name="property" type="{urn:calvatra-it:projects:properties:xml}propertyElement" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="properties" type="{urn:calvatra-it:projects:properties:xml}propertyGroup" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "propertyGroup", propOrder = { "property", "properties" })
public class PropertyGroup extends PropertyObject implements Serializable {

	private static final long serialVersionUID = 100L;

	protected List<PropertyElement> property;
	protected List<PropertyGroup> properties;

	public PropertyGroup() {
	}

	/**
	 * Gets the value of the property property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the property property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getProperty().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PropertyElement }
	 * 
	 * 
	 */
	public List<PropertyElement> getProperty() {
		if (property == null) {
			property = new ArrayList<PropertyElement>();
		}
		return this.property;
	}

	/**
	 * Gets the value of the properties property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the properties property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getProperties().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PropertyGroup }
	 * 
	 * 
	 */
	public List<PropertyGroup> getProperties() {
		if (properties == null) {
			properties = new ArrayList<PropertyGroup>();
		}
		return this.properties;
	}

}
