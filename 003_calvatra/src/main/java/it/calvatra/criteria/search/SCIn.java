package it.calvatra.criteria.search;

import it.calvatra.util.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Classe utilizzata per generare la porzione di codice JQPL relativo al test di una proprietà rispetto ad un insieme di valori.
 */
public class SCIn implements PropertySearchCriterion, JPQLWhere {
	private static final long serialVersionUID = 1L;

	private String property;
	
	private Collection<?> values;

	private Search subSelect;

	private boolean notIn = false;

	public SCIn() {
		super();
	}

	/**
	 * Costruttore della classe.
	 * 
	 * @param property
	 *            Nome della proprietà da usare nella query
	 * @param values
	 *            Insieme dei valori di riferimento.
	 */
	public SCIn(String property, Object... values) {
		this(property, false, values);
	}
	
	/**
	 * Costruttore della classe.
	 * 
	 * @param property
	 *            Nome della proprietà da usare nella query
	 * @param notIn
	 *            se true indica che si vuole una condizione NOT IN
	 * @param values
	 *            Insieme dei valori di riferimento.
	 */
	public SCIn(String property, boolean notIn, Object... values) {
		this(property, notIn, (values == null?new ArrayList<Object>():Arrays.asList(values)), null);
	}
	
	/**
	 * 
	 * @param property
	 *            Nome della proprietà da usare nella query
	 * @param values
	 *            Insieme dei valori di riferimento.
	 */
	public SCIn(String property, Collection<?> values) {
		this(property, false, values);
	}
	
	/**
	 * Costruttore della classe.
	 * 
	 * @param property
	 *            Nome della proprietà da usare nella query
	 * @param notIn
	 *            se true indica che si vuole una condizione NOT IN
	 * @param values
	 *            Insieme dei valori di riferimento.
	 */
	public SCIn(String property, boolean notIn, Collection<?> values) {
		this(property, notIn, values, null);
	}
	
	/**
	 * Costruttore della classe.
	 *
	 * @param values
	 *            Insieme dei valori di riferimento.
	 */
	public SCIn(Object... values) {
		this(false, values);
	}

	/**
	 * Costruttore della classe.
	 * 
	 * @param notIn
	 *            se true indica che si vuole una condizione NOT IN
	 * @param values
	 *            Insieme dei valori di riferimento.
	 */
	public SCIn(boolean notIn, Object... values) {
		this("*", notIn, values);
	}

	/**
	 * Costruttore della classe.
	 * 
	 * @param values
	 *            Insieme dei valori di riferimento.
	 */
	public SCIn(Collection<Object> values) {
		this(false, values);
	}

	/**
	 * Costruttore della classe.
	 * 
	 * @param notIn
	 *            se true indica che si vuole una condizione NOT IN
	 * @param values
	 *            Insieme dei valori di riferimento.
	 */
	public SCIn(boolean notIn, Collection<Object> values) {
		this("*", notIn, values);
	}

	/**
	 * 
	 * @param property
	 *            Nome della proprietà da usare nella query
	 * @param subSelect
	 *            Query secondaria che rappresenta l'insieme di valori di riferimento
	 */
	public SCIn(String property, Search subSelect) {
		this(property, false, subSelect);
	}

	/**
	 * Costruttore della classe.
	 * 
	 * @param property
	 *            Nome della proprietà da usare nella query
	 * @param notIn
	 *            se true indica che si vuole una condizione NOT IN
	 * @param subSelect
	 *            Query secondaria che rappresenta l'insieme di valori di riferimento
	 */
	public SCIn(String property, boolean notIn, Search subSelect) {
		this(property, notIn, null, subSelect);
	}
	
	private SCIn(String property, boolean notIn, Collection<?> values, Search subSelect) {
		super();
		
		this.property = property;
		this.values = values;
		this.notIn = notIn;
		this.subSelect = subSelect;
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
		String whereClause = isNotIn() ? "1 = 1" : "1 = 0";
		Map<String, Object> parameters = new HashMap<String, Object>();

		if (this.getSubSelect() != null) {
			Search subSelect = this.getSubSelect();
			if (subSelect.getParentSearch() == null) {
				// i nomi dei parametri della sotto-ricerca devono proseguire quelli della ricerca esterna
				List<SearchCriterion> subCriteria = new ArrayList<SearchCriterion>(subSelect.getJoins());
				subCriteria.addAll(subSelect.getWhere());
				subSelect = search.createSubSearch(subSelect.getSubject(), subSelect.getFrom(), subCriteria.toArray(new SearchCriterion[subCriteria.size()]));
			}
			SearchQuery subQuery = subSelect.buildQuery();
			whereClause = jpqlProperty + (isNotIn() ? " NOT" : "") + " IN ( " + subQuery.getStatement() + " )";
			parameters = subQuery.getParameters();
		} else {
			List<String> placeHolders = new ArrayList<String>();
			Collection<?> vals = getValues();

			for (Object value : vals) {
				String placeHolder = search.createParameterName();

				parameters.put(placeHolder, value);
				placeHolders.add(placeHolder);
			}

			if (placeHolders.size() > 0) {
				whereClause = jpqlProperty + (isNotIn() ? " NOT" : "") + " IN (:" + ListUtils.join(", :", placeHolders) + ")";
			}
		}

		return new SearchCondition(whereClause, parameters);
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
	 * L'insieme di valori memorizzati.
	 * 
	 * @return una Collection contenente tutti i valori inseriti.
	 */
	public Collection<?> getValues() {
		if (this.values == null) {
			this.values = new ArrayList<Object>();
		}

		return this.values;
	}

	/**
	 * Setta il valore di riferimento da utilizzare nella query
	 * e rimuove la subquery se presente.
	 * 
	 * @param values
	 *            Un generico oggetto da utilizzare
	 */
	public void setValues(Collection<?> values) {
		this.values = values;
		this.setSubSelect(null);
	}

	/**
	 * Ritorna il Search dal quale deriva l'insieme dei valori di riferimento
	 * 
	 * @return Query secondaria
	 * @see SCIn#setSubSelect(Search)
	 */
	public Search getSubSelect() {
		return subSelect;
	}

	/**
	 * Setta la query secondaria da cui deriva l'insieme dei valori di riferimento
	 * 
	 * @param subSelect
	 *            un generico Search
	 */
	public void setSubSelect(Search subSelect) {
		this.subSelect = subSelect;
	}

	public boolean isNotIn() {
		return notIn;
	}

	public void setNotIn(boolean notIn) {
		this.notIn = notIn;
	}

	@Override
	public boolean entityPropertyAllowed() {
		return true;
	}
	
	@Override
	public SCIn clone() {
		return new SCIn(this.property, this.notIn, this.values, this.subSelect);
	}	
}
