/*
 * Holds one practice location of a medico as a JAXB-bound bean. It carries address and contact
 * fields (comune as a Codifica, the rest as text), a tipoStudio label and, for each day prefix
 * from lunedi to domenica, four times: the Inizio and Fine of a Mattina slot and of a Pomeriggio
 * slot. With field access, JAXB reads and writes the fields directly in propOrder sequence, so the
 * getters and setters serve only Java callers. Nothing is parsed or checked, and an element
 * missing from the XML leaves its field null.
 */
package it.calvatra.sanita.dto.medici;

import it.calvatra.pojo.Codifica;
import it.calvatra.sanita.api.medici.IAmbulatorio;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *            Ambulatorio generico di un medico specifico
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ambulatorio", propOrder = { "comune", "indirizzo", "civico",
		"cap", "email", "telefono1", "telefono2", "tipoStudio",
		"lunediMattinaInizio", "lunediMattinaFine", "lunediPomeriggioInizio",
		"lunediPomeriggioFine", "martediMattinaInizio", "martediMattinaFine",
		"martediPomeriggioInizio", "martediPomeriggioFine",
		"mercolediMattinaInizio", "mercolediMattinaFine",
		"mercolediPomeriggioInizio", "mercolediPomeriggioFine",
		"giovediMattinaInizio", "giovediMattinaFine",
		"giovediPomeriggioInizio", "giovediPomeriggioFine",
		"venerdiMattinaInizio", "venerdiMattinaFine",
		"venerdiPomeriggioInizio", "venerdiPomeriggioFine",
		"sabatoMattinaInizio", "sabatoMattinaFine", "sabatoPomeriggioInizio",
		"sabatoPomeriggioFine", "domenicaMattinaInizio",
		"domenicaMattinaFine", "domenicaPomeriggioInizio",
		"domenicaPomeriggioFine" })
public class Ambulatorio implements IAmbulatorio {

	// The only non-String element in this type. Its XML shape comes from the Codifica binding, so
	// a change there alters how comune nests inside ambulatorio.
	protected Codifica comune;
	// indirizzo, civico, cap, email and the two telephone fields are free text. Nothing trims,
	// formats or checks them, so whatever the XML element held comes back unchanged.
	protected String indirizzo;
	protected String civico;
	protected String cap;
	protected String email;
	protected String telefono1;
	protected String telefono2;
	// tipoStudio is likewise unconstrained text, and no enumeration is enforced in this class.
	protected String tipoStudio;
	// Each day has four fields in the fixed order MattinaInizio, MattinaFine, PomeriggioInizio,
	// PomeriggioFine. propOrder lists them the same way, so the XML shows all four values of one
	// day before the next day begins.
	protected String lunediMattinaInizio;
	protected String lunediMattinaFine;
	protected String lunediPomeriggioInizio;
	protected String lunediPomeriggioFine;
	// martedi block. Start and end are never compared, so an Inizio later than its Fine is stored
	// as given.
	protected String martediMattinaInizio;
	protected String martediMattinaFine;
	protected String martediPomeriggioInizio;
	protected String martediPomeriggioFine;
	// mercoledi block. A slot with only one of its two ends set is accepted, and the other field
	// stays null.
	protected String mercolediMattinaInizio;
	protected String mercolediMattinaFine;
	protected String mercolediPomeriggioInizio;
	protected String mercolediPomeriggioFine;
	// giovedi block. Times are kept as raw text, so any format check or conversion to a time type
	// has to happen outside this bean.
	protected String giovediMattinaInizio;
	protected String giovediMattinaFine;
	protected String giovediPomeriggioInizio;
	protected String giovediPomeriggioFine;
	// venerdi block. Renaming any of these fields changes its XML element name and must be
	// mirrored in propOrder, or JAXB rejects the class when the context is built.
	protected String venerdiMattinaInizio;
	protected String venerdiMattinaFine;
	protected String venerdiPomeriggioInizio;
	protected String venerdiPomeriggioFine;
	// sabato block. A day without hours is represented by leaving all four fields null, and JAXB
	// then omits those elements from the output.
	protected String sabatoMattinaInizio;
	protected String sabatoMattinaFine;
	protected String sabatoPomeriggioInizio;
	protected String sabatoPomeriggioFine;
	// domenica block, which closes propOrder. With field access, every non-transient field must
	// appear in propOrder, so a new field needs a matching entry there.
	protected String domenicaMattinaInizio;
	protected String domenicaMattinaFine;
	protected String domenicaPomeriggioInizio;
	protected String domenicaPomeriggioFine;

	/**
	 * Gets the value of the comune property.
	 * 
	 * @return possible object is {@link Codifica }
	 * 
	 */
	public Codifica getComune() {
		// Returns the same Codifica instance that was set or unmarshalled, so changes made through
		// this reference are visible in the bean.
		return comune;
	}

	/**
	 * Sets the value of the comune property.
	 * 
	 * @param value
	 *            allowed object is {@link Codifica }
	 * 
	 */
	public void setComune(Codifica value) {
		// Stores the reference as passed. Null is accepted, and JAXB then leaves the comune
		// element out when marshalling.
		this.comune = value;
	}

	/**
	 * Gets the value of the indirizzo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIndirizzo() {
		// Returns null, not an empty string, when the element was absent from the XML.
		return indirizzo;
	}

	/**
	 * Sets the value of the indirizzo property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIndirizzo(String value) {
		// No trimming or validation. An empty string is stored and marshalled as an empty element,
		// whereas null drops the element entirely.
		this.indirizzo = value;
	}

	/**
	 * Gets the value of the civico property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCivico() {
		// civico is a String, so values containing letters or slashes are kept as they are;
		// nothing converts it to a number.
		return civico;
	}

	/**
	 * Sets the value of the civico property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCivico(String value) {
		this.civico = value;
	}

	/**
	 * Gets the value of the cap property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCap() {
		// Kept as text, so leading zeros in the value survive a round trip through XML.
		return cap;
	}

	/**
	 * Sets the value of the cap property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCap(String value) {
		this.cap = value;
	}

	/**
	 * Gets the value of the email property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEmail() {
		// The address format is not checked here or by the binding declared in this class.
		return email;
	}

	/**
	 * Sets the value of the email property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEmail(String value) {
		this.email = value;
	}

	/**
	 * Gets the value of the telefono1 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTelefono1() {
		return telefono1;
	}

	/**
	 * Sets the value of the telefono1 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTelefono1(String value) {
		// telefono1 and telefono2 are independent; setting one never fills or clears the other.
		this.telefono1 = value;
	}

	/**
	 * Gets the value of the telefono2 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTelefono2() {
		return telefono2;
	}

	/**
	 * Sets the value of the telefono2 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTelefono2(String value) {
		this.telefono2 = value;
	}

	/**
	 * Gets the value of the tipoStudio property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTipoStudio() {
		return tipoStudio;
	}

	/**
	 * Sets the value of the tipoStudio property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTipoStudio(String value) {
		// Any text is accepted; there is no list of allowed values in this class.
		this.tipoStudio = value;
	}

	/**
	 * Gets the value of the lunediMattinaInizio property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLunediMattinaInizio() {
		// All schedule getters return the stored text unchanged, so comparing or sorting times
		// needs parsing by the caller. For example, "9:30".compareTo("10:00") is positive because
		// '9' is greater than '1', which places 9:30 after 10:00 in String order.
		return lunediMattinaInizio;
	}

	/**
	 * Sets the value of the lunediMattinaInizio property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLunediMattinaInizio(String value) {
		// Setting a start does not touch the matching Fine field; both ends of a slot must be set
		// separately.
		this.lunediMattinaInizio = value;
	}

	/**
	 * Gets the value of the lunediMattinaFine property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLunediMattinaFine() {
		return lunediMattinaFine;
	}

	/**
	 * Sets the value of the lunediMattinaFine property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLunediMattinaFine(String value) {
		this.lunediMattinaFine = value;
	}

	/**
	 * Gets the value of the lunediPomeriggioInizio property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLunediPomeriggioInizio() {
		return lunediPomeriggioInizio;
	}

	/**
	 * Sets the value of the lunediPomeriggioInizio property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLunediPomeriggioInizio(String value) {
		// The Pomeriggio pair is independent of the Mattina pair, so a day can have one slot, both
		// or neither.
		this.lunediPomeriggioInizio = value;
	}

	/**
	 * Gets the value of the lunediPomeriggioFine property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLunediPomeriggioFine() {
		return lunediPomeriggioFine;
	}

	/**
	 * Sets the value of the lunediPomeriggioFine property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLunediPomeriggioFine(String value) {
		this.lunediPomeriggioFine = value;
	}

	/**
	 * Gets the value of the martediMattinaInizio property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMartediMattinaInizio() {
		return martediMattinaInizio;
	}

	/**
	 * Sets the value of the martediMattinaInizio property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMartediMattinaInizio(String value) {
		this.martediMattinaInizio = value;
	}

	/**
	 * Gets the value of the martediMattinaFine property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMartediMattinaFine() {
		// Can be null even when the matching Inizio is set, so callers reading a slot should check
		// both ends.
		return martediMattinaFine;
	}

	/**
	 * Sets the value of the martediMattinaFine property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMartediMattinaFine(String value) {
		this.martediMattinaFine = value;
	}

	/**
	 * Gets the value of the martediPomeriggioInizio property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMartediPomeriggioInizio() {
		return martediPomeriggioInizio;
	}

	/**
	 * Sets the value of the martediPomeriggioInizio property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMartediPomeriggioInizio(String value) {
		// Setters store the text with no trimming, so " 15:00" with a leading space stays
		// different from "15:00".
		this.martediPomeriggioInizio = value;
	}

	/**
	 * Gets the value of the martediPomeriggioFine property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMartediPomeriggioFine() {
		return martediPomeriggioFine;
	}

	/**
	 * Sets the value of the martediPomeriggioFine property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMartediPomeriggioFine(String value) {
		this.martediPomeriggioFine = value;
	}

	/**
	 * Gets the value of the mercolediMattinaInizio property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMercolediMattinaInizio() {
		return mercolediMattinaInizio;
	}

	/**
	 * Sets the value of the mercolediMattinaInizio property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMercolediMattinaInizio(String value) {
		// Passing null clears the value, and the element then drops out of the next marshalled
		// document.
		this.mercolediMattinaInizio = value;
	}

	/**
	 * Gets the value of the mercolediMattinaFine property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMercolediMattinaFine() {
		return mercolediMattinaFine;
	}

	/**
	 * Sets the value of the mercolediMattinaFine property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMercolediMattinaFine(String value) {
		this.mercolediMattinaFine = value;
	}

	/**
	 * Gets the value of the mercolediPomeriggioInizio property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMercolediPomeriggioInizio() {
		return mercolediPomeriggioInizio;
	}

	/**
	 * Sets the value of the mercolediPomeriggioInizio property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMercolediPomeriggioInizio(String value) {
		this.mercolediPomeriggioInizio = value;
	}

	/**
	 * Gets the value of the mercolediPomeriggioFine property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMercolediPomeriggioFine() {
		return mercolediPomeriggioFine;
	}

	/**
	 * Sets the value of the mercolediPomeriggioFine property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMercolediPomeriggioFine(String value) {
		this.mercolediPomeriggioFine = value;
	}

	/**
	 * Gets the value of the giovediMattinaInizio property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGiovediMattinaInizio() {
		return giovediMattinaInizio;
	}

	/**
	 * Sets the value of the giovediMattinaInizio property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGiovediMattinaInizio(String value) {
		this.giovediMattinaInizio = value;
	}

	/**
	 * Gets the value of the giovediMattinaFine property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGiovediMattinaFine() {
		return giovediMattinaFine;
	}

	/**
	 * Sets the value of the giovediMattinaFine property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGiovediMattinaFine(String value) {
		this.giovediMattinaFine = value;
	}

	/**
	 * Gets the value of the giovediPomeriggioInizio property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGiovediPomeriggioInizio() {
		// Like the other getters, this has no default, so an unset slot reads as null, never as an
		// empty string.
		return giovediPomeriggioInizio;
	}

	/**
	 * Sets the value of the giovediPomeriggioInizio property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGiovediPomeriggioInizio(String value) {
		this.giovediPomeriggioInizio = value;
	}

	/**
	 * Gets the value of the giovediPomeriggioFine property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGiovediPomeriggioFine() {
		return giovediPomeriggioFine;
	}

	/**
	 * Sets the value of the giovediPomeriggioFine property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGiovediPomeriggioFine(String value) {
		this.giovediPomeriggioFine = value;
	}

	/**
	 * Gets the value of the venerdiMattinaInizio property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVenerdiMattinaInizio() {
		return venerdiMattinaInizio;
	}

	/**
	 * Sets the value of the venerdiMattinaInizio property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVenerdiMattinaInizio(String value) {
		this.venerdiMattinaInizio = value;
	}

	/**
	 * Gets the value of the venerdiMattinaFine property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVenerdiMattinaFine() {
		// Whatever format the producer used for venerdi is returned as is, even if it differs from
		// the format used on other days.
		return venerdiMattinaFine;
	}

	/**
	 * Sets the value of the venerdiMattinaFine property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVenerdiMattinaFine(String value) {
		this.venerdiMattinaFine = value;
	}

	/**
	 * Gets the value of the venerdiPomeriggioInizio property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVenerdiPomeriggioInizio() {
		return venerdiPomeriggioInizio;
	}

	/**
	 * Sets the value of the venerdiPomeriggioInizio property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVenerdiPomeriggioInizio(String value) {
		this.venerdiPomeriggioInizio = value;
	}

	/**
	 * Gets the value of the venerdiPomeriggioFine property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVenerdiPomeriggioFine() {
		return venerdiPomeriggioFine;
	}

	/**
	 * Sets the value of the venerdiPomeriggioFine property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVenerdiPomeriggioFine(String value) {
		this.venerdiPomeriggioFine = value;
	}

	/**
	 * Gets the value of the sabatoMattinaInizio property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSabatoMattinaInizio() {
		return sabatoMattinaInizio;
	}

	/**
	 * Sets the value of the sabatoMattinaInizio property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSabatoMattinaInizio(String value) {
		this.sabatoMattinaInizio = value;
	}

	/**
	 * Gets the value of the sabatoMattinaFine property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSabatoMattinaFine() {
		// sabato fields are optional in the same way as the weekday fields; the class treats no
		// day specially.
		return sabatoMattinaFine;
	}

	/**
	 * Sets the value of the sabatoMattinaFine property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSabatoMattinaFine(String value) {
		this.sabatoMattinaFine = value;
	}

	/**
	 * Gets the value of the sabatoPomeriggioInizio property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSabatoPomeriggioInizio() {
		return sabatoPomeriggioInizio;
	}

	/**
	 * Sets the value of the sabatoPomeriggioInizio property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSabatoPomeriggioInizio(String value) {
		this.sabatoPomeriggioInizio = value;
	}

	/**
	 * Gets the value of the sabatoPomeriggioFine property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSabatoPomeriggioFine() {
		return sabatoPomeriggioFine;
	}

	/**
	 * Sets the value of the sabatoPomeriggioFine property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSabatoPomeriggioFine(String value) {
		this.sabatoPomeriggioFine = value;
	}

	/**
	 * Gets the value of the domenicaMattinaInizio property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDomenicaMattinaInizio() {
		return domenicaMattinaInizio;
	}

	/**
	 * Sets the value of the domenicaMattinaInizio property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDomenicaMattinaInizio(String value) {
		// Setting the domenica Mattina start alone is enough to make that element appear when
		// marshalled; its Fine stays absent until set.
		this.domenicaMattinaInizio = value;
	}

	/**
	 * Gets the value of the domenicaMattinaFine property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDomenicaMattinaFine() {
		return domenicaMattinaFine;
	}

	/**
	 * Sets the value of the domenicaMattinaFine property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDomenicaMattinaFine(String value) {
		this.domenicaMattinaFine = value;
	}

	/**
	 * Gets the value of the domenicaPomeriggioInizio property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDomenicaPomeriggioInizio() {
		return domenicaPomeriggioInizio;
	}

	/**
	 * Sets the value of the domenicaPomeriggioInizio property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDomenicaPomeriggioInizio(String value) {
		this.domenicaPomeriggioInizio = value;
	}

	/**
	 * Gets the value of the domenicaPomeriggioFine property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDomenicaPomeriggioFine() {
		return domenicaPomeriggioFine;
	}

	/**
	 * Sets the value of the domenicaPomeriggioFine property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDomenicaPomeriggioFine(String value) {
		// Last setter of the schedule. The class defines no equals or hashCode, so two instances
		// with identical hours compare by identity.
		this.domenicaPomeriggioFine = value;
	}
}
