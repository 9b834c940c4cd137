/*
 * Holds the data of a scelta or revoca of a medico as an abstract JAXB type bound by field, so it
 * is marshalled only through a concrete subclass. JAXB writes these elements before the subclass's
 * own. The propOrder list fixes the six-element sequence and must name every bound field. The
 * scelta dates are exchanged as schema date strings through Adapter2. The accessors only store and
 * return values, with no checks between fields.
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
 * Dati sulla scelta o revoca del medico.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sceltaMedico", propOrder = { "tipoScelta", "medico", "aslMedico", "dataInizioScelta", "dataFineScelta", "motivoRevoca" })
public abstract class SceltaMedico {

	/** The tipo scelta. */
	protected Codifica tipoScelta;

	/** The medico. */
	protected Medico medico;

	/** The asl medico. */
	protected Codifica aslMedico;

	/** The data inizio scelta. */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	protected Date dataInizioScelta;

	/** The data fine scelta. */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	protected Date dataFineScelta;

	/** The motivo revoca. */
	protected Codifica motivoRevoca;

	/**
	 * Tipo di scelta.
	 *
	 * @return the tipo scelta
	 */
	public Codifica getTipoScelta() {
		return tipoScelta;
	}

	/**
	 * Sets the tipo scelta.
	 *
	 * @param value
	 *            the new tipo scelta
	 */
	public void setTipoScelta(final Codifica value) {
		this.tipoScelta = value;
	}

	/**
	 * Dettaglio sui medici.
	 *
	 * @return the medico
	 */
	public Medico getMedico() {
		// medico is a Medico, which Persona lists in @XmlSeeAlso, and it is marshalled with its
		// full Persona field set nested here.
		return medico;
	}

	/**
	 * Sets the medico.
	 *
	 * @param value
	 *            the new medico
	 */
	public void setMedico(final Medico value) {
		this.medico = value;
	}

	/**
	 * ASL di afferenza del medico .
	 *
	 * @return the asl medico
	 */
	public Codifica getAslMedico() {
		return aslMedico;
	}

	/**
	 * Sets the asl medico.
	 *
	 * @param value
	 *            the new asl medico
	 */
	public void setAslMedico(final Codifica value) {
		this.aslMedico = value;
	}

	/**
	 * Data di inizio scelta.
	 *
	 * @return the data inizio scelta
	 */
	public Date getDataInizioScelta() {
		return dataInizioScelta;
	}

	/**
	 * Sets the data inizio scelta.
	 *
	 * @param value
	 *            the new data inizio scelta
	 */
	public void setDataInizioScelta(final Date value) {
		// The Date is stored by reference, without copying, and a null value omits the element.
		this.dataInizioScelta = value;
	}

	/**
	 * Data fine scelta.
	 *
	 * @return the data fine scelta
	 */
	public Date getDataFineScelta() {
		return dataFineScelta;
	}

	/**
	 * Sets the data fine scelta.
	 *
	 * @param value
	 *            the new data fine scelta
	 */
	public void setDataFineScelta(final Date value) {
		// dataFineScelta is not compared with dataInizioScelta, and nothing requires motivoRevoca
		// to be set when an end date is present.
		this.dataFineScelta = value;
	}

	/**
	 * Motivo revoca scelta.
	 *
	 * @return the motivo revoca
	 */
	public Codifica getMotivoRevoca() {
		return motivoRevoca;
	}

	/**
	 * Sets the motivo revoca.
	 *
	 * @param value
	 *            the new motivo revoca
	 */
	public void setMotivoRevoca(final Codifica value) {
		// motivoRevoca is independent of tipoScelta. Any combination of the two is stored and
		// marshalled as given.
		this.motivoRevoca = value;
	}

}
