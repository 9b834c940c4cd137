/*
 * Records a choice that links a Paziente to a Medico, with start, end and expiry dates and two
 * Codifica values, asl and distretto. JAXB binds the fields directly in propOrder. The three dates
 * are java.util.Date in Java and xs:date text in XML through Adapter2, while paziente and medico
 * are nested full beans, so the whole Medico, ambulatori included, is marshalled inside each
 * choice.
 */
package it.calvatra.sanita.dto.medici;

import it.calvatra.pojo.Codifica;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter2;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sceltaMedico", propOrder = {
    "dataInizioScelta",
    "dataFineScelta",
    "dataScadenzaScelta",
    "asl",
    "distretto",
    "paziente",
    "medico"
})
public class SceltaMedico
{

    // All three dates go through the same adapter, so any change to its date handling affects them
    // together. The class never compares them, so an end earlier than the start is stored as
    // given.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected Date dataInizioScelta;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected Date dataFineScelta;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected Date dataScadenzaScelta;
    protected Codifica asl;
    // This distretto is separate from Medico.distretto, and nothing keeps the two in step.
    protected Codifica distretto;
    // required = true marks paziente and medico as mandatory in the schema. The setters still
    // accept null, and JAXB reports a missing value only when schema validation is turned on.
    @XmlElement(required = true)
    protected Paziente paziente;
    @XmlElement(required = true)
    protected Medico medico;

    /**
     * Gets the value of the dataInizioScelta property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getDataInizioScelta()
    {
        // Returns the stored Date instance, so mutating it changes this choice's start date in
        // place.
        return dataInizioScelta;
    }

    /**
     * Sets the value of the dataInizioScelta property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setDataInizioScelta(Date value)
    {
        this.dataInizioScelta = value;
    }

    /**
     * Gets the value of the dataFineScelta property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getDataFineScelta()
    {
        return dataFineScelta;
    }

    /**
     * Sets the value of the dataFineScelta property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setDataFineScelta(Date value)
    {
        this.dataFineScelta = value;
    }

    /**
     * Gets the value of the dataScadenzaScelta property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    public Date getDataScadenzaScelta()
    {
        // A null dataScadenzaScelta or dataFineScelta simply drops that element from the output.
        return dataScadenzaScelta;
    }

    /**
     * Sets the value of the dataScadenzaScelta property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setDataScadenzaScelta(Date value)
    {
        this.dataScadenzaScelta = value;
    }

    /**
     * Gets the value of the asl property.
     * 
     * @return
     *     possible object is
     *     {@link Codifica }
     *     
     */
    public Codifica getAsl()
    {
        return asl;
    }

    /**
     * Sets the value of the asl property.
     * 
     * @param value
     *     allowed object is
     *     {@link Codifica }
     *     
     */
    public void setAsl(Codifica value)
    {
        this.asl = value;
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
     * Gets the value of the paziente property.
     * 
     * @return
     *     possible object is
     *     {@link Paziente }
     *     
     */
    public Paziente getPaziente()
    {
        return paziente;
    }

    /**
     * Sets the value of the paziente property.
     * 
     * @param value
     *     allowed object is
     *     {@link Paziente }
     *     
     */
    public void setPaziente(Paziente value)
    {
        this.paziente = value;
    }

    /**
     * Gets the value of the medico property.
     * 
     * @return
     *     possible object is
     *     {@link Medico }
     *     
     */
    public Medico getMedico()
    {
        // Returns the referenced Medico itself, so the same instance can sit in several
        // SceltaMedico objects and in a MedicoList at once, and edits through one are seen by all.
        return medico;
    }

    /**
     * Sets the value of the medico property.
     * 
     * @param value
     *     allowed object is
     *     {@link Medico }
     *     
     */
    public void setMedico(Medico value)
    {
        this.medico = value;
    }
}
