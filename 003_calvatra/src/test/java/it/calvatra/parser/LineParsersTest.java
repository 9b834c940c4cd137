/*
 * Loads project-properties.xml into a ProjectPropertiesReader and uses its groups to configure the
 * fixed-width and CSV parsers and their composers. Properties and groups are found by dotted names
 * through nested groups, and an unknown name gives null. A parser's getComposer and a composer's
 * getParser return the counterpart for the same group. A parsed line therefore composes back to
 * the same text.
 */
package it.calvatra.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import it.calvatra.projects.properties.ProjectPropertiesReader;
import it.calvatra.projects.properties.xml.PropertyGroup;

import org.junit.Test;

public class LineParsersTest {

	private final ProjectPropertiesReader reader = new ProjectPropertiesReader("project-properties.xml");

	@Test
	public void projectPropertiesByDottedName() {
		assertEquals("1.0", reader.getPropertyValue("versione"));
		assertEquals("3,5,2", reader.getPropertyValue("tracciati.fisso.layout"));
		// The two-argument form resolves the dotted name inside the given group: tracciati, then
		// csv.separator.
		assertEquals(";", reader.getPropertyValue(reader.getPropertyGroup("tracciati"), "csv.separator"));
		assertEquals("csv", reader.getPropertyGroup("tracciati.csv").getName());
		assertNull(reader.getPropertyValue("tracciati.fisso.sconosciuta"));
		assertNull(reader.getPropertyGroup("tracciati.altro"));
		assertNull(reader.getPropertyValue("altro.layout"));
		// a file or a context it cannot read fails the reader
		for (String[] wrong : new String[][] { { "META-INF/persistence.xml", null }, { "project-properties.xml", "it.calvatra.parser" } }) {
			try {
				new ProjectPropertiesReader(wrong[0], wrong[1]);
				fail(wrong[0]);
			} catch (IllegalStateException expected) {
			}
		}
	}

	@Test
	public void fixedWidthRecordsFromProjectProperties() throws Exception {
		PropertyGroup fisso = reader.getPropertyGroup("tracciati.fisso");
		ByteParser parser = new ByteParser(fisso);
		assertEquals("UTF-8", parser.getCharset());

		// The layout 3,5,2 from the same group gives column widths, so the ten characters split
		// into ABC, then 12 with its trailing spaces dropped, then XY.
		String[] columns = parser.parse("ABC12   XY");
		assertArrayEquals(new String[] { "ABC", "12", "XY" }, columns);
		assertEquals("ABC12   XY", new ByteComposer(fisso).compose(columns));
		assertEquals("ABC12   XY", parser.getComposer().compose(columns));
		// a short line leaves the missing columns empty, and they are written as spaces
		String[] partial = parser.parse("AB");
		assertArrayEquals(new String[] { "AB", null, null }, partial);
		assertEquals("AB        ", parser.getComposer().compose(partial));
	}

	@Test
	public void csvLinesFromProjectProperties() throws Exception {
		PropertyGroup csv = reader.getPropertyGroup("tracciati.csv");
		CSVParser parser = new CSVParser(csv);
		// The line holds a quoted field containing the separator, an empty field read as null, and
		// doubled quotes that stand for one quote.
		String line = "uno;\"due;tre\";;\"detto \"\"ciao\"\"\"";

		String[] columns = parser.parse(line);
		assertArrayEquals(new String[] { "uno", "due;tre", null, "detto \"ciao\"" }, columns);
		assertEquals(line, new CSVComposer(csv).compose(columns));
		assertEquals(line, parser.getComposer().getParser().getComposer().compose(columns));
		// Built without a group, the composer uses its default settings, under which a comma
		// separates columns.
		assertArrayEquals(new String[] { "a", "b" }, new CSVComposer().getParser().parse("a,b"));
	}
}
