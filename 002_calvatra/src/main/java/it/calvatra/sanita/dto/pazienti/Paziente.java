/*
 * Patient record for XML exchange, made of the person data inherited from Persona plus the
 * care-mandate data. The mandate data are the mandate dates, the coded ASL and district of
 * residence and of domicile, the choice type, the chosen Medico with its ASL, the choice dates and
 * the revocation reason. These twelve fields repeat those of MandatoAssistenziale with the same
 * names, annotations and order; they are declared here because the class already extends Persona
 * and Java allows one superclass. JAXB binds the fields directly and writes Persona's elements
 * before these. The getters implement IPaziente and, like the setters, only store or return
 * references.
 */
package it.calvatra.sanita.dto.pazienti;

import it.calvatra.pojo.Codifica;
import it.calvatra.sanita.api.pazienti.IPaziente;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter2;

/**
 * 
 * <p>
 * Represents Paziente entity
 * </p>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "paziente", propOrder = { "dataInizioMandatoAssistenziale",
		"dataFineMandatoAssistenziale", "aslResidenza", "distrettoResidenza",
		"aslDomicilio", "distrettoDomicilio", "tipoScelta", "medico",
		"aslMedico", "dataInizioScelta", "dataFineScelta", "motivoRevoca" })
public class Paziente extends Persona implements IPaziente {

	// propOrder on the class must name every field declared here; a field renamed without updating
	// it makes JAXBContext creation fail. Adapter2 converts this Date to and from the text of a
	// date-typed element.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	protected Date dataInizioMandatoAssistenziale;
	// End of the mandate; nothing checks it against dataInizioMandatoAssistenziale, so either
	// order is kept.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	protected Date dataFineMandatoAssistenziale;
	// ASL and district of residence are separate Codifica values, each left out of the XML when
	// null.
	protected Codifica aslResidenza;
	protected Codifica distrettoResidenza;
	// Domicile codes are kept apart from residence codes, so they can differ or be null
	// independently.
	protected Codifica aslDomicilio;
	protected Codifica distrettoDomicilio;
	protected Codifica tipoScelta;
	// Nested medico element: the doctor's Persona fields followed by its tipo.
	protected Medico medico;
	protected Codifica aslMedico;
	// Start of the doctor choice, bound as a date string like the mandate dates.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	protected Date dataInizioScelta;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	protected Date dataFineScelta;
	// Coded revocation reason, set independently of dataFineScelta.
	protected Codifica motivoRevoca;

	/**
	 * Inizio mandato assistenziale.
	 * 
	 * @return possible object is {@link Date }
	 * 
	 */
	@Override
	public Date getDataInizioMandatoAssistenziale() {
		// Returns the Date held in the field, not a copy, or null when the element was absent.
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
		// Keeps the caller's Date object, so mutating it afterwards also changes this patient's
		// value.
		this.dataInizioMandatoAssistenziale = value;
	}

	/**
	 * Fine mandato assistenziale.
	 * 
	 * @return possible object is {@link Date }
	 * 
	 */
	@Override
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
	@Override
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
		this.aslResidenza = value;
	}

	/**
	 * Distretto sanitario di residenza.
	 * 
	 * @return possible object is {@link Codifica }
	 * 
	 */
	@Override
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
	@Override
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
	@Override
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
	@Override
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
	@Override
	public Medico getMedico() {
		// Returns the same Medico instance that was set or unmarshalled, so changes made to it
		// show in this patient.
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
		// Replacing the doctor leaves aslMedico, dataInizioScelta and dataFineScelta unchanged.
		this.medico = value;
	}

	/**
	 * Asl del medico.
	 * 
	 * @return possible object is {@link Codifica }
	 * 
	 */
	@Override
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
	@Override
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
	@Override
	public Date getDataFineScelta() {
		// Null when no end of choice was set or read.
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
		this.dataFineScelta = value;
	}

	/**
	 * Motivo della revoca.
	 * 
	 * @return possible object is {@link Codifica }
	 * 
	 */
	@Override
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
		// Any Codifica or null is accepted and stored by reference.
		this.motivoRevoca = value;
	}

}
