package it.brarero.tibco.pulling;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 * <div>
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Messages">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="CorrelationID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="CreationDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="EventSubtype" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="EventType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="MessageID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="Body" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * </div>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "messages" })
@XmlRootElement(name = "PollingAdapterOutput")
public class PollingAdapterOutput {

	@XmlElement(name = "Messages")
	protected Messages messages;

	/**
	 * Gets the value of the messages property.
	 * 
	 * @return possible object is {@link Messages }
	 * 
	 */
	public Messages getMessages() {
		return messages;
	}

	/**
	 * Sets the value of the messages property.
	 * 
	 * @param value
	 *            allowed object is {@link Messages }
	 * 
	 */
	public void setMessages(Messages value) {
		this.messages = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained within this class.
	 * 
	 * 
	 * <div>
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element name="CorrelationID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
	 *         &lt;element name="CreationDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
	 *         &lt;element name="EventSubtype" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
	 *         &lt;element name="EventType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
	 *         &lt;element name="MessageID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
	 *         &lt;element name="Body" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * </div>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "correlationID", "creationDate", "eventSubtype", "eventType", "messageID", "body" })
	public static class Messages {

		@XmlElement(name = "CorrelationID")
		protected String correlationID;
		@XmlElement(name = "CreationDate")
		protected String creationDate;
		@XmlElement(name = "EventSubtype")
		protected String eventSubtype;
		@XmlElement(name = "EventType")
		protected String eventType;
		@XmlElement(name = "MessageID")
		protected String messageID;
		@XmlElement(name = "Body")
		protected String body;

		/**
		 * Gets the value of the correlationID property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCorrelationID() {
			return correlationID;
		}

		/**
		 * Sets the value of the correlationID property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setCorrelationID(String value) {
			this.correlationID = value;
		}

		/**
		 * Gets the value of the creationDate property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCreationDate() {
			return creationDate;
		}

		/**
		 * Sets the value of the creationDate property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setCreationDate(String value) {
			this.creationDate = value;
		}

		/**
		 * Gets the value of the eventSubtype property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getEventSubtype() {
			return eventSubtype;
		}

		/**
		 * Sets the value of the eventSubtype property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setEventSubtype(String value) {
			this.eventSubtype = value;
		}

		/**
		 * Gets the value of the eventType property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getEventType() {
			return eventType;
		}

		/**
		 * Sets the value of the eventType property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setEventType(String value) {
			this.eventType = value;
		}

		/**
		 * Gets the value of the messageID property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getMessageID() {
			return messageID;
		}

		/**
		 * Sets the value of the messageID property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setMessageID(String value) {
			this.messageID = value;
		}

		/**
		 * Gets the value of the body property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getBody() {
			return body;
		}

		/**
		 * Sets the value of the body property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setBody(String value) {
			this.body = value;
		}

	}

}
