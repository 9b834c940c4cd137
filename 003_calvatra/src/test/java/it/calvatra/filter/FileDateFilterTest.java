/*
 * Checks that FileDateFilter takes the date from a regex group in the file name, reads it with the
 * date pattern, and keeps only names dated from the set minimum up to today.
 */
package it.calvatra.filter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class FileDateFilterTest {

	@Test
	public void keepsFilesDatedBetweenTheMinimumAndToday() {
		FileDateFilter filter = new FileDateFilter();
		filter.setFileNamePattern("flusso_(\\d{8})\\.txt");
		filter.setDatePattern("yyyyMMdd");
		filter.setDateMin("2020-01-01");

		assertTrue(filter.filter(new File("flusso_20210315.txt")));
		assertFalse(filter.filter(new File("flusso_20191231.txt")));
		// A date after today is rejected as well, so the range is closed at the current day.
		assertFalse(filter.filter(new File("flusso_29991231.txt")));
		// a name that does not carry the date is left out
		assertFalse(filter.filter(new File("leggimi.txt")));
	}
}
