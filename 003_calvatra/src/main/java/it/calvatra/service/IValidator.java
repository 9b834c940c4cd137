/*
 * Contract for checking an object and reporting problems as ServiceMessages.
 */
package it.calvatra.service;

public interface IValidator<T>
{
	public ServiceMessages validate(T object);
}
