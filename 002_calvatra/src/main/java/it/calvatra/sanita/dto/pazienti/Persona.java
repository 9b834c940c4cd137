/*
 * Carries a person's identity, birth, death, residence, domicile and contact data as a JAXB type
 * bound by field, so marshalling reads and writes the fields directly and never goes through these
 * getters and setters. The propOrder list fixes the order of the XML elements and has to name
 * every bound field, so a field added without a matching entry breaks the JAXB context. Date
 * fields are exchanged as strings through Adapter1 (schema dateTime) or Adapter2 (schema date),
 * and the three code fields are whitespace-collapsed when read. @XmlSeeAlso adds Paziente and
 * Medico to the same binding context, so XML can carry either subtype wherever a persona is
 * expected.
 */
package it.calvatra.sanita.dto.pazienti;

import it.calvatra.enums.Sesso;
import it.calvatra.pojo.Codifica;
import it.calvatra.sanita.api.pazienti.IPersona;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;
import org.w3._2001.xmlschema.Adapter2;

/**
 * The Class Persona.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "persona", propOrder = { "id", "codiceFiscale", "codiceRegionale", "codiceStraniero", "cognome", "nome", "sesso", "dataNascita",
		"comuneNascita", "nazioneNascita", "nazioneCittadinanza", "dataDecesso", "comuneDecesso", "validitaCodiceFiscale", "validitaCodiceRegionale",
		"dataInizioCodiceStraniero", "dataFineCodiceStraniero", "indirizzoResidenza", "civicoResidenza", "capResidenza", "comuneResidenza",
		"nazioneResidenza", "municipioResidenza", "indirizzoDomicilio", "civicoDomicilio", "capDomicilio", "comuneDomicilio", "municipioDomicilio", "email",
		"telefono1", "telefono2", "telefono3", "dataInizioResidenza", "dataFineResidenza", "dataInizioDomicilio", "dataFineDomicilio" })
@XmlSeeAlso({ Paziente.class, Medico.class })
public class Persona implements IPersona {

	/** The id. */
	protected String id;

	/** The codice fiscale. */
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String codiceFiscale;

	/** The codice regionale. */
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String codiceRegionale;

	/** The codice straniero. */
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String codiceStraniero;

	/** The cognome. */
	protected String cognome;

	/** The nome. */
	protected String nome;

	/** The sesso. */
	@XmlSchemaType(name = "token")
	protected Sesso sesso;

	/** The data nascita. */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected Date dataNascita;

	/** The comune nascita. */
	protected Codifica comuneNascita;

	/** The nazione nascita. */
	protected Codifica nazioneNascita;

	/** The nazione cittadinanza. */
	protected Codifica nazioneCittadinanza;

	/** The data decesso. */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected Date dataDecesso;

	/** The comune decesso. */
	protected Codifica comuneDecesso;

	/** The validita codice fiscale. */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	protected Date validitaCodiceFiscale;

	/** The validita codice regionale. */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	protected Date validitaCodiceRegionale;

	/** The data inizio codice straniero. */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	protected Date dataInizioCodiceStraniero;

	/** The data fine codice straniero. */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	protected Date dataFineCodiceStraniero;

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
	 * Gets the id.
	 *
	 * @return the id
	 */
	public String getId() {
		// Every accessor in this class returns or stores the field as it is, with no validation,
		// trimming or copying. A field left null is left out of the marshalled XML rather than
		// written as an empty element.
		return id;
	}

	/**
	 * Sets the id.
	 *
	 * @param value
	 *            the new id
	 */
	public void setId(final String value) {
		// The id has no adapter, so whitespace in the incoming element text is kept exactly as
		// read.
		this.id = value;
	}

	/**
	 * Gets the codice fiscale.
	 *
	 * @return the codice fiscale
	 */
	public String getCodiceFiscale() {
		// A codiceFiscale read from XML has passed through CollapsedStringAdapter, which trims
		// both ends and reduces inner runs of whitespace to one space. For example, the element
		// text "  AB   12 " becomes "AB 12". The marshal side of that adapter returns its input
		// unchanged.
		return codiceFiscale;
	}

	/**
	 * Sets the codice fiscale.
	 *
	 * @param value
	 *            the new codice fiscale
	 */
	public void setCodiceFiscale(final String value) {
		// The setter does not collapse whitespace, because only unmarshalling applies the adapter.
		// A value set here with extra spaces keeps them both in memory and in the XML that is
		// written.
		this.codiceFiscale = value;
	}

	/**
	 * Gets the codice regionale.
	 *
	 * @return the codice regionale
	 */
	public String getCodiceRegionale() {
		// codiceRegionale gets the same token handling as codiceFiscale when read from XML: both
		// ends are trimmed and inner whitespace runs become single spaces.
		return codiceRegionale;
	}

	/**
	 * Sets the codice regionale.
	 *
	 * @param value
	 *            the new codice regionale
	 */
	public void setCodiceRegionale(final String value) {
		this.codiceRegionale = value;
	}

	/**
	 * Gets the codice straniero.
	 *
	 * @return the codice straniero
	 */
	public String getCodiceStraniero() {
		// codiceStraniero is also collapsed on read. Its period is held separately in
		// dataInizioCodiceStraniero and dataFineCodiceStraniero, and nothing links the code to
		// those dates.
		return codiceStraniero;
	}

	/**
	 * Sets the codice straniero.
	 *
	 * @param value
	 *            the new codice straniero
	 */
	public void setCodiceStraniero(final String value) {
		this.codiceStraniero = value;
	}

	/**
	 * Gets the cognome.
	 *
	 * @return the cognome
	 */
	public String getCognome() {
		// cognome and nome have no adapter, so leading, trailing and repeated spaces in the XML
		// text are preserved.
		return cognome;
	}

	/**
	 * Sets the cognome.
	 *
	 * @param value
	 *            the new cognome
	 */
	public void setCognome(final String value) {
		this.cognome = value;
	}

	/**
	 * Gets the nome.
	 *
	 * @return the nome
	 */
	public String getNome() {
		return nome;
	}

	/**
	 * Sets the nome.
	 *
	 * @param value
	 *            the new nome
	 */
	public void setNome(final String value) {
		this.nome = value;
	}

	/**
	 * Gets the sesso.
	 *
	 * @return the sesso
	 */
	public Sesso getSesso() {
		// The sesso field is declared as a token in the schema and written as the enum constant's
		// XML value. A null value omits the element.
		return sesso;
	}

	/**
	 * Sets the sesso.
	 *
	 * @param value
	 *            the new sesso
	 */
	public void setSesso(final Sesso value) {
		this.sesso = value;
	}

	/**
	 * Gets the data nascita.
	 *
	 * @return the data nascita
	 */
	public Date getDataNascita() {
		// @XmlElement(type = String.class) makes JAXB handle this element as a string, and
		// Adapter1 converts between that string and the Date held here. This field and dataDecesso
		// are typed dateTime, while the validity and period fields use Adapter2 and date.
		return dataNascita;
	}

	/**
	 * Sets the data nascita.
	 *
	 * @param value
	 *            the new data nascita
	 */
	public void setDataNascita(final Date value) {
		// The Date is stored by reference. If the caller later changes the same Date object, this
		// field changes with it, and the getter hands out that same instance.
		this.dataNascita = value;
	}

	/**
	 * Gets the comune nascita.
	 *
	 * @return the comune nascita
	 */
	public Codifica getComuneNascita() {
		// Codifica fields are marshalled as nested elements using Codifica's own mapping. The
		// object is kept and returned without copying.
		return comuneNascita;
	}

	/**
	 * Sets the comune nascita.
	 *
	 * @param value
	 *            the new comune nascita
	 */
	public void setComuneNascita(final Codifica value) {
		this.comuneNascita = value;
	}

	/**
	 * Gets the nazione nascita.
	 *
	 * @return the nazione nascita
	 */
	public Codifica getNazioneNascita() {
		return nazioneNascita;
	}

	/**
	 * Sets the nazione nascita.
	 *
	 * @param value
	 *            the new nazione nascita
	 */
	public void setNazioneNascita(final Codifica value) {
		// comuneNascita and nazioneNascita are independent: either, both or neither may be set,
		// and no code here checks that they agree.
		this.nazioneNascita = value;
	}

	/**
	 * Gets the nazione cittadinanza.
	 *
	 * @return the nazione cittadinanza
	 */
	public Codifica getNazioneCittadinanza() {
		return nazioneCittadinanza;
	}

	/**
	 * Sets the nazione cittadinanza.
	 *
	 * @param value
	 *            the new nazione cittadinanza
	 */
	public void setNazioneCittadinanza(final Codifica value) {
		this.nazioneCittadinanza = value;
	}

	/**
	 * Gets the data decesso.
	 *
	 * @return the data decesso
	 */
	public Date getDataDecesso() {
		// dataDecesso uses Adapter1 and dateTime like dataNascita. Nothing checks that it falls
		// after dataNascita or that comuneDecesso is set with it.
		return dataDecesso;
	}

	/**
	 * Sets the data decesso.
	 *
	 * @param value
	 *            the new data decesso
	 */
	public void setDataDecesso(final Date value) {
		this.dataDecesso = value;
	}

	/**
	 * Gets the comune decesso.
	 *
	 * @return the comune decesso
	 */
	public Codifica getComuneDecesso() {
		return comuneDecesso;
	}

	/**
	 * Sets the comune decesso.
	 *
	 * @param value
	 *            the new comune decesso
	 */
	public void setComuneDecesso(final Codifica value) {
		this.comuneDecesso = value;
	}

	/**
	 * Gets the validita codice fiscale.
	 *
	 * @return the validita codice fiscale
	 */
	public Date getValiditaCodiceFiscale() {
		// validitaCodiceFiscale goes through Adapter2 as a schema date, unlike the birth and death
		// dates.
		return validitaCodiceFiscale;
	}

	/**
	 * Sets the validita codice fiscale.
	 *
	 * @param value
	 *            the new validita codice fiscale
	 */
	public void setValiditaCodiceFiscale(final Date value) {
		this.validitaCodiceFiscale = value;
	}

	/**
	 * Gets the validita codice regionale.
	 *
	 * @return the validita codice regionale
	 */
	public Date getValiditaCodiceRegionale() {
		return validitaCodiceRegionale;
	}

	/**
	 * Sets the validita codice regionale.
	 *
	 * @param value
	 *            the new validita codice regionale
	 */
	public void setValiditaCodiceRegionale(final Date value) {
		this.validitaCodiceRegionale = value;
	}

	/**
	 * Gets the data inizio codice straniero.
	 *
	 * @return the data inizio codice straniero
	 */
	public Date getDataInizioCodiceStraniero() {
		// The start and end of the codiceStraniero period are not compared. A start later than the
		// end is stored and marshalled as given.
		return dataInizioCodiceStraniero;
	}

	/**
	 * Sets the data inizio codice straniero.
	 *
	 * @param value
	 *            the new data inizio codice straniero
	 */
	public void setDataInizioCodiceStraniero(final Date value) {
		this.dataInizioCodiceStraniero = value;
	}

	/**
	 * Gets the data fine codice straniero.
	 *
	 * @return the data fine codice straniero
	 */
	public Date getDataFineCodiceStraniero() {
		return dataFineCodiceStraniero;
	}

	/**
	 * Sets the data fine codice straniero.
	 *
	 * @param value
	 *            the new data fine codice straniero
	 */
	public void setDataFineCodiceStraniero(final Date value) {
		this.dataFineCodiceStraniero = value;
	}

	/**
	 * Gets the indirizzo residenza.
	 *
	 * @return the indirizzo residenza
	 */
	public String getIndirizzoResidenza() {
		// The residence, domicile and contact fields from here on match Recapiti's fields in name,
		// type and annotations, but Persona does not extend Recapiti. A change to one class must
		// be repeated in the other for the two XML forms to stay alike.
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
	 * Gets the civico residenza.
	 *
	 * @return the civico residenza
	 */
	public String getCivicoResidenza() {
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
	 * Gets the cap residenza.
	 *
	 * @return the cap residenza
	 */
	public String getCapResidenza() {
		// capResidenza is kept as a String, so element text such as "00184" keeps its leading
		// zeros instead of being turned into a number.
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
	 * Gets the comune residenza.
	 *
	 * @return the comune residenza
	 */
	public Codifica getComuneResidenza() {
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
	 * Gets the nazione residenza.
	 *
	 * @return the nazione residenza
	 */
	public Codifica getNazioneResidenza() {
		// There is a nazioneResidenza but no matching nation field for the domicile, in this class
		// or in Recapiti's propOrder.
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
	 * Gets the municipio residenza.
	 *
	 * @return the municipio residenza
	 */
	public String getMunicipioResidenza() {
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
	 * Gets the indirizzo domicilio.
	 *
	 * @return the indirizzo domicilio
	 */
	public String getIndirizzoDomicilio() {
		// The domicile fields are set and read independently of the residence fields, so a
		// domicile may be filled in while the residence is empty, or the other way round.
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
	 * Gets the civico domicilio.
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
	 * Gets the cap domicilio.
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
	 * Gets the comune domicilio.
	 *
	 * @return the comune domicilio
	 */
	public Codifica getComuneDomicilio() {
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
	 * Gets the municipio domicilio.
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
	 * Gets the email.
	 *
	 * @return the email
	 */
	public String getEmail() {
		// email is a plain string with no format check when set or when unmarshalled.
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
	 * Gets the telefono1.
	 *
	 * @return the telefono1
	 */
	public String getTelefono1() {
		// telefono1, telefono2 and telefono3 are independent slots. telefono2 may be set while
		// telefono1 is null, and each one is written or left out on its own.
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
	 * Gets the telefono2.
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
	 * Gets the telefono3.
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
	 * Gets the data inizio residenza.
	 *
	 * @return the data inizio residenza
	 */
	public Date getDataInizioResidenza() {
		// The residence and domicile period dates come last in propOrder, after the contact
		// fields, so they are written at the end of the element. Moving them in the list changes
		// the XML order that readers expect.
		return dataInizioResidenza;
	}

	/**
	 * Sets the data inizio residenza.
	 *
	 * @param value
	 *            the new data inizio residenza
	 */
	public void setDataInizioResidenza(final Date value) {
		this.dataInizioResidenza = value;
	}

	/**
	 * Gets the data fine residenza.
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
		// dataFineResidenza is not compared with dataInizioResidenza. An end date before the start
		// is accepted as is.
		this.dataFineResidenza = value;
	}

	/**
	 * Gets the data inizio domicilio.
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
	 * Gets the data fine domicilio.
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
		// As with every Date field here, a null value omits the element, and the caller's Date
		// instance is stored without copying.
		this.dataFineDomicilio = value;
	}

}
