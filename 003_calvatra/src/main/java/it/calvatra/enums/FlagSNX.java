/*
 * JAXB-mapped yes/no/unspecified flag; each constant supplies its own Italian description, and X
 * stands for "Non specificato".
 */
package it.calvatra.enums;

import it.calvatra.pojo.Named;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "flagSNX", namespace = "http://www.calvatra.it/enums")
@XmlEnum
public enum FlagSNX implements Named {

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
	},
	X {
		@Override
		public String getDescrizione() {
			return "Non specificato";
		}
	};

	/**
	 * Returns the constant name unchanged, for example "X".
	 */
	public String value() {
		return name();
	}
	/**
	 * Exact, case-sensitive lookup: "x" throws IllegalArgumentException.
	 */
	public static FlagSNX fromValue(String v) {
		return valueOf(v);
	}
}
