/*
 * Message made of a key, a MessageLevel and optional format values. When resource is true, the key
 * names a bundle entry that ServiceBundle.translate turns into formatted text. When resource is
 * false, the key is the text itself. ServiceMessages stores these objects and reads each level to
 * decide whether errors are present.
 */
package it.calvatra.service;

import it.calvatra.enums.MessageLevel;

import java.io.Serializable;

public class ServiceMessage implements Serializable
{
	private static final long serialVersionUID = 1L;
	//-------------------------------------------------------------------------------------------------
	protected String key = null;
	protected MessageLevel messageLevel;  
	protected Object[] values = null;
	/**
	 * True when the key must be looked up in a bundle rather than shown as it is.
	 */
	protected boolean resource;
	//-------------------------------------------------------------------------------------------------
	public ServiceMessage(String key) 
	{
		// The cast makes null the values array itself, not a one-element array holding null, and
		// selects the private four-argument constructor.
		this(key, MessageLevel.INFO, false, (Object[])null);
	}
	//-------------------------------------------------------------------------------------------------
	public ServiceMessage(String key, boolean resource) 
	{
		this(key, MessageLevel.INFO, resource, (Object[])null);
	}
	//-------------------------------------------------------------------------------------------------
	public ServiceMessage(String key, MessageLevel messageLevel) 
	{
		this(key, messageLevel, false, (Object[])null);
	}
	//-------------------------------------------------------------------------------------------------
	public ServiceMessage(String key, MessageLevel messageLevel, boolean resource) 
	{
		this(key, messageLevel, resource, (Object[])null);
	}
	//-------------------------------------------------------------------------------------------------
	public ServiceMessage(String key, Object... values) 
	{
		// Reached only when values or an array are passed, because ServiceMessage("k") and
		// ServiceMessage("k", true) match fixed-arity constructors first. Here resource is always
		// true, even for an empty array.
		this(key, MessageLevel.INFO, true, values);
	}
	//-------------------------------------------------------------------------------------------------
	public ServiceMessage(String key, MessageLevel messageLevel, Object... values)
	{
		this(key, messageLevel, true, values);
	}
	//---------------------------------------------------------------------------------------------
	private ServiceMessage(String key, MessageLevel messageLevel, boolean resource, Object... values) 
	{
		// The other constructors all end here, and a non-empty values array forces resource to
		// true whatever flag was passed, so a message with arguments is always formatted by
		// ServiceBundle.translate.
		this.key = key;
		this.messageLevel = messageLevel;
		this.values  = values;
		this.resource = resource; 
		
		// If values.length > 0 then this is a resource.
		if (values != null && values.length > 0)
			this.resource = true;
	}
	//---------------------------------------------------------------------------------------------
	public String getKey() 
	{
		return key;
	}
	//---------------------------------------------------------------------------------------------
	public Object[] getValues() 
	{
		// Returns the stored array itself, not a copy, so changes made by the caller show up in
		// this message.
		return values;
	}
	//---------------------------------------------------------------------------------------------
	public boolean isResource() 
	{
		return resource;
	}
	//---------------------------------------------------------------------------------------------
	public MessageLevel getMessageLevel() 
	{
		return messageLevel;
	}
	//---------------------------------------------------------------------------------------------
	@Override
	public String toString()
	{
		// Renders the key and then the values in brackets: key "err.x" with values 3 and "a" gives
		// "err.x[3, a]", and no values gives "err.x[]".
		StringBuffer buff = new StringBuffer();
		buff.append(key);
		buff.append("[");
		if (values != null)
			for (int i=0;i<values.length;i++)
			{
				buff.append(values[i]);
				if (i<values.length-1)
					buff.append(", ");
			}
		buff.append("]");
		return buff.toString();
	}
	//---------------------------------------------------------------------------------------------
}
