/*
 * Sets the search subject distinct during build and returns null, contributing no JPQL text
 * itself.
 */
package it.calvatra.criteria.search;

public class SCDistinct implements JPQLCriterion {
	private static final long serialVersionUID = 1L;

	@Override
	public String build(Search search) {
		search.getSubject().setDistinct(true);
		
		return null;
	}
	@Override
	public SCDistinct clone() {
		return new SCDistinct();
	}
}
