package it.calvatra.service.loader.jdk;

import it.calvatra.service.loader.ServiceReference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

/**
 * <p>JDK service loader, useful if the service class does not have
 * any dependency with the OSGI framework (ie the bundle context).</p>
 *
 * <p>look at http://docs.oracle.com/javase/6/docs/api/java/util/ServiceLoader.html</p>
 *
 * @param <T> service
 */
public class JDKLoaderDelegator<T> {

    /**
     * java.util.ServiceLoader
     */
    private final ServiceLoader<T> jdkLoader;

    /**
     * public constructor
     *
     * @param serviceClazz the service clazz
     */
    public JDKLoaderDelegator(Class<T> serviceClazz) {
        jdkLoader = ServiceLoader.load(serviceClazz);
    }

    /**
     * loads services
     * 
     * @return the sevice references
     */
    public List<ServiceReference<T>> load() {

        List<ServiceReference<T>> services = new ArrayList<ServiceReference<T>>();
        try {
            Iterator<T> servicesIterator = jdkLoader.iterator();

            while(servicesIterator.hasNext()) {
                services.add(new JDKServiceReference<T>(servicesIterator.next()));
            }
        }
        catch (ServiceConfigurationError serviceError) {
            serviceError.printStackTrace();
        }

        return services;
    }

}
