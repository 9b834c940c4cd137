package it.calvatra.enums;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Livello di un messaggio, dal meno al piu' grave
 */
@XmlType(name = "messageLevel", namespace = "http://www.calvatra.it/enums")
@XmlEnum
public enum MessageLevel {
	TRACE, DEBUG, INFO, WARNING, ERROR, FATAL;

	public String value() {
		return name();
	}

	public static MessageLevel fromValue(String v) {
		return valueOf(v);
	}
}
