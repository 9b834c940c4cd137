package it.calvatra.jackson2.module;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.util.VersionUtil;

/**
 * Utility class used to access version information of Jackson 2 module from
 * {@code pom.xml} of this Maven module.
 */
public final class ModuleVersion {

	/**
	 * Accessor for getting Singleton instance that has version information.
	 */
	public final static ModuleVersion instance = new ModuleVersion();

	private final Version version;

	private ModuleVersion() {
		version = VersionUtil
				.mavenVersionFor(
						ModuleVersion.class.getClassLoader(),
						"it.calvatra.library.commons",
						"calvatra-commons");
	}

	public Version version() {
		return version;
	}

}
