/*
 * Hibernate 3 variant of the module: fixed module name, version from the shared ModuleVersion
 * singleton, HibernateVersion.v3, and a null mapping.
 */
package it.calvatra.jackson2.module;

import com.fasterxml.jackson.core.Version;

public class Hibernate3Module extends HibernateModule
{
	private final static HibernateVersion _hibernateVersion = HibernateVersion.v3;
	
	@Override
	public String getModuleName()
    {
        return "hibernate-3-module";
    }
	
	@Override
    public Version version() {
        // Every module here reports the same version, read once from Maven metadata.
        return ModuleVersion.instance.version();
    }
	
	@Override
	public HibernateVersion getHibernateVersion() {
		return _hibernateVersion;
	}
	
	@Override
	public Object getMapping() {
		return null;
	}
}
