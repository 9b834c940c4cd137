/*
 * Fluent builder contract for script source: each call appends a fragment and returns the
 * generator for chaining, and build returns the accumulated text.
 */
package it.calvatra.script;

public interface ScriptGenerator {

	public ScriptGenerator function(final String functionName, final String functionBody,
			final String[] args);

	public ScriptGenerator startFunction(final String functionName, final String... args);

	public ScriptGenerator returnValue(final String value);

	public ScriptGenerator endFunction(final String functionName);

	public ScriptGenerator append(final String body);

	public ScriptGenerator importClass(final String classToImport);

	public String build();
	
}
