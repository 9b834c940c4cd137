package it.calvatra.service.loader.osgi;

import it.calvatra.service.loader.ServiceReference;

import org.osgi.framework.BundleContext;

/**
 * OSGI service reference (abstraction layer)
 *
 * @param <T> service
 */
public class OSGIServiceReference<T> implements ServiceReference<T> {
	
    /**
     * the bundle context
     */
    private BundleContext bundleContext;
    
    /**
     * the osgi reference
     */
    private org.osgi.framework.ServiceReference reference;

    /**
     * public constructor
     *
     * @param bundleContext the bundle context
     * @param reference the reference
     */
    public OSGIServiceReference(BundleContext bundleContext, org.osgi.framework.ServiceReference reference) {
    	
        this.bundleContext = bundleContext;
        this.reference = reference;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public T getService() {
        return (T)(bundleContext.getService(reference));
    }

    /**
     * {@inheritDoc}
     */
    public void release() {
        bundleContext.ungetService(reference);
    }
}
