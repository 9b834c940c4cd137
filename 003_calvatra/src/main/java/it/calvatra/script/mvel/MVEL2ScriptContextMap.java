package it.calvatra.script.mvel;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.script.Bindings;
import javax.script.ScriptContext;

/**
 * Vista come {@link Map} delle variabili di uno {@link ScriptContext}, per il resolver di MVEL:
 * una variabile si cerca in tutti gli scope, e se nuova si scrive in quello dell'engine
 */
public class MVEL2ScriptContextMap extends AbstractMap<String, Object> {

	private final ScriptContext scriptContext;

	public MVEL2ScriptContextMap(final ScriptContext scriptContext) {
		this.scriptContext = scriptContext;
	}

	@Override
	public boolean containsKey(Object key) {
		return key != null && scriptContext.getAttributesScope((String) key) != -1;
	}

	@Override
	public Object get(Object key) {
		return key != null ? scriptContext.getAttribute((String) key) : null;
	}

	@Override
	public Object put(String key, Object value) {
		int scope = scriptContext.getAttributesScope(key);
		if (scope == -1) {
			scope = ScriptContext.ENGINE_SCOPE;
		}
		return scriptContext.getBindings(scope).put(key, value);
	}

	@Override
	public Set<Map.Entry<String, Object>> entrySet() {
		final Map<String, Object> view = new HashMap<String, Object>();
		final int[] scopes = { ScriptContext.GLOBAL_SCOPE, ScriptContext.ENGINE_SCOPE };
		for (int scope : scopes) {
			final Bindings bindings = scriptContext.getBindings(scope);
			if (bindings != null) {
				view.putAll(bindings);
			}
		}
		return view.entrySet();
	}
}
