/*
 * JAXB-mapped yes/no flag; each constant supplies its own Italian description.
 */
package it.calvatra.enums;

import it.calvatra.pojo.Named;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "flagSN", namespace = "http://www.calvatra.it/enums")
@XmlEnum
public enum FlagSN implements Named {

	S {
		@Override
		public String getDescrizione() {
			return "Si";
		}
	},
	N {
		@Override
		public String getDescrizione() {
			return "No";
		}
	};

	/**
	 * The XML value is exactly the constant name.
	 */
	public String value() {
		return name();
	}
	/**
	 * Unknown names throw IllegalArgumentException and null throws NullPointerException, as
	 * valueOf does.
	 */
	public static FlagSN fromValue(String v) {
		return valueOf(v);
	}
}
