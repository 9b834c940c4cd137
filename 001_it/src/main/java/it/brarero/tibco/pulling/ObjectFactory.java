package it.brarero.tibco.pulling;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for the schema derived classes of this
 * package.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema
	 * derived classes for package: it.brarero.tibco.pulling
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link PollingAdapterOutput }
	 * 
	 */
	public PollingAdapterOutput createPollingAdapterOutput() {
		return new PollingAdapterOutput();
	}

	/**
	 * Create an instance of {@link PollingAdapterInput }
	 * 
	 */
	public PollingAdapterInput createPollingAdapterInput() {
		return new PollingAdapterInput();
	}

	/**
	 * Create an instance of {@link PollingAdapterOutput.Messages }
	 * 
	 */
	public PollingAdapterOutput.Messages createPollingAdapterOutputMessages() {
		return new PollingAdapterOutput.Messages();
	}

	/**
	 * Create an instance of {@link PollingAdapterFault }
	 * 
	 */
	public PollingAdapterFault createPollingAdapterFault() {
		return new PollingAdapterFault();
	}

}
