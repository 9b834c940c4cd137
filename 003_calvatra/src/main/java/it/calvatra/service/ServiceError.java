/*
 * A ServiceMessage fixed at ERROR level, so adding one to ServiceMessages makes hasErrors true.
 */
package it.calvatra.service;

import it.calvatra.enums.MessageLevel;

public class ServiceError extends ServiceMessage 
{
	//-------------------------------------------------------------------------------------------------
	public ServiceError(String key) 
	{
		// Resolves to the (String, MessageLevel) constructor, so resource stays false and the key
		// is shown as text.
		super(key, MessageLevel.ERROR);
	}
	//-------------------------------------------------------------------------------------------------
	public ServiceError(String key, Object... values) 
	{
		// Resolves to the varargs constructor, which always sets resource to true.
		super(key, MessageLevel.ERROR, values);
	}
	//-------------------------------------------------------------------------------------------------
	public ServiceError(String key, boolean resource) 
	{
		super(key, MessageLevel.ERROR, resource);
	}
	//-------------------------------------------------------------------------------------------------
}
