/*
 * Base update parser with custom saving off; save returns the element unchanged.
 */
package it.calvatra.rest;

public abstract class SimpleRestUpdateParser<T> implements RestUpdateParser<T> {

	@Override
	public boolean useCustomSave() {
		return false;
	}

	@Override
	public T save(T element) throws Exception {
		return element;
	}
}
