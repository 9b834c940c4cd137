/*
 * Wraps the list of Ambulatorio entries for one ambulatori XML element, which JAXB binds field by
 * field. Callers and the unmarshaller both reach the list through getAmbulatorio, which creates it
 * on first use.
 */
package it.calvatra.sanita.dto.medici;

import it.calvatra.sanita.api.medici.IAmbulatori;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Lista degli ambulatori di un medico
 * 			
 * 
 * <p>Classe Java per ambulatori complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ambulatori", propOrder = {
    "ambulatorio"
})
public class Ambulatori implements IAmbulatori
{

    // Stays null until getAmbulatorio is first called or JAXB fills it. Callers that go through
    // the getter see an empty list whether the element was empty or absent.
    protected List<Ambulatorio> ambulatorio;

    /**
     * Gets the value of the ambulatorio property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ambulatorio property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAmbulatorio().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Ambulatorio }
     * 
     * 
    * 	@return the list of ambulatori
     */
    public List<Ambulatorio> getAmbulatorio()
    {
        // Because the list is created lazily here, the getter never returns null, and repeated
        // calls return the same list instance.
        if (ambulatorio == null)
        {
            ambulatorio = new ArrayList<Ambulatorio>();
        }
        return this.ambulatorio;
    }
}
