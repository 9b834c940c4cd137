/*
 * Base insert parser with custom saving off, so save just returns its argument.
 */
package it.calvatra.rest;

public abstract class SimpleRestInsertParser<T> implements RestInsertParser<T> {

	
	@Override
	public boolean useCustomSave() {
		return false;
	}

	@Override
	public T save(T element) throws Exception {
		return element;
	}

}
