/*
 * Stand-in for the ASUR patient registry service, which can't be had here: a SOAP 1.1 endpoint
 * for the PRPA_AR201304UV02 adapter. It reads each find-candidates query with the project's HL7 v3
 * library, matches it against the patients of a data file, and answers with the PRPA_IN201306UV
 * response wrapped in PRPA_IN201305UV02.Response.
 * Start: AsurRegistryStub <port> [pazienti.xml]
 */
package it.calvatra.stubs;

import it.calvatra.asur.client.impl.ws.WSAdapter;
import it.calvatra.hl7v3.api.PatientAdministration;
import it.calvatra.hl7v3.dto.HL7v3QueryResponse;
import it.calvatra.hl7v3.dto.HL7v3Request;
import it.calvatra.hl7v3.dto.Sender;
import it.calvatra.hl7v3.impl.HL7v3HandlerFactoryImpl;
import it.calvatra.pojo.Codifica;
import it.calvatra.sanita.api.pazienti.IPaziente;
import it.calvatra.sanita.api.pazienti.IRicerca;
import it.calvatra.sanita.dto.pazienti.ParametriRicerca;
import it.calvatra.sanita.dto.pazienti.Paziente;
import it.calvatra.sanita.dto.pazienti.Pazienti;
import it.calvatra.sanita.dto.pazienti.Ricerca;
import it.calvatra.xml.XmlUtil;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.JAXB;
import javax.xml.namespace.QName;
import javax.xml.transform.Source;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Provider;
import javax.xml.ws.Service;
import javax.xml.ws.ServiceMode;
import javax.xml.ws.WebServiceProvider;

@WebServiceProvider(serviceName = "PRPA_AR201304UV02_Service", portName = "PRPA_AR201304UV02_Port_Soap11", targetNamespace = WSAdapter.NAMESPACE_URI)
@ServiceMode(Service.Mode.PAYLOAD)
public class AsurRegistryStub implements Provider<Source> {

    public static final String PATH = "/asur/ws/PRPA_AR201304UV02";
    private static final QName RESPONSE_TAG = new QName("urn:hl7-org:v3", "PRPA_IN201305UV02.Response");

    private final PatientAdministration administration = new HL7v3HandlerFactoryImpl().getPatientAdministration();
    private final XmlUtil xmlUtil = new XmlUtil();
    private final Sender sender = new Sender();
    private final List<Paziente> pazienti;

    public AsurRegistryStub(List<Paziente> pazienti) {
        this.pazienti = pazienti;
        sender.setCode("ASUR");
        sender.setDescription("Anagrafe assistiti ASUR (stand-in)");
    }

    /**
     * Legge i pazienti del file indicato, o quelli di esempio del classpath
     */
    public static List<Paziente> loadPazienti(String file) {
        if (file != null) {
            return JAXB.unmarshal(new File(file), Pazienti.class).getPaziente();
        }
        try (InputStream in = AsurRegistryStub.class.getResourceAsStream("/stubs/pazienti.xml")) {
            return JAXB.unmarshal(in, Pazienti.class).getPaziente();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Endpoint start(int port, List<Paziente> pazienti) {
        return Endpoint.publish("http://localhost:" + port + PATH, new AsurRegistryStub(pazienti));
    }

    public static void main(String[] args) {
        start(Integer.parseInt(args[0]), loadPazienti(args.length > 1 ? args[1] : null));
        System.out.println("ASUR registry stand-in at http://localhost:" + args[0] + PATH);
    }

    @Override
    public Source invoke(Source message) {
        try {
            HL7v3Request<IRicerca> query = administration.findCandidatesQuery(message);
            ParametriRicerca parametri = ((Ricerca) query.getSubject()).getParametri();
            HL7v3QueryResponse<List<? extends IPaziente>> response;
            if (parametri.getCodiceFiscale().isEmpty() && parametri.getCodiceSTP().isEmpty() && parametri.getNominativo().isEmpty()) {
                response = new HL7v3QueryResponse<List<? extends IPaziente>>(query, "Parametri di ricerca insufficienti: servono un codice o il nominativo", sender);
            } else {
                response = new HL7v3QueryResponse<List<? extends IPaziente>>(query, find(parametri), sender);
            }
            return xmlUtil.wrap(administration.findCandidatesQueryResponse(response), RESPONSE_TAG);
        } catch (Exception e) {
            throw new IllegalArgumentException("Richiesta non valida: " + e.getMessage(), e);
        }
    }

    private List<Paziente> find(ParametriRicerca parametri) {
        List<Paziente> found = new ArrayList<Paziente>();
        for (Paziente paziente : pazienti) {
            if (matches(parametri.getCodiceFiscale(), p -> p.getValue().contains(paziente.getCodiceFiscale()))
                    && matches(parametri.getCodiceSTP(), p -> p.getValue().contains(paziente.getCodiceRegionale()))
                    && matches(parametri.getNominativo(), p -> p.getValue().stream().anyMatch(n ->
                            (n.getCognome() == null || n.getCognome().equalsIgnoreCase(paziente.getCognome()))
                            && (n.getNome() == null || n.getNome().equalsIgnoreCase(paziente.getNome()))))
                    && matches(parametri.getSesso(), p -> p.getValue().contains(paziente.getSesso()))
                    && matches(parametri.getDataNascita(), p -> p.getValue().contains(paziente.getDataNascita()))
                    && matches(parametri.getComuneNascita(), p -> p.getValue().stream().map(Codifica::getCodice)
                            .anyMatch(codice -> paziente.getComuneNascita() != null && Objects.equals(codice, paziente.getComuneNascita().getCodice())))) {
                found.add(paziente);
            }
        }
        return found;
    }

    /**
     * Un parametro assente non filtra; presente, basta che un suo valore corrisponda
     */
    private static <P> boolean matches(Collection<P> parametro, java.util.function.Predicate<P> match) {
        return parametro.isEmpty() || parametro.stream().anyMatch(match);
    }
}
