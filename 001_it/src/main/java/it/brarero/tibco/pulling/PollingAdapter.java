package it.brarero.tibco.pulling;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

/**
 * Client for the PollingAdapter web service, using the WSDL bundled next to
 * this class.
 * 
 */
@WebServiceClient(name = "PollingAdapter", targetNamespace = "http://www.brarero.it/PollingService/PollingImpl/events", wsdlLocation = "PullingService.wsdl")
public class PollingAdapter extends Service {

	private final static URL POLLINGADAPTER_WSDL_LOCATION;

	private final static WebServiceException POLLINGADAPTER_EXCEPTION;
	private final static QName POLLINGADAPTER_QNAME = new QName("http://www.brarero.it/PollingService/PollingImpl/events", "PollingAdapter");

	static {
		POLLINGADAPTER_WSDL_LOCATION = PollingAdapter.class.getResource("PullingService.wsdl");
		WebServiceException e = null;
		if (POLLINGADAPTER_WSDL_LOCATION == null) {
			e = new WebServiceException("Cannot find 'PullingService.wsdl' wsdl. Place the resource correctly in the classpath.");
		}
		POLLINGADAPTER_EXCEPTION = e;
	}

	public PollingAdapter() {
		super(__getWsdlLocation(), POLLINGADAPTER_QNAME);
	}

	public PollingAdapter(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	/**
	 * 
	 * @return returns PortType
	 */
	@WebEndpoint(name = "SOAPEventSource")
	public PortType getSOAPEventSource() {
		return super.getPort(new QName("http://www.brarero.it/PollingService/PollingImpl/events", "SOAPEventSource"), PortType.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will
	 *            have their default values.
	 * @return returns PortType
	 */
	@WebEndpoint(name = "SOAPEventSource")
	public PortType getSOAPEventSource(WebServiceFeature... features) {
		return super.getPort(new QName("http://www.brarero.it/PollingService/PollingImpl/events", "SOAPEventSource"), PortType.class, features);
	}

	private static URL __getWsdlLocation() {
		if (POLLINGADAPTER_EXCEPTION != null) {
			throw POLLINGADAPTER_EXCEPTION;
		}
		return POLLINGADAPTER_WSDL_LOCATION;
	}

}
