/*
 * Ordering term of a search: build turns the property into the search's JPQL form and appends DESC
 * only when descending is Boolean.TRUE, so null and false both give ASC; clone copies both fields
 * into a new term.
 */
package it.calvatra.criteria.search;

public class SCOrderBy implements JPQLOrderBy {
	private static final long serialVersionUID = 1L;

	private String property;

	private Boolean descending;

	public SCOrderBy(String property, Boolean descending) {
		this.property = property;
		this.descending = descending;
	}

	public String getProperty() {
		return property;
	}

	public Boolean getDescending() {
		return descending;
	}

	@Override
	public String build(Search search) throws Exception {
		return search.toJPQLProperty(this.property) + (Boolean.TRUE.equals(this.descending) ? " DESC" : " ASC");
	}

	@Override
	public SCOrderBy clone() {
		return new SCOrderBy(this.property, this.descending);
	}
}
