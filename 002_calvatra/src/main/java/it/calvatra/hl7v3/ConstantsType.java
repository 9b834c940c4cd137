package it.calvatra.hl7v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for constantsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="constantsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hl7Oid" type="OID"/>
 *         &lt;element name="hl7itaOid" type="OID"/>
 *         &lt;element name="hl7itapaOid" type="OID"/>
 *         &lt;element name="regionelazioOid" type="OID"/>
 *         &lt;element name="asurOid" type="OID"/>
 *         &lt;element name="msaluteOid" type="OID"/>
 *         &lt;element name="istatOid" type="OID"/>
 *         &lt;element name="mfinanzeOid" type="OID"/>
 *         &lt;element name="patientOid" type="OID"/>
 *         &lt;element name="asurpatientOid" type="OID"/>
 *         &lt;element name="personOid" type="OID"/>
 *         &lt;element name="pivaOid" type="OID"/>
 *         &lt;element name="operatoriOid" type="OID"/>
 *         &lt;element name="caregiverOid" type="OID"/>
 *         &lt;element name="countryOid" type="OID"/>
 *         &lt;element name="cityOid" type="OID"/>
 *         &lt;element name="precintOid" type="OID"/>
 *         &lt;element name="messageOid" type="OID"/>
 *         &lt;element name="deviceOid" type="OID"/>
 *         &lt;element name="requestOid" type="OID"/>
 *         &lt;element name="genderOid" type="OID"/>
 *         &lt;element name="hometypeOid" type="OID"/>
 *         &lt;element name="asltypeOid" type="OID"/>
 *         &lt;element name="observationtypeOid" type="OID"/>
 *         &lt;element name="caregivingtypeOid" type="OID"/>
 *         &lt;element name="careleavingtypeOid" type="OID"/>
 *         &lt;element name="organizationservicetypeOid" type="OID"/>
 *         &lt;element name="organizationOid" type="OID"/>
 *         &lt;element name="icd9Oid" type="OID"/>
 *         &lt;element name="issuetypeOid" type="OID"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "constantsType", propOrder = { "hl7Oid", "hl7ItaOid", "hl7ItapaOid", "regionelazioOid", "asurOid",
		"msaluteOid", "istatOid", "mfinanzeOid", "patientOid", "asurpatientOid", "personOid", "pivaOid",
		"operatoriOid", "caregiverOid", "countryOid", "cityOid", "precintOid", "messageOid", "deviceOid", "requestOid",
		"genderOid", "hometypeOid", "asltypeOid", "observationtypeOid", "caregivingtypeOid", "careleavingtypeOid",
		"organizationservicetypeOid", "organizationOid", "icd9Oid", "issuetypeOid" })
public class ConstantsType {

	// required = true only marks the element as mandatory in a schema generated from this class.
	// An unmarshal with no Schema set leaves the field null when hl7Oid is absent, and a null
	// field is left out on marshal.
	@XmlElement(required = true)
	protected OID hl7Oid;
	// The explicit name maps the camel-cased field to the lower-case hl7itaOid element; without it
	// JAXB would use hl7ItaOid, which the declared sequence does not contain. propOrder still
	// names the field, hl7ItaOid, not the element.
	@XmlElement(name = "hl7itaOid", required = true)
	protected OID hl7ItaOid;
	// Same mapping as the field above: hl7itapaOid in XML, hl7ItapaOid in Java, and propOrder must
	// keep the Java spelling.
	@XmlElement(name = "hl7itapaOid", required = true)
	protected OID hl7ItapaOid;
	// From here on the element names equal the field names, so no name attribute is needed, and
	// renaming any of these fields changes the XML element name as well.
	@XmlElement(required = true)
	protected OID regionelazioOid;
	@XmlElement(required = true)
	protected OID asurOid;
	@XmlElement(required = true)
	protected OID msaluteOid;
	@XmlElement(required = true)
	protected OID istatOid;
	@XmlElement(required = true)
	protected OID mfinanzeOid;
	// Every field must appear in the propOrder list; adding or renaming a field without updating
	// that list makes JAXBContext creation fail with an annotation error.
	@XmlElement(required = true)
	protected OID patientOid;
	@XmlElement(required = true)
	protected OID asurpatientOid;
	@XmlElement(required = true)
	protected OID personOid;
	@XmlElement(required = true)
	protected OID pivaOid;
	@XmlElement(required = true)
	protected OID operatoriOid;
	@XmlElement(required = true)
	protected OID caregiverOid;
	@XmlElement(required = true)
	protected OID countryOid;
	@XmlElement(required = true)
	protected OID cityOid;
	// The element is precintOid, spelled as the field. A default unmarshal skips unknown element
	// names, so a differently spelled element leaves this field null instead of raising an error.
	@XmlElement(required = true)
	protected OID precintOid;
	@XmlElement(required = true)
	protected OID messageOid;
	@XmlElement(required = true)
	protected OID deviceOid;
	@XmlElement(required = true)
	protected OID requestOid;
	@XmlElement(required = true)
	protected OID genderOid;
	@XmlElement(required = true)
	protected OID hometypeOid;
	@XmlElement(required = true)
	protected OID asltypeOid;
	@XmlElement(required = true)
	protected OID observationtypeOid;
	@XmlElement(required = true)
	protected OID caregivingtypeOid;
	@XmlElement(required = true)
	protected OID careleavingtypeOid;
	@XmlElement(required = true)
	protected OID organizationservicetypeOid;
	@XmlElement(required = true)
	protected OID organizationOid;
	@XmlElement(required = true)
	protected OID icd9Oid;
	// Last entry of propOrder, so it is always written last inside the constants element.
	@XmlElement(required = true)
	protected OID issuetypeOid;

	/**
	 * Gets the value of the hl7Oid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getHl7Oid() {
		// Returns the stored reference itself, not a copy; the getter plays no part in
		// unmarshalling because access is by field.
		return hl7Oid;
	}

	/**
	 * Sets the value of the hl7Oid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setHl7Oid(OID value) {
		// No null check: passing null removes hl7Oid from the marshalled output, leaving the
		// sequence without an element it declares as required.
		this.hl7Oid = value;
	}

	/**
	 * Gets the value of the hl7ItaOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getHl7ItaOid() {
		// Returns the value unmarshalled from the hl7itaOid element, since the field name and the
		// element name differ only in case.
		return hl7ItaOid;
	}

	/**
	 * Sets the value of the hl7ItaOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setHl7ItaOid(OID value) {
		// Whatever is set here is written under the element name hl7itaOid, not hl7ItaOid.
		this.hl7ItaOid = value;
	}

	/**
	 * Gets the value of the hl7ItapaOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getHl7ItapaOid() {
		// Reads the field filled from hl7itapaOid; it is null when that element was missing from
		// the input.
		return hl7ItapaOid;
	}

	/**
	 * Sets the value of the hl7ItapaOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setHl7ItapaOid(OID value) {
		// Written out as hl7itapaOid, the third element of the sequence.
		this.hl7ItapaOid = value;
	}

	/**
	 * Gets the value of the regionelazioOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getRegionelazioOid() {
		// Null until it is set or unmarshalled from regionelazioOid; nothing in this class
		// supplies a default.
		return regionelazioOid;
	}

	/**
	 * Sets the value of the regionelazioOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setRegionelazioOid(OID value) {
		// Marshalled fourth, right after hl7itapaOid, because propOrder fixes that position.
		this.regionelazioOid = value;
	}

	/**
	 * Gets the value of the asurOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getAsurOid() {
		// Returns whatever the last setAsurOid call or unmarshal stored; there is no caching or
		// lookup.
		return asurOid;
	}

	/**
	 * Sets the value of the asurOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setAsurOid(OID value) {
		// Stores the caller's object without copying, so the caller and this instance share it.
		this.asurOid = value;
	}

	/**
	 * Gets the value of the msaluteOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getMsaluteOid() {
		// Returns the field bound to the sixth element, msaluteOid.
		return msaluteOid;
	}

	/**
	 * Sets the value of the msaluteOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setMsaluteOid(OID value) {
		// Overwrites any earlier value; a second call simply replaces the first.
		this.msaluteOid = value;
	}

	/**
	 * Gets the value of the istatOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getIstatOid() {
		return istatOid;
	}

	/**
	 * Sets the value of the istatOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setIstatOid(OID value) {
		// Written as istatOid, seventh in the sequence, between msaluteOid and mfinanzeOid.
		this.istatOid = value;
	}

	/**
	 * Gets the value of the mfinanzeOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getMfinanzeOid() {
		return mfinanzeOid;
	}

	/**
	 * Sets the value of the mfinanzeOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setMfinanzeOid(OID value) {
		this.mfinanzeOid = value;
	}

	/**
	 * Gets the value of the patientOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getPatientOid() {
		// Returns null if the input carried no patientOid element, since a default unmarshal does
		// not report absent elements as errors.
		return patientOid;
	}

	/**
	 * Sets the value of the patientOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setPatientOid(OID value) {
		// Marshalled ninth, directly before asurpatientOid.
		this.patientOid = value;
	}

	/**
	 * Gets the value of the asurpatientOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getAsurpatientOid() {
		return asurpatientOid;
	}

	/**
	 * Sets the value of the asurpatientOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setAsurpatientOid(OID value) {
		// Kept separate from patientOid; the two fields are never linked or checked against each
		// other here.
		this.asurpatientOid = value;
	}

	/**
	 * Gets the value of the personOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getPersonOid() {
		return personOid;
	}

	/**
	 * Sets the value of the personOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setPersonOid(OID value) {
		// Written as personOid, eleventh of the thirty elements.
		this.personOid = value;
	}

	/**
	 * Gets the value of the pivaOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getPivaOid() {
		return pivaOid;
	}

	/**
	 * Sets the value of the pivaOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setPivaOid(OID value) {
		// No validation of the value; the pivaOid element is written from whatever object is
		// stored.
		this.pivaOid = value;
	}

	/**
	 * Gets the value of the operatoriOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getOperatoriOid() {
		return operatoriOid;
	}

	/**
	 * Sets the value of the operatoriOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setOperatoriOid(OID value) {
		// Marshalled thirteenth, after pivaOid and before caregiverOid.
		this.operatoriOid = value;
	}

	/**
	 * Gets the value of the caregiverOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getCaregiverOid() {
		return caregiverOid;
	}

	/**
	 * Sets the value of the caregiverOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setCaregiverOid(OID value) {
		// Stored as caregiverOid, fourteenth in the sequence, after operatoriOid.
		this.caregiverOid = value;
	}

	/**
	 * Gets the value of the countryOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getCountryOid() {
		// Returns the field filled from countryOid, or null when that element was absent.
		return countryOid;
	}

	/**
	 * Sets the value of the countryOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setCountryOid(OID value) {
		this.countryOid = value;
	}

	/**
	 * Gets the value of the cityOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getCityOid() {
		return cityOid;
	}

	/**
	 * Sets the value of the cityOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setCityOid(OID value) {
		// Written sixteenth, between countryOid and precintOid.
		this.cityOid = value;
	}

	/**
	 * Gets the value of the precintOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getPrecintOid() {
		// The getter keeps the precint spelling of the field, so callers must use getPrecintOid.
		return precintOid;
	}

	/**
	 * Sets the value of the precintOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setPrecintOid(OID value) {
		this.precintOid = value;
	}

	/**
	 * Gets the value of the messageOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getMessageOid() {
		return messageOid;
	}

	/**
	 * Sets the value of the messageOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setMessageOid(OID value) {
		// Marshalled as messageOid, eighteenth of the thirty elements.
		this.messageOid = value;
	}

	/**
	 * Gets the value of the deviceOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getDeviceOid() {
		// Returns the value read from deviceOid, nineteenth in the sequence.
		return deviceOid;
	}

	/**
	 * Sets the value of the deviceOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setDeviceOid(OID value) {
		this.deviceOid = value;
	}

	/**
	 * Gets the value of the requestOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getRequestOid() {
		// Returns the stored reference; this class never creates an OID itself, while
		// ObjectFactory.createOID does.
		return requestOid;
	}

	/**
	 * Sets the value of the requestOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setRequestOid(OID value) {
		this.requestOid = value;
	}

	/**
	 * Gets the value of the genderOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getGenderOid() {
		return genderOid;
	}

	/**
	 * Sets the value of the genderOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setGenderOid(OID value) {
		// Written twenty-first, after requestOid.
		this.genderOid = value;
	}

	/**
	 * Gets the value of the hometypeOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getHometypeOid() {
		return hometypeOid;
	}

	/**
	 * Sets the value of the hometypeOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setHometypeOid(OID value) {
		// Written as hometypeOid, twenty-second, after genderOid.
		this.hometypeOid = value;
	}

	/**
	 * Gets the value of the asltypeOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getAsltypeOid() {
		// Null unless asltypeOid was present in the input or set here.
		return asltypeOid;
	}

	/**
	 * Sets the value of the asltypeOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setAsltypeOid(OID value) {
		this.asltypeOid = value;
	}

	/**
	 * Gets the value of the observationtypeOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getObservationtypeOid() {
		return observationtypeOid;
	}

	/**
	 * Sets the value of the observationtypeOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setObservationtypeOid(OID value) {
		// Marshalled twenty-fourth, between asltypeOid and caregivingtypeOid.
		this.observationtypeOid = value;
	}

	/**
	 * Gets the value of the caregivingtypeOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getCaregivingtypeOid() {
		return caregivingtypeOid;
	}

	/**
	 * Sets the value of the caregivingtypeOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setCaregivingtypeOid(OID value) {
		this.caregivingtypeOid = value;
	}

	/**
	 * Gets the value of the careleavingtypeOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getCareleavingtypeOid() {
		// Held apart from caregivingtypeOid; nothing here compares the two.
		return careleavingtypeOid;
	}

	/**
	 * Sets the value of the careleavingtypeOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setCareleavingtypeOid(OID value) {
		this.careleavingtypeOid = value;
	}

	/**
	 * Gets the value of the organizationservicetypeOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getOrganizationservicetypeOid() {
		return organizationservicetypeOid;
	}

	/**
	 * Sets the value of the organizationservicetypeOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setOrganizationservicetypeOid(OID value) {
		// Written twenty-seventh, before organizationOid.
		this.organizationservicetypeOid = value;
	}

	/**
	 * Gets the value of the organizationOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getOrganizationOid() {
		return organizationOid;
	}

	/**
	 * Sets the value of the organizationOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setOrganizationOid(OID value) {
		// Overwrites the previous value; setting null drops organizationOid from the output.
		this.organizationOid = value;
	}

	/**
	 * Gets the value of the icd9Oid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getIcd9Oid() {
		// Returns the field filled from icd9Oid, the twenty-ninth element.
		return icd9Oid;
	}

	/**
	 * Sets the value of the icd9Oid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setIcd9Oid(OID value) {
		this.icd9Oid = value;
	}

	/**
	 * Gets the value of the issuetypeOid property.
	 * 
	 * @return possible object is {@link OID }
	 * 
	 */
	public OID getIssuetypeOid() {
		// Returns null if issuetypeOid was absent from the input.
		return issuetypeOid;
	}

	/**
	 * Sets the value of the issuetypeOid property.
	 * 
	 * @param value
	 *            allowed object is {@link OID }
	 * 
	 */
	public void setIssuetypeOid(OID value) {
		// The value set here closes the sequence, since issuetypeOid is the thirtieth and final
		// element.
		this.issuetypeOid = value;
	}

}
