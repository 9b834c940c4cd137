/*
 * Holds residence, domicile and contact fields as an abstract JAXB type bound by field, so it can
 * only be marshalled through a concrete subclass. JAXB writes these inherited elements before the
 * subclass's own elements. The propOrder list fixes their sequence and must name every bound
 * field. The four period dates are exchanged as schema date strings through Adapter2. The
 * accessors only read or write fields, so nothing keeps a start date before its end or ties an
 * address to its comune.
 */
package it.calvatra.sanita.dto.pazienti;

import it.calvatra.pojo.Codifica;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter2;

/**
 * Informazioni di contatto per il soggetto
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "recapiti", propOrder = { "indirizzoResidenza", "civicoResidenza", "capResidenza", "comuneResidenza", "nazioneResidenza",
		"municipioResidenza", "indirizzoDomicilio", "civicoDomicilio", "capDomicilio", "comuneDomicilio", "municipioDomicilio", "email", "telefono1",
		"telefono2", "telefono3", "dataInizioResidenza", "dataFineResidenza", "dataInizioDomicilio", "dataFineDomicilio" })
public abstract class Recapiti {

	/** The indirizzo residenza. */
	protected String indirizzoResidenza;

	/** The civico residenza. */
	protected String civicoResidenza;

	/** The cap residenza. */
	protected String capResidenza;

	/** The comune residenza. */
	protected Codifica comuneResidenza;

	/** The nazione residenza. */
	protected Codifica nazioneResidenza;

	/** The municipio residenza. */
	protected String municipioResidenza;

	/** The indirizzo domicilio. */
	protected String indirizzoDomicilio;

	/** The civico domicilio. */
	protected String civicoDomicilio;

	/** The cap domicilio. */
	protected String capDomicilio;

	/** The comune domicilio. */
	protected Codifica comuneDomicilio;

	/** The municipio domicilio. */
	protected String municipioDomicilio;

	/** The email. */
	protected String email;

	/** The telefono1. */
	protected String telefono1;

	/** The telefono2. */
	protected String telefono2;

	/** The telefono3. */
	protected String telefono3;

	/** The data inizio residenza. */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	protected Date dataInizioResidenza;

	/** The data fine residenza. */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	protected Date dataFineResidenza;

	/** The data inizio domicilio. */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	protected Date dataInizioDomicilio;

	/** The data fine domicilio. */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	protected Date dataFineDomicilio;

	/**
	 * Indirizzo di residenza.
	 *
	 * @return the indirizzo residenza
	 */
	public String getIndirizzoResidenza() {
		// Because access is by field, JAXB fills indirizzoResidenza directly during unmarshalling,
		// and any logic added to this getter or its setter would not run for XML input or output.
		return indirizzoResidenza;
	}

	/**
	 * Sets the indirizzo residenza.
	 *
	 * @param value
	 *            the new indirizzo residenza
	 */
	public void setIndirizzoResidenza(final String value) {
		this.indirizzoResidenza = value;
	}

	/**
	 * Civico di residenza.
	 *
	 * @return the civico residenza
	 */
	public String getCivicoResidenza() {
		// The civico is kept as a String, so any text it holds, not only digits, passes through
		// unchanged.
		return civicoResidenza;
	}

	/**
	 * Sets the civico residenza.
	 *
	 * @param value
	 *            the new civico residenza
	 */
	public void setCivicoResidenza(final String value) {
		this.civicoResidenza = value;
	}

	/**
	 * Cap residenza.
	 *
	 * @return the cap residenza
	 */
	public String getCapResidenza() {
		// The cap is held as a String, so a value such as "00184" keeps its leading zeros.
		return capResidenza;
	}

	/**
	 * Sets the cap residenza.
	 *
	 * @param value
	 *            the new cap residenza
	 */
	public void setCapResidenza(final String value) {
		this.capResidenza = value;
	}

	/**
	 * Comune di residenza.
	 *
	 * @return the comune residenza
	 */
	public Codifica getComuneResidenza() {
		// The Codifica is marshalled as a nested element with its own mapping. The same instance
		// is stored and returned, so changes made through it show up here.
		return comuneResidenza;
	}

	/**
	 * Sets the comune residenza.
	 *
	 * @param value
	 *            the new comune residenza
	 */
	public void setComuneResidenza(final Codifica value) {
		this.comuneResidenza = value;
	}

	/**
	 * Nazione di residenza.
	 *
	 * @return the nazione residenza
	 */
	public Codifica getNazioneResidenza() {
		// nazioneResidenza has no counterpart on the domicile side, so the domicile address
		// carries only comuneDomicilio for its location.
		return nazioneResidenza;
	}

	/**
	 * Sets the nazione residenza.
	 *
	 * @param value
	 *            the new nazione residenza
	 */
	public void setNazioneResidenza(final Codifica value) {
		this.nazioneResidenza = value;
	}

	/**
	 * Municipio di residenza.
	 *
	 * @return the municipio residenza
	 */
	public String getMunicipioResidenza() {
		// municipioResidenza is a plain String, unlike comuneResidenza, which is a Codifica.
		return municipioResidenza;
	}

	/**
	 * Sets the municipio residenza.
	 *
	 * @param value
	 *            the new municipio residenza
	 */
	public void setMunicipioResidenza(final String value) {
		this.municipioResidenza = value;
	}

	/**
	 * Indirizzo di domicilio.
	 *
	 * @return the indirizzo domicilio
	 */
	public String getIndirizzoDomicilio() {
		// Domicile fields are independent of the residence fields. Either group may be filled
		// while the other stays null, and null fields are left out of the XML.
		return indirizzoDomicilio;
	}

	/**
	 * Sets the indirizzo domicilio.
	 *
	 * @param value
	 *            the new indirizzo domicilio
	 */
	public void setIndirizzoDomicilio(final String value) {
		this.indirizzoDomicilio = value;
	}

	/**
	 * Civico di domicilio.
	 *
	 * @return the civico domicilio
	 */
	public String getCivicoDomicilio() {
		return civicoDomicilio;
	}

	/**
	 * Sets the civico domicilio.
	 *
	 * @param value
	 *            the new civico domicilio
	 */
	public void setCivicoDomicilio(final String value) {
		this.civicoDomicilio = value;
	}

	/**
	 * Cap di domicilio.
	 *
	 * @return the cap domicilio
	 */
	public String getCapDomicilio() {
		return capDomicilio;
	}

	/**
	 * Sets the cap domicilio.
	 *
	 * @param value
	 *            the new cap domicilio
	 */
	public void setCapDomicilio(final String value) {
		this.capDomicilio = value;
	}

	/**
	 * Comune di domicilio.
	 *
	 * @return the comune domicilio
	 */
	public Codifica getComuneDomicilio() {
		// comuneDomicilio uses the same Codifica mapping as comuneResidenza, and the reference is
		// stored without copying.
		return comuneDomicilio;
	}

	/**
	 * Sets the comune domicilio.
	 *
	 * @param value
	 *            the new comune domicilio
	 */
	public void setComuneDomicilio(final Codifica value) {
		this.comuneDomicilio = value;
	}

	/**
	 * Municipio di domicilio.
	 *
	 * @return the municipio domicilio
	 */
	public String getMunicipioDomicilio() {
		return municipioDomicilio;
	}

	/**
	 * Sets the municipio domicilio.
	 *
	 * @param value
	 *            the new municipio domicilio
	 */
	public void setMunicipioDomicilio(final String value) {
		this.municipioDomicilio = value;
	}

	/**
	 * Email.
	 *
	 * @return the email
	 */
	public String getEmail() {
		// email is written as given, with no format check in the setter or during unmarshalling.
		return email;
	}

	/**
	 * Sets the email.
	 *
	 * @param value
	 *            the new email
	 */
	public void setEmail(final String value) {
		this.email = value;
	}

	/**
	 * Telefono1.
	 *
	 * @return the telefono1
	 */
	public String getTelefono1() {
		// The three phone fields are separate slots. Filling telefono3 does not require telefono1
		// or telefono2, and each is written or left out on its own.
		return telefono1;
	}

	/**
	 * Sets the telefono1.
	 *
	 * @param value
	 *            the new telefono1
	 */
	public void setTelefono1(final String value) {
		this.telefono1 = value;
	}

	/**
	 * Telefono2.
	 *
	 * @return the telefono2
	 */
	public String getTelefono2() {
		return telefono2;
	}

	/**
	 * Sets the telefono2.
	 *
	 * @param value
	 *            the new telefono2
	 */
	public void setTelefono2(final String value) {
		this.telefono2 = value;
	}

	/**
	 * Telefono3.
	 *
	 * @return the telefono3
	 */
	public String getTelefono3() {
		return telefono3;
	}

	/**
	 * Sets the telefono3.
	 *
	 * @param value
	 *            the new telefono3
	 */
	public void setTelefono3(final String value) {
		this.telefono3 = value;
	}

	/**
	 * Data inizio residenza.
	 *
	 * @return the data inizio residenza
	 */
	public Date getDataInizioResidenza() {
		// @XmlElement(type = String.class) together with Adapter2 makes JAXB exchange this Date as
		// a string typed date in the schema. The conversion itself is done by Adapter2.
		return dataInizioResidenza;
	}

	/**
	 * Sets the data inizio residenza.
	 *
	 * @param value
	 *            the new data inizio residenza
	 */
	public void setDataInizioResidenza(final Date value) {
		// The Date is stored by reference, so the caller's later changes to that object also
		// change this field.
		this.dataInizioResidenza = value;
	}

	/**
	 * Data fine residenza.
	 *
	 * @return the data fine residenza
	 */
	public Date getDataFineResidenza() {
		return dataFineResidenza;
	}

	/**
	 * Sets the data fine residenza.
	 *
	 * @param value
	 *            the new data fine residenza
	 */
	public void setDataFineResidenza(final Date value) {
		// Nothing compares dataFineResidenza with dataInizioResidenza, so an end before the start
		// is kept and marshalled.
		this.dataFineResidenza = value;
	}

	/**
	 * Data inizio domicilio.
	 *
	 * @return the data inizio domicilio
	 */
	public Date getDataInizioDomicilio() {
		return dataInizioDomicilio;
	}

	/**
	 * Sets the data inizio domicilio.
	 *
	 * @param value
	 *            the new data inizio domicilio
	 */
	public void setDataInizioDomicilio(final Date value) {
		this.dataInizioDomicilio = value;
	}

	/**
	 * Data fine domicilio.
	 *
	 * @return the data fine domicilio
	 */
	public Date getDataFineDomicilio() {
		return dataFineDomicilio;
	}

	/**
	 * Sets the data fine domicilio.
	 *
	 * @param value
	 *            the new data fine domicilio
	 */
	public void setDataFineDomicilio(final Date value) {
		// The period dates sit last in propOrder, so they are written after all the address and
		// contact elements.
		this.dataFineDomicilio = value;
	}

}
