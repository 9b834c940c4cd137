/*
 * Tests `ServiceLoader` in both of its modes. With no bundle context property it runs in JDK mode
 * and finds implementations registered under `META-INF/services`. Once a bundle context is set, it
 * switches to OSGi mode and reads services from that framework's registry. `get` returns the
 * preferred reference or null, while `getAll` returns every match.
 */
package it.calvatra.service.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.apache.felix.framework.Felix;
import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;

public class ServiceLoaderTest {

	@Test
	public void jdkModeFindsTheRegisteredImplementation() {
		// No properties are set, so JDK mode finds `Saluto.Italiano` as the single implementation.
		ServiceLoader<Saluto> loader = new ServiceLoader<Saluto>(Saluto.class);
		assertEquals(ServiceLoader.Type.JDK, loader.getType());
		assertEquals("ciao", loader.get().getService().get());
		assertEquals(1, loader.getAll().size());
		// A service with no registered implementation gives null rather than an exception.
		assertNull(new ServiceLoader<Runnable>(Runnable.class).get());
	}

	/**
	 * `lingua` serves the filter test, and the ranking decides which service `get` prefers.
	 */
	private static Dictionary<String, Object> properties(String lingua, int ranking) {
		Hashtable<String, Object> properties = new Hashtable<String, Object>();
		properties.put("lingua", lingua);
		properties.put(Constants.SERVICE_RANKING, ranking);
		return properties;
	}

	@Test
	public void osgiModeFindsServicesOfARunningFramework() throws Exception {
		Map<String, Object> config = new HashMap<String, Object>();
		// A fresh temporary storage, cleaned on first init, keeps each run independent of bundles
		// left from earlier runs.
		config.put(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("felix").toString());
		config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		Felix felix = new Felix(config);
		felix.start();
		try {
			BundleContext context = felix.getBundleContext();
			context.registerService(Saluto.class.getName(), (Saluto) () -> "hello", properties("en", 1));
			// With rankings 1, 5 and 3, `fr` has the highest, so `salut` is the preferred service.
			context.registerService(Saluto.class.getName(), (Saluto) () -> "salut", properties("fr", 5));
			context.registerService(Saluto.class.getName(), (Saluto) () -> "hallo", properties("de", 3));

			ServiceLoader<Saluto> loader = new ServiceLoader<Saluto>(Saluto.class);
			loader.setProperty(ServiceLoader.OSGI_BUNDLE_CONTEXT_PROPERTY, context);
			assertEquals(ServiceLoader.Type.OSGI, loader.getType());
			assertEquals(3, loader.getAll().size());
			// the preferred service is the one of highest ranking
			ServiceReference<Saluto> preferred = loader.get();
			assertEquals("salut", preferred.getService().get());
			preferred.release();

			ServiceLoader<Saluto> filtered = new ServiceLoader<Saluto>(Saluto.class);
			filtered.setProperty(ServiceLoader.OSGI_BUNDLE_CONTEXT_PROPERTY, context);
			// The LDAP filter keeps only `en` and `de`; `de` ranks 3 over `en` at 1, so `hallo`
			// wins.
			filtered.setProperty(ServiceLoader.OSGI_SERVICE_FILTER_PROPERTY, "(|(lingua=en)(lingua=de))");
			assertEquals("hallo", filtered.get().getService().get());

			ServiceLoader<Runnable> none = new ServiceLoader<Runnable>(Runnable.class);
			none.setProperty(ServiceLoader.OSGI_BUNDLE_CONTEXT_PROPERTY, context);
			assertNull(none.get());
		} finally {
			felix.stop();
			// Waits up to 10 seconds for the framework to finish stopping before the test ends.
			felix.waitForStop(10000);
		}
	}
}
