/*
 * Tests a property for NULL or NOT NULL in the where clause, with the form chosen by the notNull
 * flag; no parameters are bound.
 */
package it.calvatra.criteria.search;

public class SCNull implements PropertySearchCriterion, JPQLWhere {
	private static final long serialVersionUID = 1L;

	private String property;

	private boolean notNull;

	public SCNull() {
		super();
	}

	public SCNull(String property, boolean notNull) {
		this.property = property;
		this.notNull = notNull;
	}

	public SCNull(String property) {
		this(property, false);
	}
	
	@Override
	public SearchCondition build(Search search) throws Exception {
		String jpqlProperty = search.toJPQLProperty(this.getProperty());

		// Example: property "endDate" with notNull true gives the JPQL form of the path followed
		// by " IS NOT NULL".
		String whereClause = jpqlProperty + " IS " + (this.isNotNull() ? "NOT " : "") + "NULL";

		return new SearchCondition(whereClause);
	}

	public boolean isNotNull() {
		return notNull;
	}

	public void setNotNull(boolean notNull) {
		this.notNull = notNull;
	}

	@Override
	public String getProperty() {
		return property;
	}

	@Override
	public void setProperty(String property) {
		this.property = property;
	}

	@Override
	public boolean entityPropertyAllowed() {
		return true;
	}	
	
	/**
	 * Copies the property and flag into a new instance, so changing the clone leaves this one
	 * unchanged.
	 */
	@Override
	public SCNull clone() {
		return new SCNull(this.property, this.notNull);
	}
}
