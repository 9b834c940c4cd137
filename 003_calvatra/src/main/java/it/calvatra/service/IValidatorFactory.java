/*
 * Builds an IValidator for a given type, configured by a property map.
 */
package it.calvatra.service;

import java.util.Map;

public interface IValidatorFactory
{
	public <T> IValidator<T> newValidator(Class<T> validatorType, Map<String, Object> properties) throws Exception;
}
