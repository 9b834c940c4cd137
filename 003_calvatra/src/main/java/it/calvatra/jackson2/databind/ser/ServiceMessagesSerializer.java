/*
 * Walks properties() once and, for each property, walks iterator(property) once, opening one array
 * field per property. Every message goes through the provider's default serializer for its runtime
 * type, so the message class decides its JSON shape.
 */
package it.calvatra.jackson2.databind.ser;

import it.calvatra.service.ServiceMessages;

import java.io.IOException;
import java.util.Iterator;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

/**
 * Scrive i {@link ServiceMessages} come oggetto: per ogni proprieta' l'elenco dei suoi messaggi
 */
public class ServiceMessagesSerializer extends StdSerializer<ServiceMessages> {

	private static final long serialVersionUID = 1L;

	public ServiceMessagesSerializer() {
		super(ServiceMessages.class);
	}

	@Override
	public void serialize(ServiceMessages messages, JsonGenerator gen, SerializerProvider provider) throws IOException {
		gen.writeStartObject();
		for (Iterator<String> properties = messages.properties(); properties.hasNext();) {
			String property = properties.next();
			// A property whose iterator is empty still appears, as an empty array.
			gen.writeArrayFieldStart(property);
			for (Iterator<?> i = messages.iterator(property); i.hasNext();) {
				provider.defaultSerializeValue(i.next(), gen);
			}
			gen.writeEndArray();
		}
		gen.writeEndObject();
	}
}
