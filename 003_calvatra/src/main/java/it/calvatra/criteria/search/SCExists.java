package it.calvatra.criteria.search;

/**
 * Criterio di selezione utilizzato per verificare se esistono record secondo determinate condizioni (analogamente a come funzione con le query SQL).
 */
public class SCExists implements JPQLWhere {
	private static final long serialVersionUID = 1L;

	private boolean not = false;

	/**
	 * La FROM che rappresenta la base dell'exists.
	 */
	private SearchFrom existsFrom;

	/**
	 * Rappresenta l'insieme dei criteri di selezione del nuovo.
	 */
	private SearchCriterion[] existsCriteria;

	public SCExists(SearchFrom from) {
		this(false, from);
	}

	public SCExists(boolean not, SearchFrom from) {
		this(not, from, (SearchCriterion[]) null);
	}

	public SCExists(SearchFrom from, SearchCriterion... criteria) {
		this(false, from, criteria);
	}

	public SCExists(boolean not, SearchFrom from, SearchCriterion... criteria) {
		super();

		this.not = not;
		this.existsFrom = from;
		this.existsCriteria = criteria;
	}

	// ########### //
	// Searchable  //
	// ########### //

	/**
	 * Metodo di implementazione dell'interfaccia Searchable per trasformare in jpql la posizione di questo criterio
	 * 
	 * @param search
	 *            la ricerca su cui eseguire la trasformazione
	 * @return la parte di JPQL generato
	 * @throws Exception
	 *             nel caso la trasformazione non vada a buon fine
	 */
	@Override
	public SearchCondition build(Search search) throws Exception {
		SearchSubject existsSubject = new SearchSubject();

		Search subSearch = search.createSubSearch(existsSubject, this.existsFrom, this.existsCriteria);
		SearchQuery subQuery = subSearch.buildQuery();

		String whereClause = (this.not ? "not " : "") + "exists (" + subQuery.getStatement() + ")";

		return new SearchCondition(whereClause, subQuery.getParameters());
	}

	@Override
	public SCExists clone() {
		return new SCExists(this.not, this.existsFrom, this.existsCriteria);
	}
}
