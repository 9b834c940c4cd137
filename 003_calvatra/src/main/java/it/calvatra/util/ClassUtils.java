package it.calvatra.util;

import java.util.Date;

public class ClassUtils {

	/**
	 * @return vero per i tipi semplici, scritti come testo e ricostruiti da esso
	 */
	public static boolean isPrimitive(Class<?> clazz) {
		return clazz.isPrimitive() || String.class.equals(clazz) || Boolean.class.equals(clazz)
				|| Number.class.isAssignableFrom(clazz) || Date.class.isAssignableFrom(clazz);
	}
}
