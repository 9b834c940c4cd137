/*
 * Builds MVEL source text in an internal buffer through chained calls; build returns the text and
 * starts a new empty buffer.
 */
package it.calvatra.script.mvel;

import it.calvatra.script.ScriptGenerator;

public class MVEL2Generator implements ScriptGenerator {
	
	private StringBuilder sb = new StringBuilder();

	@Override
	public MVEL2Generator function(String functionName, String functionBody, String[] args) {
		return startFunction(functionName, args).append(functionBody).endFunction(functionName);
	}

	@Override
	public MVEL2Generator startFunction(String functionName, String... args) {
		sb.append("def ").append(functionName).append("(");
		if (args != null) {
			// Arguments are joined with a comma and a space, so {"a","b"} gives def f(a, b) {; a
			// null array leaves the list empty.
			sb.append(String.join(", ", args));
		}
		sb.append(") {\n");
		return this;
	}

	@Override
	public MVEL2Generator returnValue(String value) {
		sb.append("return ").append(value).append(";\n");
		return this;
	}

    @Override
	public MVEL2Generator endFunction(String functionName) {
		sb.append("}\n\n");
		return this;
	}

	@Override
	public MVEL2Generator append(final String body) {
		sb.append(body);
		return this;
	}

	@Override
	public MVEL2Generator importClass(final String classToImport) {
		// Assigns the class to its simple name, so java.util.List gives List = java.util.List;. A
		// name without a dot is used whole, because lastIndexOf returns -1.
		sb.append(classToImport.substring(classToImport.lastIndexOf('.') + 1))
			.append(" = ").append(classToImport).append(";\n");
		return this;
	}

	@Override
	public String build() {
		final String ret = sb.toString();
		sb = new StringBuilder();
		return ret;
	}

}
