package it.calvatra.jackson.map;

import it.calvatra.jackson.map.ser.ReferenceBeanSerializerModifier;

import org.codehaus.jackson.Version;
import org.codehaus.jackson.map.Module;

/**
 * Modulo di Jackson per i riferimenti ai bean
 *
 */

@Deprecated
public class JsonReferenceModule extends Module
{

    private final String NAME = "JsonReferenceModule";
    private final static Version VERSION = new Version(0, 0, 1, null);    

	/**
	 * Nome del modulo
	 * @see org.codehaus.jackson.map.Module#getModuleName()
	 */
	public String getModuleName()
	{
		return NAME;
	}

	/**
	 * Setup: registra il modulo per i riferimenti
	 * @see org.codehaus.jackson.map.Module#setupModule(org.codehaus.jackson.map.Module.SetupContext)
	 */
	public void setupModule(Module.SetupContext context)
	{
		context.addBeanSerializerModifier(new ReferenceBeanSerializerModifier());
	}

	/**
	 * Ritorna la versione
	 * @see org.codehaus.jackson.Versioned#version()
	 */
	public Version version()
	{
		return VERSION;
	}

}
