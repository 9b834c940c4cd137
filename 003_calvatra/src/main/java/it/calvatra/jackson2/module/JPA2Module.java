/*
 * Jackson module that, once registered with an ObjectMapper, gives IEntity the annotations
 * declared on LazyJPA2EntityModelMixIn.
 */
package it.calvatra.jackson2.module;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.module.SimpleModule;

import it.calvatra.jackson2.mixin.LazyJPA2EntityModelMixIn;
import it.calvatra.jpa.IEntity;

public class JPA2Module extends SimpleModule {

	private static final String NAME = "JPA2Module";

	private static final Version VERSION = ModuleVersion.instance.version();

	public JPA2Module() {

		super(NAME, VERSION);
		// The mix-in supplies annotations to IEntity without changing the interface itself.
		this.setMixInAnnotation(IEntity.class, LazyJPA2EntityModelMixIn.class);

	}
	
	
}
