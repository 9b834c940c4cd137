/*
 * Registry that a JAXBContext built on this package reads to learn its bound classes and element
 * names. Each no-argument method returns a new, empty instance of one bound class. Each
 * one-argument method wraps an existing object in a JAXBElement named by one of the QName
 * constants. This lets Paziente, Persona, Medico and Ricerca be marshalled as top-level elements
 * without @XmlRootElement on Paziente or Medico. The QName constants must stay identical to the
 * namespace and name in each @XmlElementDecl.
 */
package it.calvatra.sanita.dto.pazienti;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * it.calvatra.sanita.dto.pazienti package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private static final QName _Paziente_QNAME = new QName(
			"http://www.calvatra.it/sanita/dto/pazienti", "paziente");
	private static final QName _Persona_QNAME = new QName(
			"http://www.calvatra.it/sanita/dto/pazienti", "persona");
	private static final QName _Medico_QNAME = new QName(
			"http://www.calvatra.it/sanita/dto/pazienti", "medico");
	private static final QName _Ricerca_QNAME = new QName(
			"http://www.calvatra.it/sanita/dto/pazienti", "ricerca");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * it.calvatra.sanita.dto.pazienti
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ParametriRicerca }
	 * 
	 */
	public ParametriRicerca createParametriRicerca() {
		// Returned empty: every criterion list inside stays null until its getter is first called.
		return new ParametriRicerca();
	}

	/**
	 * Create an instance of {@link ParametriRicerca.Nominativo }
	 * 
	 */
	public ParametriRicerca.Nominativo createParametriRicercaNominativo() {
		// Each nested class of ParametriRicerca has its own method, so every level of the search
		// structure can be built through the factory as well as with new.
		return new ParametriRicerca.Nominativo();
	}

	/**
	 * Create an instance of {@link Paziente }
	 * 
	 */
	public Paziente createPaziente() {
		return new Paziente();
	}

	/**
	 * Create an instance of {@link Persona }
	 * 
	 */
	public Persona createPersona() {
		return new Persona();
	}

	/**
	 * Create an instance of {@link Medico }
	 * 
	 */
	public Medico createMedico() {
		return new Medico();
	}

	/**
	 * Create an instance of {@link Ricerca }
	 * 
	 */
	public Ricerca createRicerca() {
		return new Ricerca();
	}

	/**
	 * Create an instance of {@link Pazienti }
	 * 
	 */
	public Pazienti createPazienti() {
		return new Pazienti();
	}

	/**
	 * Create an instance of {@link TipoMedico }
	 * 
	 */
	public TipoMedico createTipoMedico() {
		// TipoMedico is the value type held by Medico.tipo.
		return new TipoMedico();
	}

	/**
	 * Create an instance of {@link ParametriRicerca.CodiceFiscale }
	 * 
	 */
	public ParametriRicerca.CodiceFiscale createParametriRicercaCodiceFiscale() {
		return new ParametriRicerca.CodiceFiscale();
	}

	/**
	 * Create an instance of {@link ParametriRicerca.CodiceSTP }
	 * 
	 */
	public ParametriRicerca.CodiceSTP createParametriRicercaCodiceSTP() {
		return new ParametriRicerca.CodiceSTP();
	}

	/**
	 * Create an instance of {@link ParametriRicerca.Sesso }
	 * 
	 */
	public ParametriRicerca.Sesso createParametriRicercaSesso() {
		return new ParametriRicerca.Sesso();
	}

	/**
	 * Create an instance of {@link ParametriRicerca.DataNascita }
	 * 
	 */
	public ParametriRicerca.DataNascita createParametriRicercaDataNascita() {
		return new ParametriRicerca.DataNascita();
	}

	/**
	 * Create an instance of {@link ParametriRicerca.ComuneNascita }
	 * 
	 */
	public ParametriRicerca.ComuneNascita createParametriRicercaComuneNascita() {
		return new ParametriRicerca.ComuneNascita();
	}

	/**
	 * Create an instance of {@link ParametriRicerca.CodiceFiscaleMedico }
	 * 
	 */
	public ParametriRicerca.CodiceFiscaleMedico createParametriRicercaCodiceFiscaleMedico() {
		return new ParametriRicerca.CodiceFiscaleMedico();
	}

	/**
	 * Create an instance of {@link ParametriRicerca.Nominativo.Value }
	 * 
	 */
	public ParametriRicerca.Nominativo.Value createParametriRicercaNominativoValue() {
		// Value is the innermost level, holding one cognome and nome pair inside a Nominativo.
		return new ParametriRicerca.Nominativo.Value();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <} {@link Paziente }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.calvatra.it/sanita/dto/pazienti", name = "paziente")
	public JAXBElement<Paziente> createPaziente(Paziente value) {
		// Wraps the given object without copying it, so later changes to it show when the element
		// is marshalled; the null scope makes this a global element rather than one local to an
		// enclosing type.
		return new JAXBElement<Paziente>(_Paziente_QNAME, Paziente.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <} {@link Persona }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.calvatra.it/sanita/dto/pazienti", name = "persona")
	public JAXBElement<Persona> createPersona(Persona value) {
		// Persona is wrapped under the persona name with Persona as the declared type.
		return new JAXBElement<Persona>(_Persona_QNAME, Persona.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <} {@link Medico }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.calvatra.it/sanita/dto/pazienti", name = "medico")
	public JAXBElement<Medico> createMedico(Medico value) {
		// Declared type Medico, so the element is written under the medico name with Medico's tipo
		// included.
		return new JAXBElement<Medico>(_Medico_QNAME, Medico.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <} {@link Ricerca }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.calvatra.it/sanita/dto/pazienti", name = "ricerca")
	public JAXBElement<Ricerca> createRicerca(Ricerca value) {
		// Ricerca is wrapped the same way, under the ricerca name.
		return new JAXBElement<Ricerca>(_Ricerca_QNAME, Ricerca.class, null,
				value);
	}

}
