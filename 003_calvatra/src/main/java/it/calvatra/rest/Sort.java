package it.calvatra.rest;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordinamento richiesto con il parametro qsort: elenco di campi separati da virgole,
 * dove '-' davanti al nome indica l'ordinamento discendente
 */
public class Sort {

	public static class Field {
		public String name;
		public Boolean descending;
	}

	private List<Field> fields = new ArrayList<Field>();

	public Sort() {
	}

	public Sort(String sort) {
		for (String token : sort.replace(" ", "").split(",")) {
			if (token.isEmpty()) {
				continue;
			}
			Field field = new Field();
			field.descending = token.startsWith("-");
			field.name = token.startsWith("-") || token.startsWith("+") ? token.substring(1) : token;
			fields.add(field);
		}
	}

	public List<Field> getFields() {
		return fields;
	}
}
