/*
 * Tests the collection types in this package. `PropertyMap` loads dotted keys from properties or
 * XML into nested maps. `NestedMap` splits dotted keys into nested levels and flattens them back
 * with `toPlainMap`. `SimpleTree` creates, finds, removes and dumps keyed nodes, and
 * `ValueMapComparatorByKey` orders maps by the value of one key.
 */
package it.calvatra.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MapsAndTreesTest {

	private static ByteArrayInputStream stream(String text) {
		return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	@SuppressWarnings("rawtypes")
	public void propertyMapFromPropertiesAndXml() throws Exception {
		PropertyMap map = new PropertyMap();
		// Dotted keys become nested maps, so `app.user` is itself a map holding `name` and
		// `ruolo`, and a full path reaches a leaf.
		map.loadFromProperties(stream("app.user.name=mario\napp.user.ruolo=admin\nversione=2\n"));
		assertEquals("mario", map.get("app.user.name"));
		assertEquals(2, ((Map) map.get("app.user")).size());
		assertEquals("2", map.get("versione"));
		assertNull(map.get("app.altro.name"));
		// a sub-key of a plain key takes its place
		map.put("versione.minore", "1");
		assertEquals("1", map.get("versione.minore"));
		try {
			// Null values are refused with `IllegalArgumentException`.
			map.put("nullo", null);
			fail("null values are refused");
		} catch (IllegalArgumentException expected) {
		}

		// the example of its own doc
		PropertyMap xml = new PropertyMap();
		// Element names are joined with dots from the root down, case is kept (`Nome`), and CDATA
		// is read as plain text.
		xml.loadFromXml(stream("<personaggi><buono>"
				+ "<descrizione><![CDATA[Che buono che e']]></descrizione><Nome>Obi-Wan</Nome>\n"
				+ "<nickname>Ben</nickname><professione_1>Maestro</professione_1><professione_2>Amico</professione_2>"
				+ "</buono></personaggi>"));
		assertEquals("Che buono che e'", xml.get("personaggi.buono.descrizione"));
		assertEquals("Obi-Wan", xml.get("personaggi.buono.Nome"));
		assertEquals("Amico", xml.get("personaggi.buono.professione_2"));
	}

	@Test
	public void nestedMapAndItsPlainForm() {
		NestedMap map = new NestedMap();
		map.put("a.b.c", 1);
		map.put("a.b.d", 2);
		map.put("a.e", 3);
		map.put("f", 4);
		assertEquals(1, ((NestedMap) ((NestedMap) map.get("a")).get("b")).get("c"));
		Map<String, Object> plain = map.toPlainMap();
		// Only leaves are kept, giving 4 entries: `a.b.c`, `a.b.d`, `a.e` and `f`. Intermediate
		// maps such as `a` or `a.b` become no entries of their own.
		assertEquals(4, plain.size());
		assertEquals(2, plain.get("a.b.d"));
		assertEquals(3, plain.get("a.e"));
	}

	@Test
	public void simpleTreeCreateFindRemoveDump() throws Exception {
		SimpleTree<String> tree = new SimpleTree<String>("root");
		Node<String> a = tree.createChild("a");
		Node<String> b = tree.createChild("b");
		Node<String> c = tree.createChild("c");
		a.createChild("x").setNodeValue("valore");
		// A child created without a key gets a generated one, which this test expects to be `1`.
		Node<String> anonimo = a.createChild();

		assertEquals("valore", tree.getChildByPath("a/x").getNodeValue());
		assertEquals("root/a/x", tree.getChildByPath("a/x").getNodePath());
		// Absolute paths start with the root's key, and a trailing slash is accepted.
		assertEquals("valore", tree.findNodeByAbsolutePath("root/a/x/").getNodeValue());
		assertEquals("1", anonimo.getNodeKey());
		// Siblings follow creation order. After `b` is removed, `a`'s next sibling becomes `c`.
		assertEquals(b, a.getNextSibling());
		try {
			// Keys are unique among siblings, so a second `a` throws.
			tree.createChild("a");
			fail("a key is used once");
		} catch (Exception expected) {
		}

		assertTrue(tree.removeChild(b));
		// `b` is already gone, so removing it by key reports false.
		assertFalse(tree.removeChild("b"));
		assertEquals(2, tree.countChildren().intValue());
		assertEquals(c, tree.getChildByKey("c"));
		assertEquals(c, a.getNextSibling());
		assertNull(tree.getChildByPath("b"));

		ByteArrayOutputStream dump = new ByteArrayOutputStream();
		tree.dump(dump);
		String text = dump.toString();
		assertTrue(text.contains("root") && text.contains("x") && text.contains("c"));
		assertFalse(text.contains("b"));
	}

	@Test
	public void mapsSortedByTheValueOfAKey() {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		// Sorting puts the row with a null `eta` first, then 20 and 40 in ascending order.
		for (Object eta : Arrays.asList(40, null, 20)) {
			Map<String, Object> row = new HashMap<String, Object>();
			row.put("eta", eta);
			rows.add(row);
		}
		rows.sort(new ValueMapComparatorByKey("eta"));
		assertNull(rows.get(0).get("eta"));
		assertEquals(20, rows.get(1).get("eta"));
		assertEquals(40, rows.get(2).get("eta"));
	}
}
