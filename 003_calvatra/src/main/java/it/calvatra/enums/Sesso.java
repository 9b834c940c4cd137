/*
 * JAXB-mapped sex enumeration whose constants M and F each return an Italian description.
 */
package it.calvatra.enums;

import it.calvatra.pojo.Named;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "sesso", namespace = "http://www.calvatra.it/enums")
@XmlEnum
public enum Sesso implements Named {
	M {
		@Override
		public String getDescrizione() {
			return "Maschio";
		}
	},
	F {
		@Override
		public String getDescrizione() {
			return "Femmina";
		}
	};
	
	  /**
	   * The serialized value is the constant name itself.
	   */
	  public String value() {
	        return name();
	    }
	 
	    /**
	     * Case-sensitive: "m" is rejected with IllegalArgumentException.
	     */
	    public static Sesso fromValue(String v) {
	        return valueOf(v);
	    }

}
