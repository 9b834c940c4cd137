/*
 * Builds JavaScript source text in an internal buffer through chained calls; build returns the
 * text and starts a new empty buffer.
 */
package it.calvatra.script.javascript;

import it.calvatra.script.ScriptGenerator;

public class JavascriptGenerator implements ScriptGenerator {
	
	private StringBuilder sb = new StringBuilder();

	@Override
	public JavascriptGenerator function(String functionName, String functionBody, String[] args) {
		return startFunction(functionName, args).append(functionBody).endFunction(functionName);
	}

	@Override
	public JavascriptGenerator startFunction(String functionName, String... args) {
		sb.append("function ").append(functionName).append("(");
		// A null argument array gives an empty parameter list; otherwise arguments are joined with
		// commas, so {"a","b"} yields function f(a,b){.
		if (args != null) {
			final int last = args.length -1;
			for (int i = 0; i < args.length; i++) {
				sb.append(args[i]);
				if (i != last)
					sb.append(",");
			}
		}
		sb.append("){\n");		
		return this;
	}

	@Override
	public JavascriptGenerator returnValue(String value) {
		sb.append("return ").append(value).append(";\n");
		return this;
	}

    @Override
	public JavascriptGenerator endFunction(String functionName) {
		// The function name is not used; only the closing brace and a blank line are written.
		sb.append("}\n\n");
		return this;
	}

	@Override
	public JavascriptGenerator append(final String body) {
		sb.append(body);
		return this;
	}

	@Override
	public JavascriptGenerator importClass(final String classToImport) {
		// Binds the simple class name to the Java type, so java.util.List gives var List =
		// Java.type("java.util.List");.
		sb.append("var ").append(classToImport.substring(classToImport.lastIndexOf('.') + 1))
			.append(" = Java.type(\"").append(classToImport).append("\");\n");
		return this;
	}

	@Override
	public String build() {
		final String ret = sb.toString();
		sb = new StringBuilder();
		return ret;
	}
}
