/*
 * Sends each command-line argument containing a space to `getPazienteByDatiAnagrafici`, and any
 * other argument to `getPaziente`. It then reads patient changes from the cursor until `next`
 * returns null.
 */
package it.calvatra.asur.example;

import it.calvatra.asur.client.api.AsurClient;
import it.calvatra.asur.client.api.PullingCursor;
import it.calvatra.asur.client.impl.ws.AsurWsClient;
import it.calvatra.hl7v3.dto.HL7v3Message;
import it.calvatra.sanita.api.pazienti.IPaziente;

/**
 * Uses the ASUR client as a caller does: looks up each codice fiscale, STP/ENI code or
 * "Cognome Nome" given on the command line, then drains the patient changes.
 */
public class AsurClientExample {

    public static void main(String[] args) throws Exception {
        AsurClient client = new AsurWsClient();
        for (String arg : args) {
            // The limit of 2 splits at the first space only, so everything after it goes into the
            // second value.
            String[] nominativo = arg.split(" ", 2);
            IPaziente paziente = nominativo.length == 2
                    ? client.getPazienteByDatiAnagrafici(nominativo[0], nominativo[1], "example")
                    : client.getPaziente(arg, "example");
            System.out.println(arg + " -> " + describe(paziente));
        }
        PullingCursor variazioni = client.getVariazioniPaziente();
        // A null from `next` ends the loop.
        for (HL7v3Message<?> variazione = variazioni.next(); variazione != null; variazione = variazioni.next()) {
            System.out.println(variazione.getType().getLocalPart() + " -> " + describe((IPaziente) variazione.getSubject()));
        }
    }

    private static String describe(IPaziente paziente) {
        if (paziente == null) {
            return "nessun assistito";
        }
        // Shows the regional code when there is no codice fiscale.
        return paziente.getCognome() + " " + paziente.getNome() + " ("
                + (paziente.getCodiceFiscale() != null ? paziente.getCodiceFiscale() : paziente.getCodiceRegionale()) + ")";
    }
}
