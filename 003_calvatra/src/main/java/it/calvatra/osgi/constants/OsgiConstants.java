package it.calvatra.osgi.constants;

/**
 * Classe contenente i nomi delle classi OSGi.
 */
public final class OsgiConstants {
  /**
   * La classe BundleContext.
   */
  public static final String BUNDLE_CONTEXT_CLASS = "org.osgi.framework.BundleContext";
  /**
   * La classe Filter.
   */
  public static final String FILTER_CLASS = "org.osgi.framework.Filter";

}
