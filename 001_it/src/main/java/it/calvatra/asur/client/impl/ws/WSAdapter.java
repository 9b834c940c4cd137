/*
 * Base for the SOAP adapters: sends a payload Source to the adapter's service and returns the
 * response payload. Each call reads the configuration, works out the endpoint URL from a
 * per-adapter override or from protocol, host, port and path settings, and builds a fresh Service
 * and Dispatch. Subclasses supply only the names used for the endpoint path and the service and
 * port QNames.
 */
package it.calvatra.asur.client.impl.ws;

import it.calvatra.asur.client.api.AsurClientException;
import it.calvatra.asur.client.impl.AsurClientProperties;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.Map;
import java.util.Properties;

import javax.xml.namespace.QName;
import javax.xml.transform.Source;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Dispatch;
import javax.xml.ws.Service;
import javax.xml.ws.soap.SOAPBinding;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class WSAdapter {

    protected Logger log = LoggerFactory.getLogger(this.getClass());
    /**
     * Namespace of both the service and port QNames built in invoke; subclasses may change it by
     * overriding getNamespace.
     */
    public static final String NAMESPACE_URI = "urn:calvatra-it:asur:ws"; //Calvatra.it Asur Web Services
    private static final String wsProtocol = "asur.client.ws.protocol";
    private static final String wsHost = "asur.client.ws.host";
    private static final String wsPort = "asur.client.ws.port";
    private static final String wsPath = "asur.client.ws.path";

    /**
     * Sends no SOAPAction.
     */
    public Source invoke(Source payload) throws AsurClientException {
        return invoke(payload, null);
    }

    /**
     * Invocazione di un servizio con payload Source in input ed output
     *
     * @param payload Oggetto Source con il messaggio da inviare
     * @param soapAction SOAP action da impostare, se non nulla
     * @return Source con il payload della risposta
     * @throws AsurClientException
     */
    public Source invoke(Source payload, String soapAction) throws AsurClientException {
        try {
            String endpointUrl = getEndpointAddress().toString();
            log.debug("Invoking service [" + endpointUrl + "]");

            Date start = new Date();

            QName serviceName = new QName(getNamespace(), getServiceName());
            QName servicePort = new QName(getNamespace(), getServicePort());

            // A new Service and Dispatch is built on each call, so configuration changes take
            // effect at the next invocation without a restart.
            Service service = Service.create(serviceName);
            service.addPort(servicePort, SOAPBinding.SOAP11HTTP_BINDING, endpointUrl);
            // PAYLOAD mode: the Source is only the body content, and JAX-WS adds and strips the
            // SOAP envelope.
            Dispatch<Source> dispatch = service.createDispatch(servicePort, Source.class, Service.Mode.PAYLOAD);

            if (soapAction != null) {
                dispatch.getRequestContext().put(Dispatch.SOAPACTION_USE_PROPERTY, true);
                dispatch.getRequestContext().put(Dispatch.SOAPACTION_URI_PROPERTY, soapAction);
            }

            Properties configuration = AsurClientProperties.getInstance().getConfiguration();
            String username = configuration.getProperty("asur.client.ws.username");
            String password = configuration.getProperty("asur.client.ws.password");
            // Basic-auth credentials are sent only when both username and password are set; a lone
            // username is ignored.
            if (username != null && password != null) {
                Map<String, Object> requestContext = dispatch.getRequestContext();
                requestContext.put(BindingProvider.USERNAME_PROPERTY, username);
                requestContext.put(BindingProvider.PASSWORD_PROPERTY, password);
            }

            Source response = dispatch.invoke(payload);

            Date end = new Date();
            // Milliseconds turned into seconds, e.g. 1250 ms logs as 1.25.
            double timeElapsed = (end.getTime() - start.getTime()) / 1000.0;
            log.debug("Service invoked in " + timeElapsed + " seconds");
            return response;
        } catch (Exception e) {
            throw new AsurClientException("Si è verificato un errore nell'invocazione del servizio " + getServiceName(), e);
        }
    }

    public String getNamespace() {
        return NAMESPACE_URI;
    }

    /**
     * Il nome dell'implementazione di un adapter è il nome con cui si riferisce il servizio da client
     */
    public abstract String getName();

    public abstract String getServiceName();

    /**
     * Restituisce il nome della porta del servizio da consumare
     */
    public abstract String getServicePort();

    /**
     * Costruisce il path all'interfaccia del servizio
     *
     * @throws java.net.MalformedURLException
     */
    public URL getEndpointAddress() throws MalformedURLException {
        Properties configuration = AsurClientProperties.getInstance().getConfiguration();
        // A property such as asur.client.ws.PRPA_AR201304UV02.url is used verbatim and skips the
        // rules below.
        String customEndpointUrl = configuration.getProperty("asur.client.ws." + getName() + ".url");
        if (customEndpointUrl != null) {
            return new URL(customEndpointUrl);
        }

        String protocol = configuration.getProperty(wsProtocol, "http");
        if (protocol.endsWith("://")) {
            protocol = protocol.substring(0, protocol.length() - 3);
        }

        String host = configuration.getProperty(wsHost, "localhost");

        String port = configuration.getProperty(wsPort);
        // -1 indica la porta di default del protocollo
        int portNumber = -1;
        // A missing or empty port keeps -1; a non-numeric one such as "80a" fails as
        // MalformedURLException.
        if (port != null && !port.equals("")) {
            try {
                portNumber = Integer.parseInt(port);
            } catch (NumberFormatException e) {
                throw new MalformedURLException("Invalid port number [" + port + "]");
            }
        }

        String path = configuration.getProperty(wsPath, "");
        // The path is made to start and end with "/", so "" becomes "/" and "asur" becomes
        // "/asur/".
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        if (!path.endsWith("/")) {
            path += "/";
        }

        URL applicationUrl = new URL(protocol, host, portNumber, path);
        return new URL(applicationUrl, getName());
    }
}
