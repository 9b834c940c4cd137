/*
 * Wraps each Jackson 1 bean serializer so that beans written through a generator implementing
 * JsonReference can be replaced by references. Jackson calls modifySerializer once per bean type,
 * and it swaps in ReferenceBeanSerializer, which takes over the wrapped serializer's properties
 * and filter. At each serialize call that serializer decides whether to write the fields or only a
 * $ref field. With any other generator the output is the plain bean object.
 */
package it.calvatra.jackson.map.ser;

import it.calvatra.jackson.map.JsonReference;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.SerializationConfig;
import org.codehaus.jackson.map.SerializerProvider;
import org.codehaus.jackson.map.introspect.BasicBeanDescription;
import org.codehaus.jackson.map.ser.BeanSerializerModifier;
import org.codehaus.jackson.map.ser.std.BeanSerializerBase;

/**
 * Modifier dei serializer dei bean: un bean gia' scritto dal generator {@link JsonReference}
 * viene scritto come {"$ref": riferimento}
 */
@Deprecated
public class ReferenceBeanSerializerModifier extends BeanSerializerModifier
{
	public static final String REF = "$ref";

	@Override
	public JsonSerializer<?> modifySerializer(SerializationConfig config, BasicBeanDescription beanDesc, JsonSerializer<?> serializer)
	{
		// Only bean serializers are wrapped; serializers for collections, scalars or custom types
		// pass through unchanged.
		if (serializer instanceof BeanSerializerBase) {
			return new ReferenceBeanSerializer((BeanSerializerBase) serializer);
		}
		return serializer;
	}

	/**
	 * Serializer di bean con riferimenti
	 */
	public static class ReferenceBeanSerializer extends BeanSerializerBase
	{
		public ReferenceBeanSerializer(BeanSerializerBase src)
		{
			super(src);
		}

		@Override
		public void serialize(Object bean, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonGenerationException
		{
			// The reference table lives in the generator, so a plain generator gives null here and
			// the bean is written with no references at all.
			JsonReference reference = jgen instanceof JsonReference ? (JsonReference) jgen : null;
			jgen.writeStartObject();
			if (reference != null && reference.hasReference(bean)) {
				jgen.writeStringField(REF, reference.getReference(bean));
			} else {
				if (reference != null) {
					// The reference is registered before the fields are written, so it is already
					// in place while nested beans are serialized.
					reference.createReference(bean);
				}
				// A filter id on the bean type, such as one set by @JsonFilter, routes the fields
				// through the provider's filter; otherwise every property is written.
				if (_propertyFilterId != null) {
					serializeFieldsFiltered(bean, jgen, provider);
				} else {
					serializeFields(bean, jgen, provider);
				}
			}
			jgen.writeEndObject();
		}
	}
}
