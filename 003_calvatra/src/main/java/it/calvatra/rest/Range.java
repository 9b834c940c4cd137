/*
 * Parses a Range header value into start and end item indexes.
 */
package it.calvatra.rest;

public class Range {
	/**
	 * A value of -1 means the bound is unset.
	 */
	private int start = -1;
	private int end = -1;

	public Range() {
	}

	public Range(String range) {
		if (range.startsWith("items=")) {
			range = range.replace("items=", "");
		}
		// For "items=5-9", start is 5 and end is 9. For "5-", end stays -1. A value with no dash
		// makes substring throw.
		start = Integer.parseInt(range.substring(0, range.indexOf("-")));
		if (!range.endsWith("-")) {
			end = Integer.parseInt(range.substring(range.indexOf("-") + 1));
		}
	}

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getEnd() {
		return end;
	}

	public void setEnd(int end) {
		this.end = end;
	}
}
