/*
 * Adapts MVEL2 to the javax.script engine contract. Both eval forms compile the text and run the
 * resulting MVEL2CompiledScript against the given context, and compile failures surface as
 * ScriptException. invokeFunction can call a function only if an MVEL function instance is stored
 * as an attribute of the engine's current context.
 */
package it.calvatra.script.mvel;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

import javax.script.AbstractScriptEngine;
import javax.script.Bindings;
import javax.script.Compilable;
import javax.script.CompiledScript;
import javax.script.Invocable;
import javax.script.ScriptContext;
import javax.script.ScriptEngineFactory;
import javax.script.ScriptException;
import javax.script.SimpleBindings;

import org.mvel2.MVEL;
import org.mvel2.ast.FunctionInstance;
import org.mvel2.compiler.ExecutableStatement;
import org.mvel2.integration.impl.MapVariableResolverFactory;

/**
 * Motore javax.script per MVEL2: compila gli script in {@link MVEL2CompiledScript}
 * e invoca le funzioni ({@code def}) che gli script eseguiti hanno definito nel suo contesto
 */
public class MVEL2ScriptEngine extends AbstractScriptEngine implements Compilable, Invocable {

	private final MVEL2ScriptEngineFactory factory;

	public MVEL2ScriptEngine(final MVEL2ScriptEngineFactory factory) {
		this.factory = factory;
	}

	@Override
	public Object eval(String script, ScriptContext context) throws ScriptException {
		// The script is compiled again on every call; code that runs the same text repeatedly can
		// compile once and reuse the CompiledScript.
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
			// Compile errors arrive as RuntimeException. The message and the original cause are
			// kept on the ScriptException, and the cast is needed because initCause returns
			// Throwable.
			throw (ScriptException) new ScriptException(e.getMessage()).initCause(e);
		}
	}

	@Override
	public CompiledScript compile(Reader reader) throws ScriptException {
		final StringWriter source = new StringWriter();
		try {
			// The whole reader is copied into a string before compiling; the reader is not closed
			// here.
			reader.transferTo(source);
		} catch (IOException e) {
			throw (ScriptException) new ScriptException(e.getMessage()).initCause(e);
		}
		return compile(source.toString());
	}

	@Override
	public Object invokeFunction(String name, Object... args) throws ScriptException, NoSuchMethodException {
		final Object function = context.getAttribute(name);
		if (!(function instanceof FunctionInstance)) {
			throw new NoSuchMethodException(name);
		}
		// Uses the engine's default context rather than a per-call one; through
		// MVEL2ScriptContextMap the function reads variables from whichever scope holds them and
		// writes new ones into the engine scope.
		return ((FunctionInstance) function).call(null, null, new MapVariableResolverFactory(new MVEL2ScriptContextMap(context)), args);
	}

	@Override
	public Object invokeMethod(Object thiz, String name, Object... args) throws NoSuchMethodException {
		// Methods of objects are never invokable: every call ends in NoSuchMethodException.
		throw new NoSuchMethodException(name);
	}

	@Override
	public <T> T getInterface(Class<T> clasz) {
		return null;
	}

	@Override
	public <T> T getInterface(Object thiz, Class<T> clasz) {
		return null;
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
