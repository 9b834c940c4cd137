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
 *         &lt;element name="EventType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EventSubtype" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SubscriberName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "", propOrder = { "eventType", "eventSubtype", "subscriberName" })
@XmlRootElement(name = "PollingAdapterInput")
public class PollingAdapterInput {

	@XmlElement(name = "EventType", required = true)
	protected String eventType;
	@XmlElement(name = "EventSubtype")
	protected String eventSubtype;
	@XmlElement(name = "SubscriberName")
	protected String subscriberName;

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
	 * Gets the value of the subscriberName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSubscriberName() {
		return subscriberName;
	}

	/**
	 * Sets the value of the subscriberName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSubscriberName(String value) {
		this.subscriberName = value;
	}

}
