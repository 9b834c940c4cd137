/*
 * Wraps a compiled MVEL statement as a javax.script CompiledScript. Each eval builds a map view
 * over the given ScriptContext and a map-based variable resolver factory on top of it. The
 * statement therefore reads and writes variables through that context instead of holding state of
 * its own.
 */
package it.calvatra.script.mvel;

import java.util.Map;

import javax.script.CompiledScript;
import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptException;

import org.mvel2.compiler.ExecutableStatement;
import org.mvel2.integration.VariableResolverFactory;
import org.mvel2.integration.impl.MapVariableResolverFactory;

public class MVEL2CompiledScript extends CompiledScript {

	private final ScriptEngine scriptEngine;
	private final ExecutableStatement executableStatement;
	
	public MVEL2CompiledScript(final ScriptEngine scriptEngine, final ExecutableStatement executableStatement) {
		this.scriptEngine = scriptEngine;
		this.executableStatement = executableStatement;
	}	
	
	@Override
	public Object eval(ScriptContext scriptContext) throws ScriptException {
		Map<String,Object> scriptContextEngineView = new MVEL2ScriptContextMap(scriptContext);
		VariableResolverFactory variableResolverFactory = new MapVariableResolverFactory(scriptContextEngineView);
		// The script context itself is also passed as the statement's context object.
		return executableStatement.getValue(scriptContext, variableResolverFactory);
	}

	@Override
	public ScriptEngine getEngine() {
		return scriptEngine;
	}
}
