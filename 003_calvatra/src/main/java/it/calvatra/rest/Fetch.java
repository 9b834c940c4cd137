/*
 * Holds field names parsed from a comma-separated text value.
 */
package it.calvatra.rest;

public class Fetch {
	private String[] fetchList;

	public Fetch() {
	}
	
	/**
	 * Removes every space, then splits on commas: "a, b" gives {"a", "b"}.
	 */
	public Fetch(String fetch) {
		fetch = fetch.replace(" ", "");
		this.setFetchList( fetch.split(","));
	}

	public String[] getFetchList() {
		return fetchList;
	}

	public void setFetchList(String[] fetchList) {
		this.fetchList = fetchList;
	}
}
