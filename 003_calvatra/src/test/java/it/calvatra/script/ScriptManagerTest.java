/*
 * Tests `ScriptManager`, where static calls keep named managers and each manager stores scripts by
 * language and name. The generator from `getGenerator` writes function source for a language.
 * `saveScript` compiles and stores it, and `invokeFunction` calls a function defined in the saved
 * scripts. JavaScript runs on its engine and MVEL through the `mvel2` javax.script engine, and the
 * class imports given to `get` are available to plain scripts and generated functions alike.
 */
package it.calvatra.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;

import javax.script.CompiledScript;
import javax.script.ScriptEngineManager;
import javax.script.SimpleBindings;

import org.junit.After;
import org.junit.Test;

public class ScriptManagerTest {

	/**
	 * Managers are shared through static calls, so without this reset, scripts and managers from
	 * one test would remain for the next.
	 */
	@After
	public void clear() {
		ScriptManager.flushAll();
		ScriptManager.removeAll();
	}

	@Test
	public void javascriptFunctionsAreSavedAndInvoked() throws Exception {
		ScriptManager manager = ScriptManager.get("js");
		// The generated source defines `somma(a, b)` returning `a + b`.
		String source = ScriptManager.getGenerator("JavaScript").startFunction("somma", "a", "b").returnValue("a + b").endFunction("somma").build();
		manager.saveScript(new Script("JavaScript", "somma", source));

		assertTrue(manager.hasScript("somma"));
		assertTrue(manager.hasScript("JavaScript", "somma"));
		// saved again under its name, it replaces the one before
		manager.saveScript(new Script("JavaScript", "somma", source));
		assertEquals(1, manager.getScripts("somma").size());
		// The result is read through `Number` so the check holds whatever numeric type the engine
		// returns.
		assertEquals(5, ((Number) manager.invokeFunction("JavaScript", "somma", 2, 3)).intValue());
		manager.removeScript(new Script("JavaScript", "somma"));
		assertFalse(manager.hasScript("JavaScript", "somma"));
		// Removing the last script leaves the manager itself registered.
		assertTrue(ScriptManager.has("js"));
		try {
			// A language with no script engine makes `saveScript` throw `ScriptException`.
			manager.saveScript(new Script("cobol", "somma", source));
			fail("no engine for the language");
		} catch (javax.script.ScriptException expected) {
		}
	}

	@Test
	public void javascriptWithClassImports() throws Exception {
		// The import set lets scripts write `ArrayList` without its package.
		ScriptManager manager = ScriptManager.get("imports", Collections.singleton("java.util.ArrayList"));
		String source = ScriptManager.getGenerator("JavaScript").function("lista", "var l = new ArrayList(); l.add(x); return l.size();", new String[] { "x" }).build();
		manager.saveScript(new Script("JavaScript", "lista", source));
		assertEquals(1, ((Number) manager.invokeFunction("JavaScript", "lista", "a")).intValue());
	}

	@Test
	public void mvelScriptsRunAsJavaxScriptEngine() throws Exception {
		// The `mvel2` engine is found by plain `ScriptEngineManager` lookup.
		assertEquals("MVEL (MVFLEX Expression Language)", new ScriptEngineManager().getEngineByName("mvel2").getFactory().getLanguageName());

		ScriptManager manager = ScriptManager.get("mvel");
		// `saveScript` returns the compiled script; evaluating it gives the value of the last
		// expression, 21 * 2 = 42.
		CompiledScript doppio = manager.saveScript(new Script("mvel2", "doppio", "x = 21; x * 2"));
		assertEquals(42, doppio.eval());
		SimpleBindings bindings = new SimpleBindings();
		bindings.put("nome", "mario");
		// `isdef` checks whether `nome` is bound, so evaluating with no bindings gives `nessuno`.
		CompiledScript maiuscolo = manager.saveScript(new Script("mvel2", "maiuscolo", "isdef nome ? nome.toUpperCase() : 'nessuno'"));
		assertEquals("nessuno", maiuscolo.eval());
		assertEquals("MARIO", maiuscolo.eval(bindings));
		assertEquals("mario!", new ScriptEngineManager().getEngineByName("mvel2").eval("nome + '!'", bindings));

		ScriptManager withImports = ScriptManager.get("mvel-imports", Collections.singleton("java.util.ArrayList"));
		// A fully qualified name still works when imports are set.
		assertEquals(0, withImports.saveScript(new Script("mvel2", "vuota", "new java.util.ArrayList().size()")).eval());
	}

	@Test
	public void mvelImportedClassesAndFunctions() throws Exception {
		ScriptManager manager = ScriptManager.get("mvel-functions", Collections.singleton("java.util.concurrent.atomic.AtomicInteger"));
		assertEquals(8, manager.saveScript(new Script("mvel2", "conta", "new AtomicInteger(7).incrementAndGet()")).eval());
		String source = ScriptManager.getGenerator("mvel2").function("somma", "return new AtomicInteger(a).addAndGet(b);", new String[] { "a", "b" }).build();
		manager.saveScript(new Script("mvel2", "somma", source));
		assertEquals(5, manager.invokeFunction("mvel2", "somma", 2, 3));
		try {
			// Calling a function no saved script defines throws `NoSuchMethodException` with the
			// function name as its message.
			manager.invokeFunction("mvel2", "assente");
			fail();
		} catch (NoSuchMethodException e) {
			assertEquals("assente", e.getMessage());
		}
	}
}
