/*
 * Pulls one patient change at a time from a SOAP polling service and parses it as an HL7 v3
 * patient administration message. Each next() call rereads the configuration, so a reload takes
 * effect on the following poll, fills the polling input from the event type, subtype and
 * subscriber keys, and hands the returned body to the handler factory shared through HL7Adapter.
 * The polling service object is created on first use and then reused.
 */
package it.calvatra.asur.client.impl.pull;

import it.brarero.tibco.pulling.PollingAdapter;
import it.brarero.tibco.pulling.PollingAdapterInput;
import it.brarero.tibco.pulling.PollingAdapterOutput;
import it.brarero.tibco.pulling.PortType;
import it.calvatra.asur.client.api.AsurClientException;
import it.calvatra.asur.client.api.PullingCursor;
import it.calvatra.asur.client.impl.AsurClientProperties;
import it.calvatra.asur.client.impl.hl7.HL7Adapter;
import it.calvatra.hl7v3.dto.HL7v3Message;

import java.io.StringReader;
import java.util.Properties;

import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.BindingProvider;

/**
 * Cursore sulle variazioni anagrafiche degli assistiti, lette dal servizio di polling TIBCO:
 * ogni messaggio ricevuto e' una notifica HL7 v3 di inserimento o variazione dell'assistito
 */
public class VariazioniPaziente implements PullingCursor, HL7Adapter {

    private static final String pullingUrl = "asur.client.pulling.url";
    private static final String pullingEventType = "asur.client.pulling.eventType";
    private static final String pullingEventSubtype = "asur.client.pulling.eventSubtype";
    private static final String pullingSubscriberName = "asur.client.pulling.subscriberName";

    private PollingAdapter pollingAdapter;

    @Override
    public HL7v3Message<?> next() throws AsurClientException {
        Properties configuration = AsurClientProperties.getInstance().getConfiguration();
        try {
            PortType port = getPollingAdapter().getSOAPEventSource();
            String endpointUrl = configuration.getProperty(pullingUrl);
            // Without a configured URL the port keeps the endpoint it was built with.
            if (endpointUrl != null) {
                ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpointUrl);
            }
            PollingAdapterInput input = new PollingAdapterInput();
            input.setEventType(configuration.getProperty(pullingEventType));
            input.setEventSubtype(configuration.getProperty(pullingEventSubtype));
            input.setSubscriberName(configuration.getProperty(pullingSubscriberName));

            PollingAdapterOutput output = port.polling(input);
            // A missing reply, message or body means nothing is pending, reported as null as
            // PullingCursor expects.
            if (output == null || output.getMessages() == null || output.getMessages().getBody() == null) {
                return null;
            }
            StreamSource body = new StreamSource(new StringReader(output.getMessages().getBody()));
            return hl7HandlerFactory.getPatientAdministration().handle(body);
        } catch (Exception e) {
            throw new AsurClientException("Si è verificato un errore nel recupero delle variazioni paziente", e);
        }
    }

    /**
     * Synchronized so that concurrent callers share a single PollingAdapter instead of each
     * creating one.
     */
    private synchronized PollingAdapter getPollingAdapter() {
        if (pollingAdapter == null) {
            pollingAdapter = new PollingAdapter();
        }
        return pollingAdapter;
    }
}
