package it.calvatra.util;

import java.util.Collection;

import org.apache.commons.lang.StringUtils;

public class ListUtils {

	/**
	 * Cerca nell'elenco l'oggetto uguale a quello indicato
	 * @param needle
	 * @param list puo' essere null
	 * @return l'elemento trovato, null se assente
	 */
	public static Object findObject(Object needle, Object... list) {
		if (list == null)		return null;
		for (Object element : list) {
			if (needle == null ? element == null : needle.equals(element))	return element;
		}
		return null;
	}

	/**
	 * Unisce gli elementi della collezione con il separatore indicato
	 */
	public static String join(String separator, Collection<?> list) {
		return StringUtils.join(list, separator);
	}

	/**
	 * Unisce le parole alla maniera java: "get","nome" diventa "getNome"
	 */
	public static String javaJoin(String... words) {
		StringBuilder joined = new StringBuilder();
		for (String word : words) {
			joined.append(joined.length() == 0 ? word : StringUtils.capitalize(word));
		}
		return joined.toString();
	}
}
