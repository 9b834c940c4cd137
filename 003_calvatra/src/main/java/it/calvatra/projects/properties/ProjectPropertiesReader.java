/*
 * Loads an XML properties file from the classpath once, in the constructor, and unmarshals it with
 * JAXB into a tree of property groups. Dotted names are resolved against that tree. getProperty
 * splits off the last segment as the element name, getPropertyGroup walks the remaining segments
 * one group at a time, and the element is matched inside the group it finds. Missing groups or
 * elements are logged as warnings and returned as null.
 */
package it.calvatra.projects.properties;

import it.calvatra.projects.properties.xml.PropertyElement;
import it.calvatra.projects.properties.xml.PropertyGroup;

import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The following class is the project properties reader.<br>
 * It will read the XML file and gives access to the property objects (rather
 * than strings).
 * 
 */
public class ProjectPropertiesReader implements Serializable {

	private static final long serialVersionUID = 6592405716163452832L;

	/**
	 * The root group, assigned only by the constructor.
	 */
	private PropertyGroup projectProperties;
	private final String configFileName;
	private final String contextName;

	/**
	 * Transient, so it is not serialized; getLog recreates it on demand.
	 */
	private transient Logger log;

	public ProjectPropertiesReader(String configFileName) {
		this(configFileName, null);
	}

	public ProjectPropertiesReader(String configFileName, String contextName) {
		this.configFileName = configFileName;
		if (contextName == null) {
			// The default context path is the package holding the generated bindings and their
			// ObjectFactory.
			this.contextName = "it.calvatra.projects.properties.xml";
		} else {
			this.contextName = contextName;
		}
		getLog().debug(
				"Start reading property file " + this.configFileName
						+ " in context " + this.contextName);

		try {

			// Class.getResourceAsStream resolves a relative name against this class's package. So
			// "conf/p.xml" is first looked up under that package, then retried from the classpath
			// root as "/conf/p.xml".
			InputStream stream = getClass().getResourceAsStream(
					configFileName);

			if (stream == null && !configFileName.startsWith("/")) {
				// try with FORWARD SLASH
				stream = getClass().getResourceAsStream("/" + configFileName);
			}

			JAXBContext jc = JAXBContext.newInstance(this.contextName);

			// A missing file is only logged here, and the unmarshal below is still called with a
			// null stream.
			if (stream == null) {
				getLog().warn("Unable to locate file " + this.configFileName);
			}

			Unmarshaller unmarshaller = jc.createUnmarshaller();
			// The root element is expected to be the project-properties element declared by
			// ObjectFactory, which unmarshals to a JAXBElement wrapping a PropertyGroup.
			JAXBElement<PropertyGroup> jaxbElement = (JAXBElement<PropertyGroup>) unmarshaller
					.unmarshal(stream);

			getLog().debug("Property file loaded");

			this.projectProperties = jaxbElement.getValue();

		} catch (JAXBException e) {
			// Only JAXB failures are wrapped, and the file name is added to the message.
			throw new IllegalStateException("Unable to read property file " + this.configFileName, e);
		}

	}

	public PropertyGroup getProjectProperties() {
		return this.projectProperties;
	}

	/**
	 * Retrieves a property in this syntax: <code>grp1.grp2.name</code>
	 */
	public PropertyElement getProperty(String propertyName) {
		return getProperty(projectProperties, propertyName);
	}

	/**
	 * For "db.main.url", the split at the last dot gives group path "db.main" and name "url". The
	 * group is resolved, then this method recurses with "url", which has no dot and is matched
	 * among that group's elements. Matching is exact, and the first duplicate wins.
	 */
	public PropertyElement getProperty(PropertyGroup parent, String propertyName) {
		// is the property within a property group (complex xml node)?
		if (propertyName.contains(".")) {
			// is this property group child of the parent?
			int pointPosition = propertyName.lastIndexOf(".");
			String propertyGroupName = propertyName
					.substring(0, pointPosition);
			String name = propertyName.substring(pointPosition + 1);
			// retrieve PG
			PropertyGroup matchingPropertyGroup = getPropertyGroup(parent,
					propertyGroupName);
			// getPropertyGroup has already logged which segment was missing.
			if (matchingPropertyGroup == null) {
				return null;
			} else {
				return getProperty(matchingPropertyGroup, name);
			}
		} else {
			// retrieve property for this PG
			List<PropertyElement> propertyList = parent.getProperty();
			for (PropertyElement property : propertyList) {
				if (property.getName().equals(propertyName)) {
					return property;
				}
			}

			getLog().warn("Property with name " + propertyName + " not found!");
			return null;

		}
	}

	/**
	 * Same lookup from the root, returning only the element's value, or null when the element is
	 * absent.
	 */
	public String getPropertyValue(String propertyName) {
		PropertyElement property = getProperty(this.projectProperties,
				propertyName);
		if (property == null) {
			return null;
		} else {
			return property.getValue();
		}
	}

	public String getPropertyValue(PropertyGroup parent, String propertyName) {
		PropertyElement property = getProperty(parent, propertyName);
		if (property == null) {
			return null;
		} else {
			return property.getValue();
		}
	}

	public PropertyGroup getPropertyGroup(String propertyGroupName) {
		return getPropertyGroup(this.projectProperties, propertyGroupName);
	}

	/**
	 * Splits at the first dot and descends one level per call, so "a.b.c" finds child group "a" of
	 * parent, then resolves "b.c" inside it. Only direct child groups are searched at each level.
	 */
	public PropertyGroup getPropertyGroup(PropertyGroup parent,
			String propertyGroupName) {
		// is this property group child of another property group? (recursive
		// feature)
		if (propertyGroupName.contains(".")) {
			// is this property group child of the parent?
			int pointPosition = propertyGroupName.indexOf(".");
			String name = propertyGroupName.substring(0, pointPosition);
			String subNames = propertyGroupName.substring(pointPosition + 1);
			// retrieve PG
			List<PropertyGroup> propertyGroups = parent.getProperties();
			PropertyGroup matchingPropertyGroup = null;
			for (PropertyGroup propertyGroup : propertyGroups) {
				if (propertyGroup.getName().equals(name)) {
					matchingPropertyGroup = propertyGroup;
					break;
				}
			}
			if (matchingPropertyGroup == null) {
				getLog().warn(
						"Property group with name " + name + " not found!");
				return null;
			} else {
				return getPropertyGroup(matchingPropertyGroup, subNames);
			}

		} else {

			List<PropertyGroup> propertyGroupList = parent.getProperties();
			for (PropertyGroup propertyGroup : propertyGroupList) {
				if (propertyGroup.getName().equals(propertyGroupName)) {
					return propertyGroup;
				}
			}

			getLog().warn(
					"Property group with name " + propertyGroupName
							+ " not found!");
			return null;
		}

	}

	/* UTILITY */

	private Logger getLog() {
		// Lazy creation gives a logger both during construction and after deserialization, when
		// the transient field is null.
		if (this.log == null) {
			this.log = LoggerFactory.getLogger(getClass());
		}

		return this.log;
	}

}
