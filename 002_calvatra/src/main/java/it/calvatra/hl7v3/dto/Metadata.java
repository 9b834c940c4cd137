/*
 * JAXB-bound value type for the metadata complex type: a flat record of message header values
 * (message id, sender, receiver, author, request id, quantity and issue) that can be written to or
 * read from XML. Its fields line up with properties spread across HL7v3Message, HL7v3Request,
 * HL7v3Response and HL7v3QueryResponse, gathering them into one element. It holds no logic; the
 * getters and setters only read and write the fields.
 */
package it.calvatra.hl7v3.dto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for metadata complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="metadata">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="messageId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sender" type="sender" minOccurs="0"/>
 *         &lt;element name="receiver" type="receiver" minOccurs="0"/>
 *         &lt;element name="author" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requestId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="quantity" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="issue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metadata", propOrder = { "messageId", "sender", "receiver", "author", "requestId", "quantity", "issue" })
public class Metadata {

    // With field access, JAXB binds these fields directly rather than through the accessors, and
    // propOrder fixes the element order; renaming a field changes the XML element name and must be
    // matched in propOrder.
    protected String messageId;
    // Sender and Receiver are separate classes with identical fields, bound to distinct schema
    // types, so one can't be assigned to the other without copying as HL7v3Response.createReceiver
    // does.
    protected Sender sender;
    protected Receiver receiver;
    protected String author;
    // Maps to the element named requestId, while HL7v3Request keeps the same kind of value in a
    // field named id.
    protected String requestId;
    // Boxed Long so an absent element stays null instead of defaulting to 0; it corresponds to
    // HL7v3QueryResponse's totalQuantity.
    protected Long quantity;
    // All seven elements have minOccurs 0, so any of them, this one included, may be absent and
    // come back null after unmarshalling.
    protected String issue;

    /**
     * Gets the value of the messageId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMessageId() {
        return messageId;
    }

    /**
     * Sets the value of the messageId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMessageId(String value) {
        // No validation: null or any string is stored as is.
        this.messageId = value;
    }

    /**
     * Gets the value of the sender property.
     * 
     * @return possible object is {@link Sender }
     * 
     */
    public Sender getSender() {
        return sender;
    }

    /**
     * Sets the value of the sender property.
     * 
     * @param value
     *            allowed object is {@link Sender }
     * 
     */
    public void setSender(Sender value) {
        this.sender = value;
    }

    /**
     * Gets the value of the receiver property.
     * 
     * @return possible object is {@link Receiver }
     * 
     */
    public Receiver getReceiver() {
        return receiver;
    }

    /**
     * Sets the value of the receiver property.
     * 
     * @param value
     *            allowed object is {@link Receiver }
     * 
     */
    public void setReceiver(Receiver value) {
        this.receiver = value;
    }

    /**
     * Gets the value of the author property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAuthor() {
        return author;
    }

    /**
     * Sets the value of the author property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAuthor(String value) {
        this.author = value;
    }

    /**
     * Gets the value of the requestId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRequestId(String value) {
        this.requestId = value;
    }

    /**
     * Gets the value of the quantity property.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     * @param value
     *            allowed object is {@link Long }
     * 
     */
    public void setQuantity(Long value) {
        this.quantity = value;
    }

    /**
     * Gets the value of the issue property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIssue() {
        return issue;
    }

    /**
     * Sets the value of the issue property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIssue(String value) {
        this.issue = value;
    }
}
