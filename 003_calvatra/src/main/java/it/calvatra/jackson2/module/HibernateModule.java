/*
 * Registers a serializer modifier that wraps every property writer of every bean type in
 * InitializedPropertyWriter, so properties Hibernate has not loaded are left out of the JSON.
 */
package it.calvatra.jackson2.module;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Hibernate;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.BeanSerializerModifier;

/**
 * Modulo Jackson 2 per Hibernate: le proprieta' non inizializzate non vengono scritte
 */
public abstract class HibernateModule extends Module {

	public abstract HibernateVersion getHibernateVersion();

	public abstract Object getMapping();

	@Override
	public void setupModule(SetupContext context) {
		context.addBeanSerializerModifier(new BeanSerializerModifier() {
			@Override
			public List<BeanPropertyWriter> changeProperties(SerializationConfig config, BeanDescription beanDesc,
					List<BeanPropertyWriter> beanProperties) {
				// A new list is built instead of changing the given one, and the order of the
				// properties is kept.
				List<BeanPropertyWriter> writers = new ArrayList<BeanPropertyWriter>();
				for (BeanPropertyWriter writer : beanProperties) {
					writers.add(new InitializedPropertyWriter(writer));
				}
				return writers;
			}
		});
	}

	/**
	 * Scrive la proprieta' solo se Hibernate l'ha inizializzata
	 */
	private static class InitializedPropertyWriter extends BeanPropertyWriter {

		private static final long serialVersionUID = 1L;

		InitializedPropertyWriter(BeanPropertyWriter base) {
			super(base);
		}

		@Override
		public void serializeAsField(Object bean, JsonGenerator gen, SerializerProvider prov) throws Exception {
			// The order matters because || stops at the first true test: the value is read with
			// get only after isPropertyInitialized reports that the property itself is loaded.
			// Testing an uninitialized proxy or collection does not load it. A skipped property is
			// left out entirely, not written as null, while a null value counts as initialized and
			// is written.
			if (!Hibernate.isPropertyInitialized(bean, getName()) || !Hibernate.isInitialized(get(bean))) {
				return;
			}
			super.serializeAsField(bean, gen, prov);
		}
	}
}
