package it.calvatra.util;

public class NullUtils {

	/**
	 * @return vero se la stringa e' null o vuota
	 */
	public static boolean isNull(String value) {
		return value == null || value.isEmpty();
	}
}
