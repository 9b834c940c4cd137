/*
 * Immutable description of a script by language and name, with optional source text; the
 * two-argument constructor leaves the source null.
 */
package it.calvatra.script;

/**
 * Script identificato da linguaggio e nome
 */
public class Script {

	private final String lang;
	private final String name;
	private final String source;

	public Script(final String lang, final String name) {
		this(lang, name, null);
	}

	public Script(final String lang, final String name, final String source) {
		this.lang = lang;
		this.name = name;
		this.source = source;
	}

	public String getLang() {
		return lang;
	}

	public String getName() {
		return name;
	}

	public String getSource() {
		return source;
	}
}
