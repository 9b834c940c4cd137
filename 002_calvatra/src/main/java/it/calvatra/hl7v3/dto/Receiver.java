/*
 * JAXB-bound data class for the receiver complex type, describing a message's destination by code,
 * description, software and organization. HL7v3Message keeps one per message, and HL7v3Response
 * builds one by copying a request's Sender field by field, so this class and Sender have to keep
 * the same four properties. The accessors only read and write the fields, with no checks.
 */
package it.calvatra.hl7v3.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for receiver complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="receiver">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="code" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="software" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="organization" type="organization" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "receiver", propOrder = { "code", "description", "software", "organization" })
public class Receiver {

    // Bound through field access, so these names are the XML element names and the order comes
    // from propOrder; each element is optional and stays null when absent.
    protected String code;
    protected String description;
    protected String software;
    // Organization is a separate bound type; HL7v3Response copies this reference from the sender
    // rather than cloning it, so a Receiver and its source Sender can end up sharing one
    // Organization.
    protected Organization organization;

    /**
     * Gets the value of the code property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCode(String value) {
        // Accepts any string, including null or empty, without validation.
        this.code = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the software property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSoftware() {
        return software;
    }

    /**
     * Sets the value of the software property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSoftware(String value) {
        this.software = value;
    }

    /**
     * Gets the value of the organization property.
     * 
     * @return possible object is {@link Organization }
     * 
     */
    public Organization getOrganization() {
        return organization;
    }

    /**
     * Sets the value of the organization property.
     * 
     * @param value
     *            allowed object is {@link Organization }
     * 
     */
    public void setOrganization(Organization value) {
        // Stores the reference as given; a null value means the element is left out when
        // marshalled.
        this.organization = value;
    }
}
