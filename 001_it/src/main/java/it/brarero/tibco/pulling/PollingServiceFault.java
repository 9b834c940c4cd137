package it.brarero.tibco.pulling;

import javax.xml.ws.WebFault;

/**
 * Fault thrown by the Polling operation, carrying a {@link PollingAdapterFault}.
 * 
 */
@WebFault(name = "PollingAdapterFault", targetNamespace = "www.brarero.it/PollingAdapterSchema.xsd")
public class PollingServiceFault extends Exception {

	/**
	 * Java type that goes as soapenv:Fault detail element.
	 * 
	 */
	private PollingAdapterFault faultInfo;

	/**
	 * 
	 * @param message
	 * @param faultInfo
	 */
	public PollingServiceFault(String message, PollingAdapterFault faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @param message
	 * @param faultInfo
	 * @param cause
	 */
	public PollingServiceFault(String message, PollingAdapterFault faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	/**
	 * 
	 * @return returns fault bean: it.brarero.tibco.pulling.PollingAdapterFault
	 */
	public PollingAdapterFault getFaultInfo() {
		return faultInfo;
	}

}
