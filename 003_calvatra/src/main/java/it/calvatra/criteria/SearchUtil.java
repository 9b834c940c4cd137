package it.calvatra.criteria;

import it.calvatra.criteria.search.PropertiesSearchCriterion;
import it.calvatra.criteria.search.PropertySearchCriterion;
import it.calvatra.criteria.search.SCJoin;
import it.calvatra.criteria.search.SCOrderBy;
import it.calvatra.criteria.search.SearchCriterion;
import it.calvatra.criteria.search.SearchElement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchUtil {

	/*
	 * Prefisso per i joins effettuati dalla fixOrderBy().
	 */
	private static final String left_join_alias_prefix = "left_join_";


	public static class OrderByFixResult {
		private SearchElement[] searchElements;
		private SearchCriterion[] searchCriteria;

		private OrderByFixResult() {

		}
		public OrderByFixResult(SearchElement[] se, SearchCriterion[] sc) {
			super();
			this.searchElements = se;
			this.searchCriteria = sc;
		}
		public SearchElement[] getSearchElements() {
			return searchElements;
		}
		public void setSearchElements(SearchElement[] se) {
			this.searchElements = se;
		}
		public SearchCriterion[] getSearchCriteria() {
			return searchCriteria;
		}
		public void setSearchCriteria(SearchCriterion[] sc) {
			this.searchCriteria = sc;
		}
	}


	/**
	 * Metodo di utilita' volto a rimuovere tutti i criteri di ricerca relativi all'ordinamento della query.
	 * 
	 * @param criteria lista di criteri di ricerca, all'interno della quale ricercare gli order by
	 * @return la lista di <code>SearchCriterion</code> priva dei criteri di ordinamento.
	 */
	public static SearchCriterion[] removeOrderBy(SearchCriterion... criteria) {
		List<SearchCriterion> criteri = new ArrayList<SearchCriterion>();
		if (criteria != null) {
			for (SearchCriterion criterio : criteria) {
				if (!(criterio instanceof it.calvatra.criteria.search.SCOrderBy)) {
					criteri.add(criterio);
				}
			}
		}
		return criteri.toArray(new SearchCriterion[criteri.size()]);
	}

	/**
	 * Metodo di utilita' per correggere degli eventuali orderBy, operati su default associations. Esegue left join relazionali, per questi elementi.
	 * 
	 * @param criteria lista di criteri di ricerca da correggere
	 * @return gli elementi di ricerca e i criteri corretti
	 */
	public static OrderByFixResult fixOrderBy(SearchCriterion... criteria) {

		List<SearchElement> searchElements = new ArrayList<SearchElement>();
		SearchCriterion[] sc = null;
		SearchElement[] se = null;

		searchElements.add(new SearchElement());

		if (criteria != null) {

			//find implicit ij
			Set<String> implicitJoins = getImplicitInnerJoin(criteria);

			List<SearchCriterion> finalCriteria = new ArrayList<SearchCriterion>();

			for (SearchCriterion criterion : criteria) {

				if (criterion instanceof SCOrderBy) {

					SCOrderBy orderBy = (SCOrderBy) criterion;
					if (!orderBy.getProperty().contains(".")) {
						//property su cui non portare nessun problema di implicit/explicit join
						finalCriteria.add(criterion);
					}
					else {
						//scomponiamo la proprieta', ricostruiamola correggendo eventuali omissioni da parte dell'utente, relative a joins impliciti
						String propertyPrefix = "";
						String[] properties = orderBy.getProperty().split("\\.");
						for (int p=0; p < properties.length - 1; p++) {

							if (properties[p].equalsIgnoreCase("pk")) {
								propertyPrefix = propertyPrefix + "pk."; 	//es. process.pk.file
							}
							else {
								String propertyName = propertyPrefix + properties[p]; 

								if (implicitJoins.contains(propertyName)) {
									//in questo caso, la property in questione e' coinolta in una ij.
									propertyPrefix = propertyName + ".";
								}
								else {
									//in questo caso, non e' coinvolta in una ij, quindi va necessariamente resa left.
									//queste selection devono sempre avere un alias, perche' altrimenti in un join di restituerebbe direttamente l'entity e non una lista di valori.
									String joinAlias = left_join_alias_prefix + p + properties[p];   //l'alias comprende la posizione della proprieta' nella catena
									finalCriteria.add(new SCJoin(joinAlias, propertyName, true));
									propertyPrefix = joinAlias + "."; 
								}
							}
						}

						//lastProperty
						String propertyName = propertyPrefix + properties[properties.length-1]; 
						searchElements.add(new SearchElement(propertyName));
						finalCriteria.add(new SCOrderBy(propertyName, orderBy.getDescending()));
					}
				}
				else {
					//criteria qualsiasi, non e' un order by.
					finalCriteria.add(criterion);
				}
			} 

			sc = finalCriteria.toArray(new SearchCriterion[finalCriteria.size()]);
		}
		se = searchElements.toArray(new SearchElement[searchElements.size()]);

		return new OrderByFixResult(se, sc);

	}


	/**
	 * Dati in input dei criteri di ricerca, recupera l'elenco dei join built-in, impliciti ed espliciti.
	 * Si noti che questi ultimi comprendono anche i casi in cui viene eseguita una ricerca tipo :
	 * <code>SCEqualProperty("utente.indirizzo", idIndirizzo);</code>
	 * In questo caso, viene eseguita una una ij su "utente".
	 * Si noti inoltre che alcuni join richiesti dall'utente possono essere left.
	 * 
	 * @param criterias criteri di ricerca da analizzare
	 * @return l'elenco delle proprieta' coinvolte in join
	 */
	private static Set<String> getImplicitInnerJoin(SearchCriterion...criterias) {
		
		
		Set<String> ij = new HashSet<String>();
		
		if (criterias == null) {
			return ij;
		}

		for (SearchCriterion criteria : criterias) {

			if (criteria instanceof PropertySearchCriterion) {
				PropertySearchCriterion psc = (PropertySearchCriterion) criteria;
				String property = psc.getProperty();
				ij.addAll(getImplicitInnerJoin(property, psc.entityPropertyAllowed()));
			}
			
			if (criteria instanceof PropertiesSearchCriterion) {
				PropertiesSearchCriterion psc = (PropertiesSearchCriterion) criteria;
				String[] properties = psc.getProperties();
				for (String property : properties) {
					ij.addAll(getImplicitInnerJoin(property, psc.entityPropertyAllowed()));
				}
			}
		}

		return ij;
		
	}
	
	/**
	 * Analizzo una proprieta' di entity. Ricerco una ij, sia esplicita che implicita.
	 * 
	 * @param property proprieta' di un'entity di cui si desidera analizzare la ij
	 * @param includeLastProperty true per includere l'ultimo elemento della catena di proprieta', false altrimenti.
	 * @return l'elenco di ij (join relazionali) implicite effettuate sull'entity
	 */
	private static Set<String> getImplicitInnerJoin(String property, boolean includeLastProperty) {
		Set<String> ij = new HashSet<String>();
		
		if (property == null || property.equals("*")) {
			return ij;
		}
	
		String[] properties = property.split("\\.");
		String prefix = "";
	
		for (int i=0; i < properties.length; i++) {
			if ( (i == properties.length-1) && (!includeLastProperty)) break;
			
			String pname = prefix + properties[i];
			ij.add(pname);
			prefix = pname + ".";
		}

		return ij;

		
	}
	
	
}
