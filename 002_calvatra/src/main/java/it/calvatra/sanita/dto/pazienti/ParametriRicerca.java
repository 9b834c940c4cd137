/*
 * Patient search criteria, bound to XML by JAXB through its fields. Each criterion, from
 * nominativo to codiceFiscaleMedico, is a list of wrapper objects, and each wrapper holds its own
 * list of values, so one request can carry several groups of values per criterion; esentePatologia
 * and esenteReddito are single Booleans. No criterion list has a setter: its getter swaps a null
 * field for a new ArrayList and returns that live list, and callers add to it, so that same
 * instance is later marshalled. The nested classes repeat this pattern one level down, each
 * holding a value list of one element type.
 */
package it.calvatra.sanita.dto.pazienti;

import it.calvatra.pojo.Codifica;
import it.calvatra.sanita.api.pazienti.IParametriRicerca;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * Parametri di Ricerca
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parametriRicerca", propOrder = { "nominativo",
		"codiceFiscale", "codiceSTP", "sesso", "dataNascita",
		"comuneNascita", "codiceFiscaleMedico", "esentePatologia",
		"esenteReddito" })
public class ParametriRicerca implements IParametriRicerca {

	// Null until getNominativo is first called or JAXB fills it while unmarshalling; a null list
	// and an empty one both marshal to no nominativo elements. Two Nominativo objects each holding
	// one Value give two nominativo elements, each with one value child.
	protected List<Nominativo> nominativo;
	protected List<CodiceFiscale> codiceFiscale;
	protected List<CodiceSTP> codiceSTP;
	protected List<Sesso> sesso;
	protected List<DataNascita> dataNascita;
	protected List<ComuneNascita> comuneNascita;
	protected List<CodiceFiscaleMedico> codiceFiscaleMedico;
	// Boolean, not boolean, so that null can stand for a flag that was not supplied; a null flag
	// produces no element.
	protected Boolean esentePatologia;
	protected Boolean esenteReddito;

	/**
	 * Nome e Cognome.
	 * 
	 * <p>
	 * Gets the value of the nominativo property.
	 * </p>
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * {@code set} method for the nominativo property.
	 * </p>
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * </p>
	 * 
	 * <pre>
	 * getNominativo().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Nominativo }
	 * 
	 * 
	 * @return a list of {@link Nominativo } objects
	 */
	@Override
	public List<Nominativo> getNominativo() {
		// Lazy creation: the first call stores a new ArrayList in the field, and every later call
		// returns that same list, so additions made through it are what gets marshalled.
		if (nominativo == null) {
			nominativo = new ArrayList<Nominativo>();
		}
		return nominativo;
	}

	/**
	 * Codice Fiscale.
	 * 
	 * <p>
	 * Gets the value of the codiceFiscale property.
	 * </p>
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * {@code set} method for the codiceFiscale property.
	 * </p>
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * </p>
	 * 
	 * <pre>
	 * getCodiceFiscale().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CodiceFiscale }
	 * 
	 * 
	 * @return a list of {@link CodiceFiscale } objects
	 */
	@Override
	public List<CodiceFiscale> getCodiceFiscale() {
		// Same lazy pattern as getNominativo; this getter never returns null, so callers test
		// isEmpty() rather than null.
		if (codiceFiscale == null) {
			codiceFiscale = new ArrayList<CodiceFiscale>();
		}
		return codiceFiscale;
	}

	/**
	 * Codice STP.
	 * 
	 * <p>
	 * Gets the value of the codiceSTP property.
	 * </p>
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * {@code set} method for the codiceSTP property.
	 * </p>
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * </p>
	 * 
	 * <pre>
	 * getCodiceSTP().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CodiceSTP }
	 * 
	 * 
	 * @return a list of {@link CodiceSTP } objects
	 */
	@Override
	public List<CodiceSTP> getCodiceSTP() {
		// Creates the codiceSTP list on first use and hands back the stored one afterwards.
		if (codiceSTP == null) {
			codiceSTP = new ArrayList<CodiceSTP>();
		}
		return codiceSTP;
	}

	/**
	 * Sesso.
	 * 
	 * <p>
	 * Gets the value of the sesso property.
	 * </p>
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * {@code set} method for the sesso property.
	 * </p>
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * </p>
	 * 
	 * <pre>
	 * getSesso().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Sesso }
	 * 
	 * 
	 * @return a list of {@link Sesso } objects
	 */
	@Override
	public List<Sesso> getSesso() {
		// Each Sesso added here carries its own list of it.calvatra.enums.Sesso values, and the outer
		// list may hold several such wrappers.
		if (sesso == null) {
			sesso = new ArrayList<Sesso>();
		}
		return sesso;
	}

	/**
	 * Data di nascita.
	 * 
	 * <p>
	 * Gets the value of the dataNascita property.
	 * </p>
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * {@code set} method for the dataNascita property.
	 * </p>
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * </p>
	 * 
	 * <pre>
	 * getDataNascita().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DataNascita }
	 * 
	 * 
	 * @return a list of {@link DataNascita } objects
	 */
	@Override
	public List<DataNascita> getDataNascita() {
		// Each DataNascita added here wraps a list of Date values bound as dateTime text.
		if (dataNascita == null) {
			dataNascita = new ArrayList<DataNascita>();
		}
		return dataNascita;
	}

	/**
	 * Comune di nascita.
	 * 
	 * <p>
	 * Gets the value of the comuneNascita property.
	 * </p>
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * {@code set} method for the comuneNascita property.
	 * </p>
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * </p>
	 * 
	 * <pre>
	 * getComuneNascita().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ComuneNascita }
	 * 
	 * 
	 * @return a list of {@link ComuneNascita } objects
	 */
	@Override
	public List<ComuneNascita> getComuneNascita() {
		// Each ComuneNascita added here wraps a list of Codifica values, so several birth places
		// can sit in one wrapper.
		if (comuneNascita == null) {
			comuneNascita = new ArrayList<ComuneNascita>();
		}
		return comuneNascita;
	}

	/**
	 * Codice Fiscale del Medico
	 * 
	 * <p>
	 * Gets the value of the codiceFiscaleMedico property.
	 * </p>
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * {@code set} method for the codiceFiscaleMedico property.
	 * </p>
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * </p>
	 * 
	 * <pre>
	 * getCodiceFiscaleMedico().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CodiceFiscaleMedico }
	 * 
	 * 
	 * @return a list of {@link CodiceFiscaleMedico } objects
	 */
	@Override
	public List<CodiceFiscaleMedico> getCodiceFiscaleMedico() {
		// Doctor tax codes are held as plain strings inside each CodiceFiscaleMedico wrapper, and
		// this list is created lazily like the other criteria.
		if (codiceFiscaleMedico == null) {
			codiceFiscaleMedico = new ArrayList<CodiceFiscaleMedico>();
		}
		return codiceFiscaleMedico;
	}

	/**
	 * Esenzione da patologia.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	@Override
	public Boolean isEsentePatologia() {
		// Returns the stored Boolean, which may be null; unboxing it straight into a boolean
		// throws NullPointerException when the flag was not set.
		// Boolean.TRUE.equals(isEsentePatologia()) treats null as false.
		return esentePatologia;
	}

	/**
	 * Sets the value of the esentePatologia property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setEsentePatologia(Boolean value) {
		// Passing null clears the flag, so the element is left out of the XML.
		this.esentePatologia = value;
	}

	/**
	 * Esente da reddito.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	@Override
	public Boolean isEsenteReddito() {
		// Like isEsentePatologia, this may return null, meaning the income exemption was not given
		// as a criterion.
		return esenteReddito;
	}

	/**
	 * Sets the value of the esenteReddito property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setEsenteReddito(Boolean value) {
		// Accepts TRUE, FALSE or null; null leaves the element out of the marshalled XML.
		this.esenteReddito = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	public static class CodiceFiscale implements ICodiceFiscale {

		// required = true only shapes the schema, asking for at least one value element; nothing
		// in this class stops the list from being empty or holding null entries. An empty list
		// writes a codiceFiscale element with no value children.
		@XmlElement(required = true)
		protected List<String> value;

		/**
		 * Gets the value of the value property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * {@code set} method for the value property.
		 * </p>
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * </p>
		 * 
		 * <pre>
		 * getValue().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link String }
		 * 
		 * 
		 * @return a list of {@link String } objects
		 */
		@Override
		public List<String> getValue() {
			// Creates the value list on the first call; repeated calls return the same list, so
			// codes added through any call accumulate.
			if (value == null) {
				value = new ArrayList<String>();
			}
			return value;
		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	public static class CodiceFiscaleMedico implements ICodiceFiscaleMedico {

		// Doctor tax codes, as strings; required = true has the same schema-only effect as in
		// CodiceFiscale.
		@XmlElement(required = true)
		protected List<String> value;

		/**
		 * Gets the value of the value property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * {@code set} method for the value property.
		 * </p>
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * </p>
		 * 
		 * <pre>
		 * getValue().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link String }
		 * 
		 * 
		 * @return a list of {@link String } objects
		 */
		@Override
		public List<String> getValue() {
			// Same lazy creation as CodiceFiscale.getValue.
			if (value == null) {
				value = new ArrayList<String>();
			}
			return value;
		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	public static class CodiceSTP implements ICodiceSTP {

		// STP codes held as strings, one value element each, in the order they were added.
		@XmlElement(required = true)
		protected List<String> value;

		/**
		 * Gets the value of the value property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * {@code set} method for the value property.
		 * </p>
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * </p>
		 * 
		 * <pre>
		 * getValue().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link String }
		 * 
		 * 
		 * @return a list of {@link String } objects
		 */
		@Override
		public List<String> getValue() {
			// Never returns null; the first call allocates the list, and values added after that
			// are kept on this CodiceSTP.
			if (value == null) {
				value = new ArrayList<String>();
			}
			return value;
		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	public static class ComuneNascita implements IComuneNascita {

		// Birth places are whole Codifica objects rather than strings, so each value element nests
		// the Codifica's own content.
		@XmlElement(required = true)
		protected List<Codifica> value;

		/**
		 * Gets the value of the value property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * {@code set} method for the value property.
		 * </p>
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * </p>
		 * 
		 * <pre>
		 * getValue().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link Codifica }
		 * 
		 * 
		 * @return a list of {@link Codifica } objects
		 */
		@Override
		public List<Codifica> getValue() {
			// Returns the live Codifica list, created on first use.
			if (value == null) {
				value = new ArrayList<Codifica>();
			}
			return value;
		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	public static class DataNascita implements IDataNascita {

		// Each Date is written as text through Adapter1 with schema type dateTime, unlike the date
		// type that Paziente and MandatoAssistenziale use with Adapter2. The list may hold several
		// dates, each becoming its own value element.
		@XmlElement(required = true, type = String.class)
		@XmlJavaTypeAdapter(Adapter1.class)
		@XmlSchemaType(name = "dateTime")
		protected List<Date> value;

		/**
		 * Gets the value of the value property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * {@code set} method for the value property.
		 * </p>
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * </p>
		 * 
		 * <pre>
		 * getValue().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link Date }
		 * 
		 * 
		 * @return a list of {@link Date } objects
		 */
		@Override
		public List<Date> getValue() {
			// The stored Date objects are returned by reference through this list, so changing one
			// changes the criterion.
			if (value == null) {
				value = new ArrayList<Date>();
			}
			return value;
		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	public static class Nominativo implements INominativo {

		// Each Value is one cognome and nome pair; a Nominativo holding two Value objects marshals
		// as one nominativo element with two value children, in list order.
		@XmlElement(required = true)
		protected List<Value> value;

		/**
		 * Gets the value of the value property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * {@code set} method for the value property.
		 * </p>
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * </p>
		 * 
		 * <pre>
		 * getValue().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link Value }
		 * 
		 * 
		 * @return a list of {@link Value } objects
		 */
		@Override
		public List<Value> getValue() {
			// Returns the live list of pairs, allocating it on the first call.
			if (value == null) {
				value = new ArrayList<Value>();
			}
			return value;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "cognome", "nome" })
		public static class Value implements INominativo.IValue {

			// Written cognome first, then nome, as propOrder fixes; either may be null, and a null
			// one produces no element.
			protected String cognome;
			protected String nome;

			/**
			 * Cognome.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			@Override
			public String getCognome() {
				// May be null when only nome was given.
				return cognome;
			}

			/**
			 * Sets the value of the cognome property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setCognome(String value) {
				// Stores the string as given, with no trimming or case change.
				this.cognome = value;
			}

			/**
			 * Nome.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			@Override
			public String getNome() {
				// May be null when only cognome was given.
				return nome;
			}

			/**
			 * Sets the value of the nome property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setNome(String value) {
				// Stored exactly as passed, so an empty string is kept and marshalled as an empty
				// nome element, unlike null.
				this.nome = value;
			}

		}

	}

	// Anonymous wrapper for sex criteria; its values use the enum it.calvatra.enums.Sesso, named in
	// full because this nested class already has the simple name Sesso.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	public static class Sesso implements ISesso {

		// Each enum value is written as an element of schema type token, and only values of that
		// enum can be added.
		@XmlElement(required = true)
		@XmlSchemaType(name = "token")
		protected List<it.calvatra.enums.Sesso> value;

		/**
		 * Gets the value of the value property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * {@code set} method for the value property.
		 * </p>
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * </p>
		 * 
		 * <pre>
		 * getValue().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link it.calvatra.enums.Sesso }
		 * 
		 * 
		 * @return a list of {@link it.calvatra.enums.Sesso } objects
		 */
		@Override
		public List<it.calvatra.enums.Sesso> getValue() {
			// Allocates the enum list on the first call and returns the same list afterwards.
			if (value == null) {
				value = new ArrayList<it.calvatra.enums.Sesso>();
			}
			return value;
		}

	}

}
