package it.calvatra.service.loader.osgi;

import it.calvatra.service.loader.ServiceLoader;
import it.calvatra.service.loader.ServiceReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;

/**
 * <p>OSGI service loader, which provides a possibility to extract a service instance
 * if it's present into an OSGI system. 
 * It provides an osgi filter with which allows to search for a service with specific
 * preperties set.</p>
 * 
 * <p>look at http://docs.oracle.com/javase/6/docs/api/java/util/ServiceLoader.html</p>
 * 
 * @see {@link ServiceLoader}
 * 
 * <p>In order to load a service:
 * <ul>
 *  <li>first pick a BundleContext instance (through an Activator.start).<br />
 *      This is needed because only the bundle context can search for a service instance inside
 *      the OSGI system.</li>
 *  <li>then the most important thing is to expose the needed service factory in the correspondant
 *      OSGI pom.xml, i.e. something like this:
 *      <pre>
 *           &lt;Export-Package&gt;
 *              it.calvatra.ide.core.service, &lt;-- this will be the service
 *              it.calvatra.ide.core.service.* 
 *           &lt;/Export-Package&gt;
 *  
 *           &lt;Private-Package&gt;
 *              it.calvatra.ide.core.internal.*  &lt;-- these will NOT be exposed 
 *           &lt;/Private-Package&gt; 
 *      </pre>
 *  </li>
 *  <li>then let's assume that you have a service class like this:
 *  <pre>
 *      ...
 *      public class ServiceActivator extends it.calvatra.ide.pkg.base.AbstractActivator {
 *          ...
 *      } 
 *      ...
 *  </pre>
 *  </li>
 *  <li>then from another bundle you can load the ServiceFactory by means of this code:
 *  <pre>
 *      /* load it by the interface which it implements in the corresponding factory *\/  
 *      BundleContext bundleContext = ...;
 *      ServiceLoader<ServiceFactory> loader = new ServiceLoader<ServiceFactory>(ServiceFactory.class);
 *      
 *      /* set up the bundle context *\/
 *      loader.setProperty(ServiceLoader.OSGI_BUNDLE_CONTEXT_PROPERTY, bundleContext);
 * 		/* optionally set up a filter *\/
 *      loader.setProperty(ServiceLoader.OSGI_SERVICE_FILTER_PROPERTY, "(org.osgi.service.client.connection.string)");
 *      ServiceReference&lt;ServiceFactory&gt; workflowEditorFactoryReference = loader.get();
 *      ...
 *  </pre>
 *  </li>
 * </ul>
 * </p>
 * 
 * @param <T> object subject to load
 */
public class OSGILoaderDelegator<T> {
	
    /**
     * the bundle context (through which the service can be loaded)
     */
    private final BundleContext bundleContext;
    
    /**
     * an optional OSGI (LDAP-style) filter
     */
    private final String filter;
    
    /**
     * fully qualified name of the interface under which the service is registered
     */
    private final String clazz;

    /**
     * public constructor
     *
     * @param serviceClazz the service
     * @param properties the properties
     */
    public OSGILoaderDelegator(Class<T> serviceClazz, Map<String, Object> properties) {
    	
        this.bundleContext = (BundleContext)properties.get(ServiceLoader.OSGI_BUNDLE_CONTEXT_PROPERTY);
        this.filter = (String)properties.get(ServiceLoader.OSGI_SERVICE_FILTER_PROPERTY);
    	
        Object interfaceProp = properties.get(ServiceLoader.OSGI_SERVICE_INTERFACE_PROPERTY);
        if(interfaceProp != null) {
            if(interfaceProp instanceof java.lang.Class) {
                this.clazz = ((Class)interfaceProp).getName();
            }
            else {
                this.clazz = interfaceProp.toString();
            }
        }
        else {
            this.clazz = serviceClazz.getName();
        }
    }

    /**
     * load services
     * 
     * @return list of service references
     */
    public List<ServiceReference<T>> load() {
    	
        List<ServiceReference<T>> services = new ArrayList<ServiceReference<T>>();

        org.osgi.framework.ServiceReference [] serviceReferences; 
        try {
            serviceReferences = bundleContext.getServiceReferences(clazz, filter);
        }
        catch(InvalidSyntaxException e) {
            throw new IllegalStateException("The service filter is not well formed.", e);
        }
        
        if(serviceReferences != null && serviceReferences.length > 0) {
            // la reference di rango piu' alto per prima
            Arrays.sort(serviceReferences, java.util.Collections.reverseOrder());
            
            for(org.osgi.framework.ServiceReference ref : serviceReferences) {
                services.add(new OSGIServiceReference<T>(bundleContext, ref));
            }
        }
        
        return services;
    }
}
