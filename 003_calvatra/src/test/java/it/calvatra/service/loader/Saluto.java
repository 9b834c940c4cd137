package it.calvatra.service.loader;

import java.util.function.Supplier;

/**
 * A caller's service, with its implementation registered in META-INF/services
 */
public interface Saluto extends Supplier<String> {

	class Italiano implements Saluto {
		@Override
		public String get() {
			return "ciao";
		}
	}
}
