/*
 * Keeps one manager per context name in a static registry. Each manager caches a script engine per
 * language, compiled scripts keyed by language and name, and an index from name to compiled
 * scripts across languages. saveScript compiles the source with the language's engine and
 * evaluates it at once, so its definitions live in that engine, then records it in both caches.
 * When an engine is first created, the manager's class imports are rendered through a
 * ScriptGenerator and evaluated in it, and invokeFunction later calls functions defined in that
 * shared engine.
 */
package it.calvatra.script;

import it.calvatra.script.javascript.JavascriptGenerator;
import it.calvatra.script.mvel.MVEL2Generator;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.script.Compilable;
import javax.script.CompiledScript;
import javax.script.Invocable;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

public class ScriptManager {
	
	public static final String DEFAULT_CONTEXT = "DEFAULT";
		
	/**
	 * Registry of managers by context name; get creates entries lazily, and remove and flush drop
	 * them.
	 */
	private static final Map<String,ScriptManager> instances = new HashMap<String,ScriptManager>();
	private static final ScriptEngineManager engineManager = new ScriptEngineManager();
	
	private final Map<String,Set<CompiledScript>> scriptNamesCache;
	/**
	 * Keys compare by language then name only, so saving a Script with the same language and name
	 * but different source replaces the cached entry.
	 */
	private final Map<Script,CompiledScript> scriptCache = new TreeMap<Script,CompiledScript>(new ScriptComparator());
	private final Map<String,ScriptEngine> engines;
	
	private final Set<String> classImports;
	
	/**
	 * Orders null before any script, and non-null scripts by language, then by name, both
	 * case-sensitive.
	 */
	private class ScriptComparator implements Comparator<Script> {
		@Override
		public int compare(Script o1, Script o2) {
			if ( (o1 == null) && (o2 == null))
				return 0;
			if ( (o1 == null) && (o2 != null))
				return -1;
			if ( (o1 != null) && (o2 == null))
				return 1;
			int ret = o1.getLang().compareTo(o2.getLang());
			if (ret != 0)
				return ret;
			return o1.getName().compareTo(o2.getName());
		}
	}
	
	private ScriptManager(final Set<String> classImports) {
		scriptNamesCache = new HashMap<String,Set<CompiledScript>>();
		engines = new HashMap<String,ScriptEngine>();
		
		this.classImports = classImports;
	}
	
	public static ScriptManager get() {
		return get(DEFAULT_CONTEXT, null);
	}
	
	public static ScriptManager get(final Set<String> classImports) {
		return get(DEFAULT_CONTEXT, classImports);
	}
	
	public static ScriptManager get(final String contextName) {
		return get(contextName, null);
	}
	
	/**
	 * The class imports count only when the context is first created: after get("A", s1), a later
	 * get("A", s2) returns the same manager, which still holds s1.
	 */
	public static ScriptManager get(final String contextName, final Set<String> classImports) {
		ScriptManager scriptManager = instances.get(contextName);
		if (scriptManager == null ) {
			scriptManager = new ScriptManager(classImports);
			instances.put(contextName, scriptManager);
		}
		return scriptManager;
	}
	
	public static boolean has(final String contextName) {
		return instances.containsKey(contextName);
	}
	
	public static void remove(final String contextName) {
		instances.remove(contextName);
	}
	
	public static void removeAll() {
		instances.clear();
	}
	
	/**
	 * Unlike remove, this first clears the manager's caches and engines, then drops it from the
	 * registry.
	 */
	public static void flush(final String contextName) {
		final ScriptManager scriptManager = instances.get(contextName);
		if (scriptManager != null) {
			scriptManager.flush();
			instances.remove(contextName);
		}		
	}
	
	/**
	 * Matches the language case-insensitively; any other value, including null, throws
	 * IllegalArgumentException.
	 */
	public static ScriptGenerator getGenerator(final String lang) {
		if ( (lang != null) && (lang.equalsIgnoreCase("JavaScript")))
			return new JavascriptGenerator();
		if ( (lang != null) && (lang.equalsIgnoreCase("mvel2")))
			return new MVEL2Generator();
		throw new IllegalArgumentException("Unkown language: " + lang);
	}
	
	private ScriptEngine getEngine(final String lang) throws ScriptException {
		ScriptEngine engine = engines.get(lang);
		if (engine == null) {
			engine = engineManager.getEngineByName(lang);
			if (engine  != null) {
				// The engine is cached before the imports are applied because applyImports
				// compiles through getEngine, which would otherwise create another engine and
				// recurse.
				engines.put(lang,engine);
				applyImports(lang);
			} else
				throw new ScriptException("Unknown language: " + lang);
		}
		return engine;
	}
	
	
	private CompiledScript compile(final Script script) throws ScriptException {
		return compile(script.getLang(), script.getSource());
	}
	
	private CompiledScript compile(final String lang, final String source) throws ScriptException {
		final ScriptEngine engine = getEngine(lang);
		// The engine found for the language must implement Compilable.
		final Compilable compilingEngine = (Compilable) engine;
		return compilingEngine.compile(source);
	}
	
	/**
	 * Looks up the name index, so this is true if a script with this name is saved in any
	 * language.
	 */
	public boolean hasScript(final String name) {
		return scriptNamesCache.containsKey(name);
	}
	
	public boolean hasScript(final String lang, final String name) {
		return scriptCache.containsKey(new Script(lang, name));
	}
	
	public boolean hasScript(final Script script) {
		return scriptCache.containsKey(script);
	}
	
	public CompiledScript getScript(final Script script) {
		return scriptCache.get(script);
	}
	
	public CompiledScript getScript(final String lang, final String name) {
		return scriptCache.get(new Script(lang, name));
	}	
	
	public Set<CompiledScript> getScripts(final String name) {
		return scriptNamesCache.get(name);
	}	
	
	public CompiledScript saveScript(final Script script) throws ScriptException {
		final CompiledScript compiled = compile(script);
		// Compiling and evaluating happen before either cache is touched, so a ScriptException
		// leaves both caches as they were.
		compiled.eval();
		final CompiledScript replaced = scriptCache.put(script, compiled);
		
		Set<CompiledScript> namedScripts = getScripts(script.getName());
		if (namedScripts == null) {
			namedScripts = new HashSet<CompiledScript>();
			scriptNamesCache.put(script.getName(), namedScripts);
		}
		// Drops the script this one replaced from the name set; when nothing was replaced,
		// replaced is null and removing it leaves the set unchanged.
		namedScripts.remove(replaced);
		namedScripts.add(compiled);
		
		return compiled;
	}
	
	/**
	 * Uses the engine shared by every script saved for this language, so the function must have
	 * been defined by an earlier evaluation in it; the engine must implement Invocable.
	 */
	public Object invokeFunction(final String lang, final String funcName, final Object... args) throws ScriptException, NoSuchMethodException {
		final Invocable inv = (Invocable) getEngine(lang);
		return inv.invokeFunction(funcName, args);
	}
	
	public CompiledScript removeScript(final Script script) throws ScriptException {
		final CompiledScript compiled = scriptCache.remove(script);
		if (compiled != null) {
			final Set<CompiledScript> namedScripts = scriptNamesCache.get(script.getName());
			if (namedScripts != null) {
				namedScripts.remove(compiled);
				// An empty set is removed so that hasScript(name) turns false once the last script
				// with that name is gone.
				if (namedScripts.isEmpty())
					scriptNamesCache.remove(script.getName());
			}
		}
		return compiled;	
	}
	
	public Set<String> getClassImports() {
		return classImports;
	}
		
	/**
	 * Does nothing without imports; otherwise it needs a generator for lang, so a language other
	 * than JavaScript or mvel2 fails here with IllegalArgumentException.
	 */
	private void applyImports(final String lang) throws ScriptException {
		if ( (classImports != null) && (!classImports.isEmpty())) {
			final ScriptGenerator sgen = getGenerator(lang);
			for (String classToImport : classImports)
				sgen.importClass(classToImport);
			// The generated import statements are compiled and evaluated in the new engine, so
			// imported names are visible to scripts saved later.
			final String imports = sgen.append("\n").build();
			compile(lang, imports).eval();
		}
	}
	
	public void flush() {
		scriptCache.clear();
		scriptNamesCache.clear();
		// Clearing the engines means the next use of a language creates a fresh engine and applies
		// the imports again.
		engines.clear();
	}
	
	/**
	 * Flushes every registered manager but leaves each one in the registry.
	 */
	public static void flushAll() {
		for (String key : instances.keySet())
			instances.get(key).flush();
	}
}
