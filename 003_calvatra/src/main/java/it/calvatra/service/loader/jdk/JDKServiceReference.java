package it.calvatra.service.loader.jdk;

import it.calvatra.service.loader.ServiceReference;

/**
 * JDK service reference (abstraction layer)
 *
 * @param <T> service
 */
public class JDKServiceReference<T> implements ServiceReference<T> {
	
    /**
     * the service
     */
    private final T service;

    /**
     * public constructor
     *
     * @param service the service
     */
    public JDKServiceReference(T service) {
    	this.service = service;
    }

    /**
     * {@inheritDoc}
     */
    public T getService() {
        return service;
    }

    /**
     * {@inheritDoc}
     */
    public void release() {
        // empty (java does not provide any API)
    }
}
