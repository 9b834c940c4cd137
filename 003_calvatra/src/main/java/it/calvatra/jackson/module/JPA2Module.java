package it.calvatra.jackson.module;

import it.calvatra.jpa.IEntity;

import org.codehaus.jackson.Version;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.Module;
import org.codehaus.jackson.map.annotate.JsonFilter;

/**
 * Modulo di Jackson per JPA2: applica agli {@link IEntity} il filtro JPALazyPropertyFilter
 * e non scrive le proprieta' dei proxy lazy
 *
 */
@Deprecated
public class JPA2Module extends Module
{
	private static final String NAME = "JPA2Module";
	private static final Version VERSION = new Version(0, 0, 1, null);

	@JsonFilter("JPALazyPropertyFilter")
	@JsonIgnoreProperties({ "hibernateLazyInitializer", "handler" })
	private interface LazyPropertyFilterMixIn
	{
	}

	public String getModuleName()
	{
		return NAME;
	}

	public void setupModule(Module.SetupContext context)
	{
		context.setMixInAnnotations(IEntity.class, LazyPropertyFilterMixIn.class);
	}

	public Version version()
	{
		return VERSION;
	}
}
