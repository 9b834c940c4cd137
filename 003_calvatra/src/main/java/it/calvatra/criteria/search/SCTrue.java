/*
 * Emits a constant where condition: "1 = 1" when bool is true, which is the default, and "1 <> 1"
 * when it is false.
 */
package it.calvatra.criteria.search;

public class SCTrue implements JPQLWhere {
	private static final long serialVersionUID = 1L;

	private boolean bool = true;

	public SCTrue() {
	}

	/**
	 * The argument must not be null, because it is unboxed into the primitive field.
	 */
	public SCTrue(Boolean bool) {
		this.bool = bool;
	}

	@Override
	public SearchCondition build(Search search) {
		String operator = "=";
		if (!bool) {
			operator = "<>";
		}
		String whereClause = "1 " + operator + " 1";
		return new SearchCondition(whereClause);
	}

	public Boolean getBool() {
		return bool;
	}

	public void setBool(Boolean bool) {
		this.bool = bool;
	}

	@Override
	public SCTrue clone() {
		return new SCTrue(this.bool);
	}
}
