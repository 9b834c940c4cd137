/*
 * Pairs a service's return value with the ServiceMessages recorded while producing it. Success
 * means no message above WARNING was stored.
 */
package it.calvatra.service;

import it.calvatra.pojo.ResultWrapper;

import java.io.Serializable;

public class ServiceResult<T> implements ResultWrapper<T, ServiceMessages>, Serializable
{
	private T result;
	private final ServiceMessages messages;

	public ServiceResult() 
	{
		this(null, null);
	}

	public ServiceResult(T result) 
	{
		this(result, null);
	}

	protected ServiceResult(T result, ServiceMessages messages) 
	{
		this.result = result;
		
		// A null argument is replaced by an empty set, so messages is never null after
		// construction.
		if (messages == null)
			this.messages = new ServiceMessages();
		else
			this.messages = messages;
	}

	public T getResult() {
		return result;
	}

	public void setResult(T result) {
		this.result = result;
	}

	public ServiceMessages getExtras() 
	{
		return getMessages();
	}

	public ServiceMessages getMessages() {
		return messages;
	}

	public boolean isSuccess() {
		return messages == null || !messages.hasErrors();
	}

	public <X> X append(ServiceResult<X> serviceResult) 
	{
		// Merges the other result's messages into this one, so an error there makes this result
		// fail, and hands back the other result's value.
		getMessages().add(serviceResult.getMessages());
		return serviceResult.getResult();
	}
}
