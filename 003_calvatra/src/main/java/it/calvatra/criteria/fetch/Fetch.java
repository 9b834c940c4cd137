package it.calvatra.criteria.fetch;

import it.calvatra.jpa.IEntity;
import it.calvatra.util.ReflectionUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * Fornisce controllo sull'inizializzazione dei valori di un bean (proprieta' di una entity) nel caso in cui le associazioni siano lazy.
 * <br>
 * Quando si recupera un dato con una associazione lazy, spesso e' necessario
 * accedere all'associazione per ottenerne il contenuto. 
 * Utilizzando {@link Fetch#fetch(FetchCriterion, Object)} o {@link Fetch#fetch(FetchCriterion, List)} e' possibile evitare l'accesso "sulla property".<br>
 * <br>
 * Nei casi piu' semplici, e' possibile eseguire il fetch forzato utilizzando direttamente le implementazioni predefinite di {@link FetchCriterion},
 *  altrimenti e' possibile creare la propria che deve comunque estendere {@link FetchCriterion}.
 * </p>
 * <p>
 * Esempio per l'uso:
 * <ul>
 * <li>Fetch dei valori specificati, con lista proprieta'<br> 
 * <code>Fetch.fetch(new FCFieldList("pk", "node.pk"), beans)</code><br></li>
 * </ul>
 *
 * </p>
 * @see FCFieldList
 */
public class Fetch {








	/** constante di getClassType - l'ultimo elemento della catena non e' valido (es. String) */
	public static final int OTHER = -1;

	/** constante di getClassType - l'ultimo elemento della catena e' una entity */
	public static final int ENTITY = 0;

	/** constante di getClassType - l'ultimo elemento della catena e' una Collection */
	public static final int COLLECTION = 1;



	/**
	 * Applica i FETCH sull'elemento, secondo il criterio passato.<br>
	 * 
	 * @param criterion criterio di fetch da applicare
	 * @param bean oggetto su cui applicare i FETCH
	 */
	public static void fetch(FetchCriterion criterion, Object bean) throws Exception {

		if (bean == null || criterion == null) return;
		criterion.apply(bean);
	}











	/**
	 * Applica i FETCH sulla lista di elementi passati.
	 * 
	 * @param criterion criterio di fetch da applicare
	 * @param beanList la lista di elementi su cui applicare i fetch.
	 */
	public static void fetch(FetchCriterion criterion, List<?> beanList) throws Exception {
		if (criterion == null) return;

		Iterator<?> iter = beanList.iterator();
		while (iter.hasNext()) {
			Object item = iter.next();
			if (item == null) continue;
			criterion.apply(item);
		}
	}





	/**
	 * <p>
	 * Recupera il tipo di fetch applicabile alla classe passata.
	 * Serve a capire quali elementi di una entity devono essere fetchati.
	 * </p>
	 * 
	 * @param clazz classe di cui si verifica quale tipo di fetch e' applicabile.
	 * @return {@link #OTHER}, {@link #ENTITY} o {@link #COLLECTION}
	 * @throws FetchException
	 */
	public static int getClassType(Class<?> clazz) throws FetchException {
		if (Collection.class.isAssignableFrom(clazz)) {
			return COLLECTION;
		}
		if (ReflectionUtils.isEntityBean(clazz)) {
			return ENTITY;
		}
		if (IEntity.class.isAssignableFrom(clazz)) {
			return ENTITY;
		}

		//string = other

		return OTHER;

	}














}
