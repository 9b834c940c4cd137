/*
 * Resolves message keys against a ResourceBundle chosen by the subclass and formats them with
 * MessageFormat. The translate methods walk a ServiceMessages set and replace each resource
 * message with its formatted text.
 */
package it.calvatra.service;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.ResourceBundle;

public abstract class ServiceBundle
{
	private final ResourceBundle bundle;
	//---------------------------------------------------------------------------------------------
	public ServiceBundle() 
	{
		// getBundleName runs inside this base constructor, before subclass fields are set, so it
		// must not rely on them; ResourceBundle.getBundle throws MissingResourceException when no
		// bundle matches.
		this.bundle = ResourceBundle.getBundle(getBundleName());
	}
	//---------------------------------------------------------------------------------------------
	public ResourceBundle getServiceMessageBundle() 
	{
		return bundle;
	}
	//---------------------------------------------------------------------------------------------
	public String getMessage(String key, Object... values) 
	{
		String message = getServiceMessageBundle().getString(key);
		// Placeholders are filled by index: the text "Value {0} too big" with 42 gives "Value 42
		// too big". getString throws MissingResourceException for an unknown key.
		return MessageFormat.format(message, values);
	}
	//---------------------------------------------------------------------------------------------
	protected abstract String getBundleName();
	//---------------------------------------------------------------------------------------------
	//-- Methods used to translate ServiceMessages.
	
	public <E> ServiceResult<E> translate(ServiceResult<E> serviceResult)
	{
		ServiceMessages translatedMsgs = translate(serviceResult.getMessages());
		// Keeps the same result object and replaces only the messages.
		return new ServiceResult<E>(serviceResult.getResult(), translatedMsgs);
	}
	//---------------------------------------------------------------------------------------------
	public ServiceMessages translate(ServiceMessages messages)
	{
		// Translated messages are added without a property, so all of them land under
		// GLOBAL_MESSAGE and the per-property grouping of the source is lost.
		ServiceMessages result = new ServiceMessages();
		for (Iterator<ServiceMessage> i = messages.iterator(); i.hasNext();) 
		{
			ServiceMessage message = i.next();
			ServiceMessage translated = message;
			// A resource message becomes plain text with no values and the same level; a plain
			// message is passed through as the same object.
			if (message.isResource())
				translated = new ServiceMessage(getMessage(message.getKey(), message.getValues()), message.getMessageLevel(), false);
			result.add(translated);
		}
		return result;
	}
	//---------------------------------------------------------------------------------------------
}
