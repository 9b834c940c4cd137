package it.calvatra.hl7v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for OID simple content: the text of an object identifier.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OID")
public class OID {

    @XmlValue
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
