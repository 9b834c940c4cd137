package it.calvatra.projects;

public interface ProjectNamingModel {

	/**
	 * The following method will return the fully classified entity name (i.e.:
	 * full package + entityName).
	 * 
	 * @param simpleName
	 *            The form of the entity-String you want to convert.
	 * @return a String with the full entity name (i.e.: full package +
	 *         simpleName).
	 */
	public String getEntityClassName(String simpleName);

	/**
	 * The following method, given the qualified package + service class name,
	 * as it resides in the properties xml, returns the interface name.
	 * 
	 * @param serviceClass
	 *            the fully qualified package + service class name in its
	 *            implementation form (e.g.:
	 *            it.calvatra.business.system.UserRegistryService).
	 * @return a String with the related Local or Remote interface name (e.g.:
	 *         it.calvatra.business.system.UserRegistryLocal)
	 */
	public String getServiceName(String serviceClass);

	/**
	 * The following method, given the qualified package + service class name,
	 * return the JNDI lookup name.
	 * 
	 * @param serviceClass
	 *            the fully qualified package + service class name in its
	 *            implementation form (e.g.:
	 *            it.calvatra.business.system.UserRegistryService).
	 */
	public String getServiceLookupName(String serviceClass);

}
