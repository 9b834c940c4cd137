package it.calvatra.service.loader;

import it.calvatra.service.loader.jdk.JDKLoaderDelegator;
import it.calvatra.service.loader.osgi.OSGILoaderDelegator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>It loads a service either from a JDK or an OSGI implementation, which are completely
 * transparent in while using the ServiceLoader object.</p>
 *
 * <p>look at http://docs.oracle.com/javase/6/docs/api/java/util/ServiceLoader.html</p>
 *
 * <p>Usage:

 *  //load an OSGI service
 *  ServiceLoader<BundleActivator> serviceLoader = new ServiceLoader<BundleActivator>(BundleActivator.class);
 *  serviceLoader.setProperty(ServiceLoader.OSGI_BUNDLE_CONTEXT_PROPERTY, bundleContext);
 *  serviceLoader.setProperty(ServiceLoader.OSGI_SERVICE_FILTER_PROPERTY, "(some.property=abc)");
 *  List<ServiceReference<BundleActivator>> services = serviceLoader.getAll();
 * </p>
 *
 * @param <T> the service clazz to load
 */
public class ServiceLoader<T> {

    /**
     * available service loaders
     */
    public enum Type {
        JDK, OSGI;
    }

    /**
     * service properties (OSGI bundle context, osgi filter)
     */
    private final Map<String, Object> properties = new HashMap<String, Object>();
    
    /**
     * the service clazz
     */
    private final Class serviceClass;
    
    /**
     * jdk service loader
     */
    private JDKLoaderDelegator<T> jdkLoaderDelegator;
    
    /**
     * osgi service loader
     */
    private OSGILoaderDelegator<T> osgiLoaderDelegator;

    /**
     * loader type to define policy
     */
    private Type loaderType = null;


    /**
     * public constructor
     */
    @SuppressWarnings("unchecked")
    public ServiceLoader() {
        serviceClass = Object.class;

    }

    /**
     * public construtor
     *
     * @param serviceClazz the service
     */
    public ServiceLoader(Class<T> serviceClazz) {
    	serviceClass = serviceClazz;
    }

    /**
     * Loads all available services (see {@link #getAll()}) and returns the first one.
     *
     * @return the first service reference, or null if no service is available
     */
    public ServiceReference<T> get()
    {
       List<? extends ServiceReference<T>> services = getAll();
       if(services.isEmpty()) {
    	   return null;
       }
       else {
    	   return services.get(0);
       }
    }

    /**
     * loads all services (it uses a delegation pattern to JDK or OSGI loader)
     *
     * @return the loaded services
     */
    public List<ServiceReference<T>> getAll()
    {
        if(getType() == Type.JDK) {
            if(jdkLoaderDelegator == null) {
                jdkLoaderDelegator = new JDKLoaderDelegator(serviceClass);
            }

            return jdkLoaderDelegator.load();
        }
        else if(getType() == Type.OSGI) {
        	if(osgiLoaderDelegator == null) {
        		osgiLoaderDelegator = new OSGILoaderDelegator(serviceClass, properties);
            }

            return osgiLoaderDelegator.load();
        }
        else {
        	// should not happen
            return new ArrayList<ServiceReference<T>>();
        }
    }

    /**
     * Get the loader type to define the type of policy
     *
     * @return type of loader
     */
    public Type getType() {
        if(loaderType == null) {
            return Type.JDK;
        }
        return loaderType;
    }

    /**
     * Put a service property
     *
     * @param propertyName the name of the property (key)
     * @param propertyValue the property value
     * @see {@link #OSGI_BUNDLE_CONTEXT_PROPERTY}, {@link #OSGI_SERVICE_FILTER_PROPERTY}
     */
    public void setProperty(String propertyName, Object propertyValue) {
        properties.put(propertyName, propertyValue);

        if(propertyName.equals(OSGI_BUNDLE_CONTEXT_PROPERTY)) {
            loaderType = propertyValue != null ? Type.OSGI : null;
        }
    }

    /**
     * Get a service property
     *
     * @param propertyName the name of the property (key)
     * @return the property value
     */
    public Object getProperty(String propertyName) {
        return properties.get(propertyName);
    }

    /**
     * Remove a service property
     *
     * @param propertyName the name of the property (key)
     * @return the old property value if present
     */
    public Object removeProperty(String propertyName) {
        if(propertyName.equals(OSGI_BUNDLE_CONTEXT_PROPERTY)) {
            loaderType = null;
        }
        return properties.remove(propertyName);
    }

    /**
     * the property with the osgi bundle context (type: BundleContext)
     */
	public static final String OSGI_BUNDLE_CONTEXT_PROPERTY = "org.osgi.service.bundle.context";

    /**
     * the property with the osgi filter (type: String)
     */
	public static final String OSGI_SERVICE_FILTER_PROPERTY = "org.osgi.service.filter";

    /**
     * the property with the osgi service name
     */
	public static final String OSGI_SERVICE_INTERFACE_PROPERTY = "org.osgi.service.interface";
}
