package it.calvatra.criteria.search;

/**
 * Classe criterio utilizzata per creare una porzione di query JPQL relativamente al test di una proprietà. Il test è effettuato secondo la parola chiave "like".
 */
public class SCLike implements PropertySearchCriterion, JPQLWhere {
	private static final long serialVersionUID = 1L;

	private String property;

	private String pattern;

	private boolean substring = false;

	private boolean ignoreCase = false;
	
	private String escape = null;

	/**
	 * Constructor for SCLike.
	 * 
	 * @param property
	 * @param substring
	 * @param pattern
	 * @param ignoreCase
	 */
	public SCLike(String property, boolean substring, String pattern, boolean ignoreCase) {
		this(property, substring, pattern, ignoreCase, null);
	}

	public SCLike(String property, boolean substring, String pattern, boolean ignoreCase, String escape) {
		super();

		this.property = property;
		this.substring = substring;
		this.pattern = pattern;
		this.ignoreCase = ignoreCase;
		this.escape = escape;
	}	
	
	public SCLike() {
	}
	
	public SCLike(String property, String pattern, boolean ignoreCase) {
		this(property, false, pattern, ignoreCase);
	}	
	
	public SCLike(String property, String pattern, boolean ignoreCase, String escape) {
		this(property, false, pattern, ignoreCase, escape);
	}	

	public SCLike(String property, boolean substring, String pattern) {
		this(property, substring, pattern, false);
	}
	
	public SCLike(String property, String pattern) {
		this(property, false, pattern, false);
	}	

	// ########### //
	// Searchable  //
	// ########### //

	/**
	 * Metodo di implementazione dell'interfaccia Searchable per trasformare in jpql la posizione di questo criterio
	 * 
	 * @param search la ricerca su cui eseguire la trasformazione
	 * @return la parte di JPQL generato
	 * @throws Exception nel caso la trasformazione non vada a buon fine
	 */
	@Override
	public SearchCondition build(Search search) throws Exception {
		
		//Se il pattern è null si ritorna null e la query viene costruita senza vincoli di questo tipo
		if(this.getPattern() == null){
			return null;
		}		
		
		String jpqlProperty = search.toJPQLProperty(this.property);
		String value = this.isSubstring() ? "%" + this.getPattern() + "%" : this.getPattern();
		String placeHolder = search.createParameterName();

		String whereClause = this.isIgnoreCase() ? "LOWER(" + jpqlProperty + ") " + " LIKE LOWER (:" + placeHolder + ")" :  jpqlProperty + " LIKE :" + placeHolder;
		
		if (this.escape != null) {
			whereClause += " ESCAPE '" + this.escape + "'";
		}		

		return new SearchCondition(whereClause, placeHolder, value);
	}

	// ### //
	// Get //
	// ### //

	/**
	 * Nome della property da utilizzare nella query
	 * 
	 * @return Nome della proprietà divisa da punti
	 */
	@Override
	public String getProperty() {
		return property;
	}

	/**
	 * Setta il nome della property da utilizzare nella query
	 * 
	 * @param property Nome della proprietà
	 */
	@Override
	public void setProperty(String property) {
		this.property = property;
	}

	/**
	 * Ritorna il pattern da utilizzare nella query
	 * 
	 * @return parola da confrontare
	 */
	public String getPattern() {
		return pattern;
	}

	/**
	 * Setta il valore di riferimento da utilizzare nella query
	 * 
	 * @param pattern Il pattern da cercare nella proprietà
	 */
	public void setPattern(String pattern) {
		this.pattern = pattern;
	}

	public boolean isSubstring() {
		return substring;
	}

	public void setSubstring(boolean substring) {
		this.substring = substring;
	}

	public boolean isIgnoreCase() {
		return ignoreCase;
	}

	public void setIgnoreCase(boolean ignoreCase) {
		this.ignoreCase = ignoreCase;
	}
	
	@Override
	public boolean entityPropertyAllowed() {
		return false;
	}	
	
	@Override
	public SCLike clone() {
		return new SCLike(this.property, this.substring, this.pattern, this.ignoreCase, this.escape);
	}
}
