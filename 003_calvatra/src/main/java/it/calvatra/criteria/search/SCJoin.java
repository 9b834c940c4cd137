/*
 * Builds one JPQL join clause from a property path and an alias, optionally LEFT and FETCH, and
 * returns the alias together with the clause so other criteria can refer to it.
 */
package it.calvatra.criteria.search;

public class SCJoin implements JPQLJoin {
	private static final long serialVersionUID = 1L;

	private String property;

	private String alias;

	private boolean left = false;

	private boolean fetch = false;

	/**
	 * Constructor for SCJoin.
	 * 
	 * @param alias
	 * @param property
	 * @param left
	 * @param fetch
	 */
	public SCJoin(String alias, String property, boolean left, boolean fetch) {
		super();

		this.alias = alias;
		this.property = property;
		this.left = left;
		this.fetch = fetch;
	}

	public SCJoin(String alias, String property, boolean left) {
		this(alias, property, left, false);
	}

	public SCJoin(String alias, String property) {
		this(alias, property, false, false);
	}

	@Override
	public SearchJoin build(Search search) throws Exception {
		String jpqlProperty = search.toJPQLProperty(this.property);

		// Example: alias "c", property "customer", left and fetch both true gives "LEFT JOIN FETCH
		// ", then the JPQL form of the path, then " c".
		String joinClause = (this.left ? "LEFT " : "") + "JOIN " + (this.fetch ? "FETCH " : "")
				+ jpqlProperty + " " + this.alias;

		return new SearchJoin(this.alias, joinClause);
	}

	@Override
	public SCJoin clone() {
		return new SCJoin(this.alias, this.property, this.left, this.fetch);
	}

}
