package it.calvatra.criteria.search;

import java.util.List;

public class SCNot extends SCLogical {
	private static final long serialVersionUID = 1L;

	/**
	 * Costruttore della classe.
	 * Costruttore obsoleto perché si basa su SearchCriterion piuttosto che su JPQLWhere.
	 * @param criteria
	 */
	@Deprecated	
	public SCNot(SearchCriterion... criteria) {
		super("NAND", criteria);
	}

	/**
	 * Construtture della classe
	 * @param criteria
	 */
	public SCNot(JPQLWhere... criteria) {
		super("NAND", criteria);
	}
	
	public SCNot(List<JPQLWhere> criterias) {
		super("NAND", criterias);
	}	
	
	@Override
	public SCNot clone() {
		return new SCNot(this.getCriterias());
	}
}
