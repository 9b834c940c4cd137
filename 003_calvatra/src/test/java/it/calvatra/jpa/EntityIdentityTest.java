/*
 * Checks how entities are identified and handled through reflection. The uid carries class name
 * and key, and the identifier text covers both a simple and an embedded key. Also covered are
 * PojoUtils text conversions, EntityComparator ordering, and ReflectionUtils lookup, copy and
 * comparison of properties. The entities are built in memory through their constructors; no
 * persistence unit is opened here.
 */
package it.calvatra.jpa;

import static it.calvatra.model.Jpa.date;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import it.calvatra.jpa.utils.EntityComparator;
import it.calvatra.jpa.utils.UIDUtils;
import it.calvatra.model.Assistito;
import it.calvatra.model.Comune;
import it.calvatra.model.Tariffa;
import it.calvatra.util.PojoUtils;
import it.calvatra.util.ReflectionUtils;

import org.junit.Test;

public class EntityIdentityTest {

	@Test
	public void uidRoundTrip() throws Exception {
		Comune roma = new Comune(7L, "H501", "Roma");
		String uid = roma.getUid();

		assertEquals(Comune.class.getName(), UIDUtils.uidToClassName(uid));
		assertEquals("7", UIDUtils.uidToIdentifier(uid));
		assertEquals(Long.valueOf(7), ((Comune) UIDUtils.uidToEntity(uid)).getId());
		assertEquals(Long.valueOf(7), UIDUtils.uidToPk(uid, Long.class));
		assertEquals(Long.valueOf(7), UIDUtils.uidToPk(uid));

		Comune copy = new Comune();
		copy.setUid(uid);
		assertEquals(Long.valueOf(7), copy.getId());
		try {
			new Assistito().setUid(uid);
			fail("the uid of another class");
		} catch (RuntimeException expected) {
		}
		assertNull(new Comune().getUid());
	}

	@Test
	public void embeddedKeyAsIdentifier() throws Exception {
		Tariffa tariffa = new Tariffa(new Tariffa.Pk("VISITA", date("2020-01-01")), 20);
		Tariffa copy = new Tariffa();
		// The embedded key goes to identifier text and back into a Pk equal to the original.
		copy.setIdentifier(tariffa.getIdentifier());
		assertEquals(tariffa.getPk(), copy.getPk());

		// uidToPk rebuilds the embedded key typed as Tariffa.Pk, not only a simple Long.
		Tariffa.Pk pk = UIDUtils.uidToPk(tariffa.getUid(), Tariffa.Pk.class);
		assertEquals("VISITA", pk.getCodice());
		assertEquals(tariffa.getPk(), PojoUtils.deserialize(PojoUtils.serialize(tariffa.getPk()), Tariffa.Pk.class));
		assertEquals("12", PojoUtils.serialize(12L));
		assertEquals(Long.valueOf(12), PojoUtils.deserialize("12", Long.class));
		// a null part is written empty and read back as null, an empty text as empty; primitives and Date subclasses are read too
		Tariffa.Pk vuota = PojoUtils.deserialize(PojoUtils.serialize(new Tariffa.Pk("", null)), Tariffa.Pk.class);
		assertEquals("", vuota.getCodice());
		assertNull(vuota.getDataInizio());
		assertEquals(Integer.valueOf(12), PojoUtils.deserialize("12", int.class));
		assertEquals(new java.sql.Timestamp(1000), PojoUtils.deserialize("1000", java.sql.Timestamp.class));
	}

	public static class Numerato {
		@javax.persistence.Id
		@javax.persistence.GeneratedValue
		private Long id;
	}

	public static class Pratica extends Numerato {
	}

	@Test
	public void entityComparatorComparesPropertyByProperty() {
		Comune roma = new Comune(1L, "H501", "Roma");
		Assistito rossi = new Assistito(1L, "Rossi", "Mario", 50, roma);
		Assistito giovane = new Assistito(1L, "Rossi", "Mario", 20, roma);
		Assistito altroComune = new Assistito(1L, "Rossi", "Mario", 50, new Comune(2L, "A271", "Ancona"));

		assertEquals(0, new EntityComparator().compare(rossi, new Assistito(1L, "Rossi", "Mario", 50, roma)));
		assertTrue(new EntityComparator().compare(rossi, giovane) > 0);
		assertEquals(0, new EntityComparator("eta").compare(rossi, giovane));
		assertTrue(new EntityComparator().compare(rossi, altroComune) < 0);
		assertEquals(0, new EntityComparator(true, "cognome", "nome").compare(rossi, altroComune));
		assertTrue(new EntityComparator().compare(null, rossi) < 0);
		assertTrue(new EntityComparator().compare(rossi, roma) != 0);
	}

	@Test
	public void reflectionReadsComparesAndTransfers() throws Exception {
		Comune roma = new Comune(1L, "H501", "Roma");
		assertEquals("getDescrizione", ReflectionUtils.getGetter(roma, "descrizione").getName());
		assertEquals("setCodice", ReflectionUtils.methodNameFromProperty("codice", "set"));
		assertEquals("codice", ReflectionUtils.propertyNameFromGSMethod("getCodice"));
		assertEquals("id", ReflectionUtils.getPkPropertyFromEntity(Assistito.class));
		assertTrue(ReflectionUtils.isEntityBean(Comune.class));
		assertTrue(ReflectionUtils.isPkAutogen(Pratica.class, "id"));
		assertEquals("H501-Roma", ReflectionUtils.propertiesToString(roma, "codice", "descrizione"));

		Comune copia = new Comune();
		// The trailing names are left out of the copy: codice and id are copied, descrizione stays
		// null, and identifier and uid are skipped, so the id comes only through setId.
		ReflectionUtils.transferProperties(roma, copia, "descrizione", "identifier", "uid");
		assertEquals("H501", copia.getCodice());
		assertEquals(Long.valueOf(1), copia.getId());
		assertNull(copia.getDescrizione());
		// inherited setters count too: the identifier carries the id
		Comune altra = new Comune();
		ReflectionUtils.transferProperties(roma, altra, "id", "uid");
		assertEquals(Long.valueOf(1), altra.getId());

		Comune rinominato = new Comune(1L, "H501", "Rome");
		// areTwins compares every property but the names given, while areTwinsFor compares only
		// the names given. The renamed copy differs only in descrizione, so it matches once
		// descrizione is excluded or when only codice is compared.
		assertTrue(ReflectionUtils.areTwins(roma, new Comune(1L, "H501", "Roma"), "assistiti"));
		assertFalse(ReflectionUtils.areTwins(roma, rinominato, "assistiti"));
		assertTrue(ReflectionUtils.areTwins(roma, rinominato, "assistiti", "descrizione", "identifier", "uid"));
		assertTrue(ReflectionUtils.areTwinsFor(roma, rinominato, new String[] { "codice" }));
		assertFalse(ReflectionUtils.areTwinsFor(roma, rinominato, new String[] { "descrizione" }));
		// a property null in both is the same, null in one only is not
		assertTrue(ReflectionUtils.areTwins(new Comune(1L, "H501", null), new Comune(1L, "H501", null), "assistiti"));
		assertFalse(ReflectionUtils.areTwins(new Comune(1L, "H501", null), roma, "assistiti"));
	}
}
