/*
 * Describes a medico as a JAXB-bound bean: personal data, birth date and place, codiceFiscale, the
 * Codifica values struttura and distretto, categoria, matricola, assegnabilita, and an Ambulatori
 * wrapper for the practice locations. Field access makes JAXB read and write the fields directly
 * in propOrder sequence, and the accessors only serve Java code. The type is used on its own,
 * inside MedicoList and as the medico of a SceltaMedico, so a change to its shape reaches all
 * three documents.
 */
package it.calvatra.sanita.dto.medici;

import it.calvatra.pojo.Codifica;
import it.calvatra.sanita.api.medici.IMedico;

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
 * 			Dati di qualsiasi medico
 * 
 * 
 * <p>Classe Java per medico complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "medico", propOrder = {
    "cognome",
    "nome",
    "sesso",
    "dataNascita",
    "comuneNascita",
    "codiceFiscale",
    "struttura",
    "distretto",
    "categoria",
    "matricola",
    "assegnabilita",
    "ambulatori"
})
public class Medico implements IMedico
{

    protected String cognome;
    protected String nome;
    protected String sesso;
    // dataNascita is a java.util.Date in Java but is written as an xs:date text element. Adapter2
    // converts in both directions, and type = String.class tells JAXB the adapted form is a
    // String, so the adapter's handling decides which birth dates are accepted.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2.class)
    @XmlSchemaType(name = "date")
    protected Date dataNascita;
    protected Codifica comuneNascita;
    protected String codiceFiscale;
    protected Codifica struttura;
    protected Codifica distretto;
    protected String categoria;
    protected String matricola;
    protected String assegnabilita;
    // A wrapper object, not a list. When it is null the whole ambulatori element is omitted, and a
    // caller must create an Ambulatori before adding entries.
    protected Ambulatori ambulatori; 

    /**
     * Gets the value of the cognome property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCognome()
    {
        return cognome;
    }

    /**
     * Sets the value of the cognome property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCognome(String value)
    {
        this.cognome = value;
    }

    /**
     * Gets the value of the nome property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNome()
    {
        return nome;
    }

    /**
     * Sets the value of the nome property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNome(String value)
    {
        this.nome = value;
    }

    /**
     * Gets the value of the sesso property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSesso()
    {
        // sesso is an unconstrained String; no set of values is enforced in this class.
        return sesso;
    }

    /**
     * Sets the value of the sesso property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSesso(String value)
    {
        this.sesso = value;
    }

    /**
     * Gets the value of the dataNascita property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getDataNascita()
    {
        // Returns the stored Date itself, so mutating it with setTime also changes this bean's
        // birth date.
        return dataNascita;
    }

    /**
     * Sets the value of the dataNascita property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setDataNascita(Date value)
    {
        // Keeps the caller's Date reference, so a later change to that Date object shows up here
        // as well.
        this.dataNascita = value;
    }

    /**
     * Gets the value of the comuneNascita property.
     * 
     * @return
     *     possible object is
     *     {@link Codifica }
     *     
     */
    public Codifica getComuneNascita()
    {
        return comuneNascita;
    }

    /**
     * Sets the value of the comuneNascita property.
     * 
     * @param value
     *     allowed object is
     *     {@link Codifica }
     *     
     */
    public void setComuneNascita(Codifica value)
    {
        this.comuneNascita = value;
    }

    /**
     * Gets the value of the codiceFiscale property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodiceFiscale()
    {
        // codiceFiscale is plain text here, whereas Paziente runs it through a
        // whitespace-collapsing adapter. The same code read into the two classes can therefore
        // differ in whitespace.
        return codiceFiscale;
    }

    /**
     * Sets the value of the codiceFiscale property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodiceFiscale(String value)
    {
        this.codiceFiscale = value;
    }

    /**
     * Gets the value of the struttura property.
     * 
     * @return
     *     possible object is
     *     {@link Codifica }
     *     
     */
    public Codifica getStruttura()
    {
        // struttura and distretto are separate Codifica references held as given; nothing checks
        // any link between them.
        return struttura;
    }

    /**
     * Sets the value of the struttura property.
     * 
     * @param value
     *     allowed object is
     *     {@link Codifica }
     *     
     */
    public void setStruttura(Codifica value)
    {
        this.struttura = value;
    }

    /**
     * Gets the value of the distretto property.
     * 
     * @return
     *     possible object is
     *     {@link Codifica }
     *     
     */
    public Codifica getDistretto()
    {
        return distretto;
    }

    /**
     * Sets the value of the distretto property.
     * 
     * @param value
     *     allowed object is
     *     {@link Codifica }
     *     
     */
    public void setDistretto(Codifica value)
    {
        this.distretto = value;
    }

    /**
     * Gets the value of the categoria property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCategoria()
    {
        return categoria;
    }

    /**
     * Sets the value of the categoria property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCategoria(String value)
    {
        this.categoria = value;
    }

    /**
     * Gets the value of the matricola property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMatricola()
    {
        return matricola;
    }

    /**
     * Sets the value of the matricola property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMatricola(String value)
    {
        this.matricola = value;
    }

    /**
     * Gets the value of the assegnabilita property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssegnabilita()
    {
        return assegnabilita;
    }

    /**
     * Sets the value of the assegnabilita property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssegnabilita(String value)
    {
        this.assegnabilita = value;
    }

    /**
     * Gets the value of the ambulatori property.
     * 
     * @return
     *     possible object is
     *     {@link Ambulatori }
     *     
     */
    public Ambulatori getAmbulatori()
    {
        // Returns null until setAmbulatori is called or the element is unmarshalled. Unlike
        // Ambulatori.getAmbulatorio, there is no lazy creation here.
        return ambulatori;
    }

    /**
     * Sets the value of the ambulatori property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ambulatori }
     *     
     */
    public void setAmbulatori(Ambulatori value)
    {
    	// Replaces the wrapper, so a list previously reached through the old Ambulatori is no
    	// longer part of this medico.
    	this.ambulatori = value;
    }
}
