package it.calvatra.criteria.search;

/**
 * Criterio di selezione che controlla una proprietà sia vuota o no (utile in genere nelle relazioni molti a molti);
 */
public class SCEmpty implements PropertySearchCriterion, JPQLWhere {
	private static final long serialVersionUID = 1L;

	private String property;

	private boolean notEmpty = false;

	public SCEmpty() {
	}

	public SCEmpty(String property) {
		this(property, false);
	}

	public SCEmpty(String property, boolean notEmpty) {
		this.property = property;
		this.notEmpty = notEmpty;
	}

	// ### //
	// Get //
	// ### //

	@Override
	public String getProperty() {
		return property;
	}

	@Override
	public void setProperty(String property) {
		this.property = property;
	}

	public void setProperty(String property, boolean notEmpty) {
		this.property = property;
		this.notEmpty = notEmpty;
	}

	public boolean isNotEmpty() {
		return notEmpty;
	}

	public void setNotEmpty(boolean notEmpty) {
		this.notEmpty = notEmpty;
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
		String jpqlProperty = search.toJPQLProperty(this.property);
		String whereClause = jpqlProperty + " IS " + (isNotEmpty() ? "NOT " : "") + "EMPTY";

		return new SearchCondition(whereClause);
	}

	@Override
	public boolean entityPropertyAllowed() {
		return false;
	}

	@Override
	public SCEmpty clone() {
		return new SCEmpty(this.property, this.notEmpty);
	}
}
