/*
 * Describes the mvel2 language to the javax.script API. It reports fixed names, extensions, MIME
 * types and versions, and exposes MVEL global settings through getParameter. It also formats call,
 * output and program text in MVEL syntax and creates MVEL2ScriptEngine instances bound to itself.
 * Its single name, mvel2, is the language string that ScriptManager.getGenerator maps to
 * MVEL2Generator.
 */
package it.calvatra.script.mvel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineFactory;

import org.mvel2.MVEL;

public class MVEL2ScriptEngineFactory implements ScriptEngineFactory {	
	
	/**
	 * Custom keys that getParameter accepts in addition to the standard ScriptEngine keys.
	 */
	public static final String IS_DEBUGGING_PROP = "IS_DEBUGGING";
	public static final String IS_ADVANCED_DEBUGGING_PROP = "IS_ADVANCED_DEBUGGING";
	public static final String DEBUGGING_FILE_PROP = "DEBUGGING_FILE";
	public static final String ALLOCATE_TYPE_LITERALS_TO_SHARED_SYMBOL_TABLE_PROP = "ALLOCATE_TYPE_LITERALS_TO_SHARED_SYMBOL_TABLE";
	public static final String ALLOW_NAKED_METH_CALL_PROP = "ALLOW_NAKED_METH_CALL";
	public static final String ALLOW_OVERRIDE_ALL_PROPHANDLING_PROP = "ALLOW_OVERRIDE_ALL_PROPHANDLING";
	public static final String ALLOW_RESOLVE_INNERCLASSES_WITH_DOTNOTATION_PROP = "ALLOW_RESOLVE_INNERCLASSES_WITH_DOTNOTATION";
	public static final String SUPPORT_JAVA_STYLE_CLASS_LITERALS_PROP = "SUPPORT_JAVA_STYLE_CLASS_LITERALS";
	public static final String INVOKED_METHOD_EXCEPTIONS_BUBBLE_PROP = "INVOKED_METHOD_EXCEPTIONS_BUBBLE";

	 
	/**
	 * Written in place of null method-call arguments.
	 */
	private static final String NULL_SYMBOL = "null";
	private static final String STATEMENT_TERMINATOR = ";";
	
	/**
	 * These lists are unmodifiable, so callers of the getters cannot change the factory's lists.
	 */
	static final List<String> extensions = Collections.unmodifiableList(Arrays.asList(new String[] {"mvel2"}));
	static final List<String> mimeTypes = Collections.unmodifiableList(Arrays.asList(new String[] {"application/x-mvel2","application/x-mvel2-source"}));
	static final List<String> names = Collections.unmodifiableList(Arrays.asList(new String[] {"mvel2"} ));
		
	

	@Override
	public String getEngineName() {
		return "MVEL (MVFLEX Expression Language)";
	}

	@Override
	public String getEngineVersion() {
		return "2.1";
	}

	@Override
	public List<String> getExtensions() {
		return extensions;
	}

	@Override
	public List<String> getMimeTypes() {
		return mimeTypes;
	}

	@Override
	public List<String> getNames() {
		return names;
	}

	@Override
	public String getLanguageName() {
		return "MVEL (MVFLEX Expression Language)";
	}

	@Override
	public String getLanguageVersion() {
		return "2.1";
	}

	@Override
	public Object getParameter(String param) {
		// A null key throws NullPointerException, as equals is called on it; unknown keys fall
		// through to null.
		if (param.equals( ScriptEngine.ENGINE ) ) {
			return getEngineName();
		} else if (param.equals( ScriptEngine.ENGINE_VERSION ) ) {
			return getEngineVersion();
		} else if (param.equals( ScriptEngine.NAME ) ) {
			// The NAME key returns the full engine name, not the short name mvel2.
			return getEngineName();
		} else if (param.equals( ScriptEngine.LANGUAGE ) ) {
			return getLanguageName();
		} else if (param.equals( ScriptEngine.LANGUAGE_VERSION ) ) {
			return getLanguageVersion();
		} else if (param.equals(IS_DEBUGGING_PROP) ) {
			// The custom keys return MVEL's static debugging state and compiler option values as
			// they are at the time of the call.
			return MVEL.isFileDebugging();
		} else if (param.equals(IS_ADVANCED_DEBUGGING_PROP) ) {
			return MVEL.isAdvancedDebugging();		
		} else if (param.equals(DEBUGGING_FILE_PROP) ) {
			return MVEL.getDebuggingOutputFileName();		
		} else if (param.equals(ALLOCATE_TYPE_LITERALS_TO_SHARED_SYMBOL_TABLE_PROP) ) {
			return MVEL.COMPILER_OPT_ALLOCATE_TYPE_LITERALS_TO_SHARED_SYMBOL_TABLE;
		} else if (param.equals(ALLOW_NAKED_METH_CALL_PROP) ) {
			return MVEL.COMPILER_OPT_ALLOW_NAKED_METH_CALL;
		} else if (param.equals(ALLOW_OVERRIDE_ALL_PROPHANDLING_PROP) ) {
			return MVEL.COMPILER_OPT_ALLOW_OVERRIDE_ALL_PROPHANDLING;
		} else if (param.equals(ALLOW_RESOLVE_INNERCLASSES_WITH_DOTNOTATION_PROP) ) {
			return MVEL.COMPILER_OPT_ALLOW_RESOLVE_INNERCLASSES_WITH_DOTNOTATION;
		} else if (param.equals(INVOKED_METHOD_EXCEPTIONS_BUBBLE_PROP) ) {
			return MVEL.INVOKED_METHOD_EXCEPTIONS_BUBBLE;
		} else if (param.equals(SUPPORT_JAVA_STYLE_CLASS_LITERALS_PROP) ) {
			return MVEL.COMPILER_OPT_SUPPORT_JAVA_STYLE_CLASS_LITERALS;
		} 
		return null;
	}

	@Override
	public String getMethodCallSyntax(String object, String method, String... arguments) {
		StringBuilder sb = new StringBuilder();
		if (object != null) {
			sb.append(object).append('.');
		}
		// Example: object x, method m and arguments {"a", null} give x.m( a, null ). With no
		// arguments the result is m() with no inner spaces, and a null object omits the receiver.
		sb.append(method).append('(');
		if (arguments.length > 0) {
			sb.append(' ');
		}
		for (int i = 0; i < arguments.length; i++) {
			sb.append(arguments[i] == null ? NULL_SYMBOL : arguments[i]).append( (i < arguments.length -1 ? ", " : ' ')  );
		}
		sb.append(')');
		return sb.toString();
	}

	@Override
	public String getOutputStatement(String message) {
		// The message is wrapped in double quotes as a single argument, so hi gives
		// System.out.println( "hi" ).
		return getMethodCallSyntax("System.out", "println", "\"" + message + "\"");
	}

	@Override
	public String getProgram(String ... statements) {
		StringBuilder sb = new StringBuilder();
		for (String stmt : statements) {
			sb.append(stmt);
			// Adds the terminator only when it is missing, so {"a = 1", "b;"} gives a = 1; and b;
			// on separate lines.
			if (!stmt.endsWith(STATEMENT_TERMINATOR)) {
				sb.append(STATEMENT_TERMINATOR);
			}
			sb.append('\n');
		}
		if (sb.length() > 0) {
			// Drops the newline added after the last statement; with no statements the result is
			// the empty string.
			return sb.substring(0, sb.length()-1);
		} else {
			return "";
		}
	}

	@Override
	public ScriptEngine getScriptEngine() {
		// Each call creates a new engine; ScriptManager keeps one per language in each manager, so
		// it asks only once until that manager is flushed.
		return new MVEL2ScriptEngine(this);
	} 

	
}
