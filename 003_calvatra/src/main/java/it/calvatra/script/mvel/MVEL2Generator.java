package it.calvatra.script.mvel;

import it.calvatra.script.ScriptGenerator;

public class MVEL2Generator implements ScriptGenerator {
	
	private StringBuilder sb = new StringBuilder();

	@Override
	public MVEL2Generator function(String functionName, String functionBody, String[] args) {
		return this;
	}

	@Override
	public MVEL2Generator startFunction(String functioName, String... args) {
		return this;
	}

	@Override
	public MVEL2Generator returnValue(String value) {
		return this;
	}

    @Override
	public MVEL2Generator endFunction(String functioName) {
		return this;
	}

	@Override
	public MVEL2Generator append(final String body) {
		return this;
	}

	@Override
	public MVEL2Generator importClass(final String classToImport) {
		return this;
	}

	@Override
	public String build() {
		final String ret = sb.toString();
		sb = new StringBuilder();
		return ret;
	}

}
