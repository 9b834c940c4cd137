/*
 * Checks three things. CriteriaProperties builds the search engine named by a system property.
 * That engine works together with the Comune look-up from CallerCriteria. A missing or unloadable
 * engine class gives null instead of an error.
 */
package it.calvatra.criteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import it.calvatra.criteria.search.SCTrue;
import it.calvatra.criteria.search.SearchEngine;
import it.calvatra.model.Assistito;
import it.calvatra.model.Comune;

import org.junit.After;
import org.junit.Test;

public class PluggableLookupTest {

	@After
	public void clear() {
		// System properties are global to the JVM; clearing this one after each test keeps the
		// no-setting case valid whatever order the tests run in.
		System.clearProperty(CriteriaProperties.SEARCHENGINE_PROPERTY_NAME);
	}

	@Test
	public void callerLookupsAreFoundAndRun() throws Exception {
		System.setProperty(CriteriaProperties.SEARCHENGINE_PROPERTY_NAME, CallerCriteria.Engine.class.getName());
		SearchEngine engine = CriteriaProperties.getSearchEngine();

		Comune ancona = (Comune) engine.retrieve(Comune.class, new Comune(null, "A271", null));
		assertEquals("Ancona", ancona.getDescrizione());
		// Three comuni exist in the test data, and SCTrue keeps every one of them.
		assertEquals(Long.valueOf(3), engine.count(Comune.class, new SCTrue()));
		// no value to look up by: the criteria match nothing
		assertEquals(0, engine.find(Comune.class, RetrieveCriteriaService.getInstance().create(Comune.class).build(new Comune())).size());
		assertNull(RetrieveCriteriaService.getInstance().create(Assistito.class));
	}

	@Test
	public void noEngineWithoutOrWithAWrongSetting() {
		assertNull(CriteriaProperties.getSearchEngine());
		System.setProperty(CriteriaProperties.SEARCHENGINE_PROPERTY_NAME, "it.calvatra.NoSuchEngine");
		// A class name that cannot be loaded also yields null, not an exception.
		assertNull(CriteriaProperties.getSearchEngine());
	}
}
