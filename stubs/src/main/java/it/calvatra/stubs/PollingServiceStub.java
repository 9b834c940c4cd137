/*
 * Stand-in for the TIBCO polling service, which can't be had here: an implementation of the
 * PollingAdapter PortType that hands each subscriber the queued patient-change events once each,
 * in order. Each event comes from a line "added|revised,<patient id>" of a data file, and its Body
 * is the HL7 v3 record added or revised message of that patient, written by the project's HL7 v3
 * library.
 * Start: PollingServiceStub <port> [variazioni.csv] [pazienti.xml]
 */
package it.calvatra.stubs;

import it.brarero.tibco.pulling.PollingAdapterFault;
import it.brarero.tibco.pulling.PollingAdapterInput;
import it.brarero.tibco.pulling.PollingAdapterOutput;
import it.brarero.tibco.pulling.PollingServiceFault;
import it.brarero.tibco.pulling.PortType;
import it.calvatra.hl7v3.api.PatientAdministration;
import it.calvatra.hl7v3.dto.HL7v3Notification;
import it.calvatra.hl7v3.dto.Sender;
import it.calvatra.hl7v3.impl.HL7v3HandlerFactoryImpl;
import it.calvatra.parser.CSVParser;
import it.calvatra.sanita.api.pazienti.IPaziente;
import it.calvatra.sanita.dto.pazienti.Paziente;
import it.calvatra.xml.XmlUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

@WebService(endpointInterface = "it.brarero.tibco.pulling.PortType", serviceName = "PollingAdapter", portName = "SOAPEventSource",
        targetNamespace = "http://www.brarero.it/PollingService/PollingImpl/events")
public class PollingServiceStub implements PortType {

    public static final String PATH = "/events/PollingAdapter";

    private final List<PollingAdapterOutput.Messages> events = new ArrayList<PollingAdapterOutput.Messages>();
    private final Map<String, Integer> delivered = new HashMap<String, Integer>();

    public PollingServiceStub(List<String> variazioni, List<Paziente> pazienti) throws Exception {
        PatientAdministration administration = new HL7v3HandlerFactoryImpl().getPatientAdministration();
        XmlUtil xmlUtil = new XmlUtil();
        Sender sender = new Sender();
        sender.setCode("ASUR");
        CSVParser parser = new CSVParser(",");
        for (String line : variazioni) {
            if (line.trim().isEmpty()) {
                continue;
            }
            String[] columns = parser.parse(line.trim());
            Paziente paziente = pazienti.stream().filter(p -> columns[1].equals(p.getId())).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Paziente sconosciuto: " + line));
            HL7v3Notification<IPaziente> notification = new HL7v3Notification<IPaziente>(paziente, sender, null);
            PollingAdapterOutput.Messages message = new PollingAdapterOutput.Messages();
            message.setMessageID(notification.getMessageId());
            message.setCreationDate(new Date().toString());
            message.setEventSubtype(columns[0]);
            message.setBody(xmlUtil.sourceToString("added".equals(columns[0])
                    ? administration.recordAdded(notification) : administration.recordRevised(notification)));
            events.add(message);
        }
    }

    public static List<String> loadVariazioni(String file) throws Exception {
        if (file != null) {
            return Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
        }
        List<String> lines = new ArrayList<String>();
        try (InputStream in = PollingServiceStub.class.getResourceAsStream("/stubs/variazioni.csv");
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            reader.lines().forEach(lines::add);
        }
        return lines;
    }

    public static Endpoint start(int port, List<String> variazioni, List<Paziente> pazienti) throws Exception {
        return Endpoint.publish("http://localhost:" + port + PATH, new PollingServiceStub(variazioni, pazienti));
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), loadVariazioni(args.length > 1 ? args[1] : null),
                AsurRegistryStub.loadPazienti(args.length > 2 ? args[2] : null));
        System.out.println("TIBCO polling stand-in at http://localhost:" + args[0] + PATH);
    }

    @Override
    public synchronized PollingAdapterOutput polling(PollingAdapterInput input) throws PollingServiceFault {
        if (input.getSubscriberName() == null) {
            PollingAdapterFault fault = new PollingAdapterFault();
            fault.setMessage("SubscriberName mancante");
            throw new PollingServiceFault(fault.getMessage(), fault);
        }
        int next = delivered.getOrDefault(input.getSubscriberName(), 0);
        PollingAdapterOutput output = new PollingAdapterOutput();
        if (next < events.size()) {
            PollingAdapterOutput.Messages message = events.get(next);
            message.setEventType(input.getEventType());
            output.setMessages(message);
            delivered.put(input.getSubscriberName(), next + 1);
        }
        return output;
    }
}
