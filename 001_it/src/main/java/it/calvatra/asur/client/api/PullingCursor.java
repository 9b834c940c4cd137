package it.calvatra.asur.client.api;

import it.calvatra.hl7v3.dto.HL7v3Message;

/**
 * Cursore sulle variazioni pubblicate da un servizio di polling
 */
public interface PullingCursor {

    /**
     * @return la prossima variazione, null se non ce ne sono in attesa
     */
    HL7v3Message<?> next() throws AsurClientException;
}
