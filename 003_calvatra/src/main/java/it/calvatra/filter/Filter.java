/*
 * Decides whether a single file is accepted.
 */
package it.calvatra.filter;

import java.io.File;

public interface Filter {
	boolean filter(File file);
}
