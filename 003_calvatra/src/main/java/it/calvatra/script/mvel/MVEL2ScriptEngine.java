package it.calvatra.script.mvel;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

import javax.script.AbstractScriptEngine;
import javax.script.Bindings;
import javax.script.Compilable;
import javax.script.CompiledScript;
import javax.script.ScriptContext;
import javax.script.ScriptEngineFactory;
import javax.script.ScriptException;
import javax.script.SimpleBindings;

import org.mvel2.MVEL;
import org.mvel2.compiler.ExecutableStatement;

/**
 * Motore javax.script per MVEL2: compila gli script in {@link MVEL2CompiledScript}
 */
public class MVEL2ScriptEngine extends AbstractScriptEngine implements Compilable {

	private final MVEL2ScriptEngineFactory factory;

	public MVEL2ScriptEngine(final MVEL2ScriptEngineFactory factory) {
		this.factory = factory;
	}

	@Override
	public Object eval(String script, ScriptContext context) throws ScriptException {
		return compile(script).eval(context);
	}

	@Override
	public Object eval(Reader reader, ScriptContext context) throws ScriptException {
		return compile(reader).eval(context);
	}

	@Override
	public CompiledScript compile(String script) throws ScriptException {
		try {
			return new MVEL2CompiledScript(this, (ExecutableStatement) MVEL.compileExpression(script));
		} catch (RuntimeException e) {
			throw (ScriptException) new ScriptException(e.getMessage()).initCause(e);
		}
	}

	@Override
	public CompiledScript compile(Reader reader) throws ScriptException {
		final StringWriter source = new StringWriter();
		try {
			reader.transferTo(source);
		} catch (IOException e) {
			throw (ScriptException) new ScriptException(e.getMessage()).initCause(e);
		}
		return compile(source.toString());
	}

	@Override
	public Bindings createBindings() {
		return new SimpleBindings();
	}

	@Override
	public ScriptEngineFactory getFactory() {
		return factory;
	}
}
