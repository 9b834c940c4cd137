package it.calvatra.criteria.search;

import it.calvatra.util.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Classe base per definire criteri di selezione che applicano le condizioni logiche AND ed OR a criteri definiti in input.
 */
public abstract class SCLogical extends AbstractWhereCollector implements JPQLWhere {
	private static final long serialVersionUID = 1L;

	private String operator;
	
	private Boolean not;
	
	private List<JPQLWhere> criterias;
	
	/**
	 * Permette di convertire la lista di parametri particolare nell'implementazione e 
	 * forniti all'action di costruzione in lista di JPQLWhere.
	 * @param criterias
	 * @return una lista di JPQLWhere ottenuta dalla lista di SearchCriterion forniti.
	 */
	private static List<JPQLWhere> internalCast(List<SearchCriterion> criterias) {
		if (criterias == null) {
			return null;
		} else {
			List<JPQLWhere> result = new ArrayList<JPQLWhere>();

			for (SearchCriterion sc : criterias) {
				result.add((JPQLWhere) sc);
			}

			return result;
		}
	}
	
	/**
	 * Costruttore della classe.
	 * Costruttore obsoleto perché si basa su SearchCriterion piuttosto che su JPQLWhere.
	 * @param operator
	 * @param criteria
	 */
	@Deprecated
	public SCLogical(String operator, SearchCriterion... criteria) {
		this(operator, (criteria != null) ? internalCast(Arrays.asList(criteria)) : new ArrayList<JPQLWhere>());
	}
	
	/**
	 *
	 * @param operator
	 * @param criteria
	 */
	public SCLogical(String operator, JPQLWhere... criteria) {
		this(operator, (criteria != null) ? Arrays.asList(criteria) : new ArrayList<JPQLWhere>());
	}
	

	/**
	 * Construtture di default della classe
	 * @param operator
	 * @param criterias
	 */
	public SCLogical(String operator, List<JPQLWhere> criterias) {
		super();
		
		this.criterias = criterias;
		this.not = false;
		
		// Checking valid operator was supplied.
		if (ListUtils.findObject(operator, Search.logicals) == null) {
			throw new IllegalArgumentException("Operatore " + operator + " non definito");
		} else if (operator.equals("NAND")) {
			this.operator = "AND";
			not = true;
		} else if (operator.equals("NOR")) {
			this.operator = "OR";
			not = true;
		} else {
			this.operator = operator;
		}
	}		
	
	@Override
	protected List<JPQLWhere> getCriterias() {
		return criterias;
	}

	@Override
	protected boolean isNot() {
		return not;
	}

	@Override
	protected String getOperator() {
		return operator;
	}

	@Override
	public SearchCondition build(Search search) throws Exception {
		return buildCriterias(search);
	}
	
	@Override
	public abstract SCLogical clone();
}
