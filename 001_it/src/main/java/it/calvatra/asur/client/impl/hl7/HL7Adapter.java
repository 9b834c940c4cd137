package it.calvatra.asur.client.impl.hl7;

import it.calvatra.asur.client.impl.AsurClientProperties;
import it.calvatra.hl7v3.api.HL7v3HandlerFactory;
import it.calvatra.hl7v3.dto.Metadata;
import it.calvatra.hl7v3.impl.HL7v3HandlerFactoryImpl;
import it.calvatra.xml.XmlUtil;

/**
 * Adapter dei servizi HL7 v3: gestori dei messaggi, utilita' xml e metadati delle richieste
 */
public interface HL7Adapter {

    HL7v3HandlerFactory hl7HandlerFactory = new HL7v3HandlerFactoryImpl();

    XmlUtil xmlUtil = new XmlUtil();

    Metadata metadata = AsurClientProperties.getInstance().getMetadata();
}
