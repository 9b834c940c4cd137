/*
 * Holds a patient's care-mandate data as an abstract JAXB-bound type. It covers the mandate's
 * start and end dates, the coded ASL and district of residence and of domicile, and the choice
 * type. It also covers the chosen Medico with that doctor's ASL, the start and end of that choice,
 * and the coded reason for revocation. JAXB reads and writes the protected fields directly, in the
 * propOrder given on the class, so the accessors serve only Java callers. Every field starts as
 * null, and the class can only be instantiated through a subclass.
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
 * Mandato Assistenziale
 * 
 * <p>
 * Represents the {@code Entity} MandatoAssistenziale
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mandatoAssistenziale", propOrder = {
		"dataInizioMandatoAssistenziale",
		"dataFineMandatoAssistenziale", "aslResidenza", "distrettoResidenza",
		"aslDomicilio", "distrettoDomicilio", "tipoScelta", "medico",
		"aslMedico", "dataInizioScelta", "dataFineScelta", "motivoRevoca" })
public abstract class MandatoAssistenziale {

	// Each name in propOrder must match a field here; renaming a field without updating that list
	// makes JAXBContext creation fail. The Date is written as text: type = String.class together
	// with Adapter2 converts it to and from a string, and the schema type is declared as date.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	protected Date dataInizioMandatoAssistenziale;
	// Same Date-to-string binding through Adapter2; nothing relates this end date to the start
	// date above.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	protected Date dataFineMandatoAssistenziale;
	// Codifica fields hold coded values; a field left null produces no element when marshalled.
	protected Codifica aslResidenza;
	protected Codifica distrettoResidenza;
	protected Codifica aslDomicilio;
	protected Codifica distrettoDomicilio;
	protected Codifica tipoScelta;
	// Nested Medico element, carrying its tipo along with the fields it inherits from Persona.
	protected Medico medico;
	protected Codifica aslMedico;
	// The start and end of the doctor choice use the same Adapter2 string binding as the mandate
	// dates.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	protected Date dataInizioScelta;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	protected Date dataFineScelta;
	protected Codifica motivoRevoca;

	/**
	 * Inizio mandato assistenziale.
	 * 
	 * @return possible object is {@link Date }
	 * 
	 */
	public Date getDataInizioMandatoAssistenziale() {
		// Returns the stored Date itself, not a copy, or null if it was never set or was absent
		// from the XML.
		return dataInizioMandatoAssistenziale;
	}

	/**
	 * Sets the value of the dataInizioMandatoAssistenziale property.
	 * 
	 * @param value
	 *            allowed object is {@link Date }
	 * 
	 */
	public void setDataInizioMandatoAssistenziale(Date value) {
		// Stores the caller's Date reference as is, so changing that Date later changes this value
		// too; null is accepted and clears the field.
		this.dataInizioMandatoAssistenziale = value;
	}

	/**
	 * Fine mandato assistenziale.
	 * 
	 * @return possible object is {@link Date }
	 * 
	 */
	public Date getDataFineMandatoAssistenziale() {
		return dataFineMandatoAssistenziale;
	}

	/**
	 * Sets the value of the dataFineMandatoAssistenziale property.
	 * 
	 * @param value
	 *            allowed object is {@link Date }
	 * 
	 */
	public void setDataFineMandatoAssistenziale(Date value) {
		this.dataFineMandatoAssistenziale = value;
	}

	/**
	 * Asl di residenza.
	 * 
	 * @return possible object is {@link Codifica }
	 * 
	 */
	public Codifica getAslResidenza() {
		return aslResidenza;
	}

	/**
	 * Sets the value of the aslResidenza property.
	 * 
	 * @param value
	 *            allowed object is {@link Codifica }
	 * 
	 */
	public void setAslResidenza(Codifica value) {
		// ASL and district codes are stored separately, and nothing keeps distrettoResidenza
		// consistent with aslResidenza.
		this.aslResidenza = value;
	}

	/**
	 * Distretto sanitario di residenza.
	 * 
	 * @return possible object is {@link Codifica }
	 * 
	 */
	public Codifica getDistrettoResidenza() {
		return distrettoResidenza;
	}

	/**
	 * Sets the value of the distrettoResidenza property.
	 * 
	 * @param value
	 *            allowed object is {@link Codifica }
	 * 
	 */
	public void setDistrettoResidenza(Codifica value) {
		this.distrettoResidenza = value;
	}

	/**
	 * Asl di domicilio.
	 * 
	 * @return possible object is {@link Codifica }
	 * 
	 */
	public Codifica getAslDomicilio() {
		return aslDomicilio;
	}

	/**
	 * Sets the value of the aslDomicilio property.
	 * 
	 * @param value
	 *            allowed object is {@link Codifica }
	 * 
	 */
	public void setAslDomicilio(Codifica value) {
		this.aslDomicilio = value;
	}

	/**
	 * Distretto sanitario di domicilio.
	 * 
	 * @return possible object is {@link Codifica }
	 * 
	 */
	public Codifica getDistrettoDomicilio() {
		return distrettoDomicilio;
	}

	/**
	 * Sets the value of the distrettoDomicilio property.
	 * 
	 * @param value
	 *            allowed object is {@link Codifica }
	 * 
	 */
	public void setDistrettoDomicilio(Codifica value) {
		this.distrettoDomicilio = value;
	}

	/**
	 * Tipo di scelta.
	 * 
	 * @return possible object is {@link Codifica }
	 * 
	 */
	public Codifica getTipoScelta() {
		return tipoScelta;
	}

	/**
	 * Sets the value of the tipoScelta property.
	 * 
	 * @param value
	 *            allowed object is {@link Codifica }
	 * 
	 */
	public void setTipoScelta(Codifica value) {
		this.tipoScelta = value;
	}

	/**
	 * Informazioni del medico: nominativo, indirizzo e recapito telefonico.
	 * 
	 * @return possible object is {@link Medico }
	 * 
	 */
	public Medico getMedico() {
		return medico;
	}

	/**
	 * Sets the value of the medico property.
	 * 
	 * @param value
	 *            allowed object is {@link Medico }
	 * 
	 */
	public void setMedico(Medico value) {
		// Setting the doctor does not touch aslMedico, tipoScelta or the choice dates; each one is
		// set on its own.
		this.medico = value;
	}

	/**
	 * Asl del medico.
	 * 
	 * @return possible object is {@link Codifica }
	 * 
	 */
	public Codifica getAslMedico() {
		return aslMedico;
	}

	/**
	 * Sets the value of the aslMedico property.
	 * 
	 * @param value
	 *            allowed object is {@link Codifica }
	 * 
	 */
	public void setAslMedico(Codifica value) {
		this.aslMedico = value;
	}

	/**
	 * Inizio scelta del medico.
	 * 
	 * @return possible object is {@link Date }
	 * 
	 */
	public Date getDataInizioScelta() {
		return dataInizioScelta;
	}

	/**
	 * Sets the value of the dataInizioScelta property.
	 * 
	 * @param value
	 *            allowed object is {@link Date }
	 * 
	 */
	public void setDataInizioScelta(Date value) {
		this.dataInizioScelta = value;
	}

	/**
	 * Fine scelta del medico.
	 * 
	 * @return possible object is {@link Date }
	 * 
	 */
	public Date getDataFineScelta() {
		return dataFineScelta;
	}

	/**
	 * Sets the value of the dataFineScelta property.
	 * 
	 * @param value
	 *            allowed object is {@link Date }
	 * 
	 */
	public void setDataFineScelta(Date value) {
		// Any value is accepted, including one earlier than dataInizioScelta.
		this.dataFineScelta = value;
	}

	/**
	 * Motivo della revoca.
	 * 
	 * @return possible object is {@link Codifica }
	 * 
	 */
	public Codifica getMotivoRevoca() {
		return motivoRevoca;
	}

	/**
	 * Sets the value of the motivoRevoca property.
	 * 
	 * @param value
	 *            allowed object is {@link Codifica }
	 * 
	 */
	public void setMotivoRevoca(Codifica value) {
		// motivoRevoca is independent of dataFineScelta; setting one never sets the other.
		this.motivoRevoca = value;
	}

}
