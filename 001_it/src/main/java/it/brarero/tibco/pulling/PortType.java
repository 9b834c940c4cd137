package it.brarero.tibco.pulling;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Service endpoint interface of the PollingAdapter web service.
 * 
 */
@WebService(name = "PortType", targetNamespace = "http://www.brarero.it/PollingService/PollingImpl/events")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ it.brarero.tibco.pulling.ObjectFactory.class })
public interface PortType {

	/**
	 * 
	 * @param input
	 *            parameter: PollingAdapterInput
	 * @return returns PollingAdapterOutput
	 * @throws PollingServiceFault
	 */
	@WebMethod(operationName = "Polling", action = "/events/PollingAdapter")
	@WebResult(name = "PollingAdapterOutput", targetNamespace = "www.brarero.it/PollingAdapterSchema.xsd", partName = "Output")
	public PollingAdapterOutput polling(@WebParam(name = "PollingAdapterInput", targetNamespace = "www.brarero.it/PollingAdapterSchema.xsd", partName = "Input") PollingAdapterInput input)
			throws PollingServiceFault;

}
