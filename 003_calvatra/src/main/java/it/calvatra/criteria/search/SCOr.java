package it.calvatra.criteria.search;

import java.util.List;

/**
 * Classe usata per creare un insieme di condizioni di selezione di un oggetto secondo il modello insiemistico dell'Unione. Si utilizza una combinazione di
 * SearchCriterion che vengono visti come separati da un insieme implicito di parantesi separate da OR.
 */
public class SCOr extends SCLogical {
	private static final long serialVersionUID = 1L;

	/**
	 * Costruttore della classe.
	 * Costruttore obsoleto perché si basa su SearchCriterion piuttosto che su JPQLWhere.
	 * @param criteria
	 */
	@Deprecated	
	public SCOr(SearchCriterion... criteria) {
		super("OR", criteria);
	}

	/**
	 * Construtture della classe.
	 * @param criteria
	 */
	public SCOr(JPQLWhere... criteria) {
		super("OR", criteria);
	}

	public SCOr(List<JPQLWhere> criterias) {
		super("OR", criterias);
	}	
	
	@Override
	public SCOr clone() {
		return new SCOr(this.getCriterias());
	}
}
