/*
 * Wraps a raw JPQL fragment as a where condition, passed through unchanged and with no bound
 * parameters.
 */
package it.calvatra.criteria.search;

public class SCJpql implements JPQLWhere {
	private static final long serialVersionUID = 1L;

	private String jpql;

	public SCJpql() {
	}

	public SCJpql(String jpql) {
		this.jpql = jpql;

	}

	@Override
	public SearchCondition build(Search search) {
		// A null fragment yields no condition at all rather than an empty one.
		if (jpql == null)
			return null;
		else
			return new SearchCondition(jpql);
	}

	public String getJpql() {
		return jpql;
	}

	public void setJpql(String jpql) {
		this.jpql = jpql;
	}

	@Override
	public SCJpql clone() {
		return new SCJpql(this.jpql);
	}
}
