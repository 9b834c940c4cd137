/*
 * Defines the root element medicoList, which carries any number of Medico entries. Unlike the
 * other types shown, it has XmlRootElement, so it can be marshalled or unmarshalled directly as a
 * whole document.
 */
package it.calvatra.sanita.dto.medici;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes the XML type anonymous, defined inline under the root element rather
 * than as a named type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "medico"
})

@XmlRootElement(name = "medicoList")
public class MedicoList
{

    protected List<Medico> medico;

    /**
     * Gets the value of the medico property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the medico property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMedico().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Medico }
     * 
     * 
     * @return
     *     the value of the medico property.
     */
    public List<Medico> getMedico()
    {
        // Creating the list on first access means the getter never returns null; a medicoList with
        // no children yields an empty list here.
        if (medico == null)
        {
            medico = new ArrayList<Medico>();
        }
        return this.medico;
    }
}
