package it.calvatra.service.loader;

/**
 * <p>A reference to a service; it extends the so called reference pattern
 * interacting at same time both with JDK and OSGI components.</p>
 *
 * <p>look at http://docs.oracle.com/javase/6/docs/api/java/util/ServiceLoader.html</p>
 *
 */
public interface ServiceReference<T>
{
        /**
         * returns the service
         */
        public T getService();

        /**
         * Release wrapped service from container
         * (osgi compatible)
         */
        public void release();
}
