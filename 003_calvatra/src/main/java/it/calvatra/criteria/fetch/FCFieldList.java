package it.calvatra.criteria.fetch;

import it.calvatra.util.NullUtils;
import it.calvatra.util.ReflectionUtils;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * Fetch che forza il caricamento di un gruppo di proprieta'.
 * </p>
 * <p>
 * Esempio. Caricare su un bean le proprieta 'user' e le proprieta' della user (lastname e firstname) :<br>
 * <code>{@link Fetch#fetch(FetchCriterion, Object)} <br>
 * 	(new FCFieldList("user.lastname", "user.firstname"), bean);
 * </code>
 * </p>
 */
public class FCFieldList extends FetchCriterion {


	private static final long serialVersionUID = 1L;


	private String[] fields;





	/**
	 * FetchFieldList che consente di inizializzare una lista di proprieta'.
	 * <p>
	 * Esempio. Caricare su un bean le proprieta 'user' e le proprieta' della user (lastname e firstname) :<br>
	 * <code>{@link Fetch#fetch(FetchCriterion, Object)} <br>
	 * 	(new FCFieldList("user.lastname", "user.firstname"), bean);
	 * </code>
	 * </p>
	 * @param fields lista di proprieta' da caricare. Si puo' specificare una notazione a catena con il dot, ad esempio "user.lastname".
	 */
	public FCFieldList(String ... fields) {
		super();
		this.fields = fields;
	}









	@Override
	void apply(Object bean) throws Exception {

		for (int index=0; index < this.fields.length; index++) {

			String field = this.fields[index];
			if (!NullUtils.isNull(field)) {

				//splittiamo i nomi delle properties. Se ho una lista compound, scendo nella struttura.
				String[] fieldParts = field.split("\\.");

				//inizilizzo i fetch sulle singole properties.
				applyToElement(bean, fieldParts, 0);
			}
		}
	}



	private void applyToElement(Object bean, String[] fieldParts, int startFrom) throws Exception {

		if (startFrom >= fieldParts.length) {
			return;
		}

		String propertyName = fieldParts[startFrom]; 


		//getter
		Method getter = ReflectionUtils.getGetter(bean, propertyName);
		if (getter == null) {
			throw new FetchException("Impossibile trovare un metodo getter per la proprieta' " + propertyName + " nel bean " + bean.getClass().getName());
		}

		//got
		Object got = ReflectionUtils.execGetterMethod(bean, getter);
		if (got == null) {
			//proprieta' non valorizzata: non c'e' altro da caricare.
			return;
		}

		int classType = Fetch.getClassType(getter.getReturnType());

		boolean recurse = startFrom < fieldParts.length-1; 


		if (classType == Fetch.ENTITY) {
			if (recurse) {
				//devo inizializzare la proprieta'
				applyToElement(got, fieldParts, startFrom+1);
			}
			else {
				//in questo entity, non devo andare avanti: puo' essere un entity semplice (caso segnalato : BCComune) oppure un BHEntity.
				//leggo tutte le property String, Integer, Date o Long: l'identificativo da solo non inizializza un proxy.
				List<Method> getters = ReflectionUtils.getGetters(got);
				for (Method g : getters) {
					if (g.getReturnType().isAssignableFrom(String.class) || g.getReturnType().isAssignableFrom(Integer.class) || g.getReturnType().isAssignableFrom(Date.class) || g.getReturnType().isAssignableFrom(Long.class)) {
						ReflectionUtils.execGetterMethod(got, g);
					}
				}
			}
		}
		else if (classType == Fetch.COLLECTION) {
			Collection<?> coll = (Collection<?>) got;
			coll.size();	//inizializzare "coll"; il valore restituito non viene utilizzato.

			if (recurse) {
				Iterator<?> iter = coll.iterator();
				while (iter.hasNext()) {
					Object item = iter.next();
					//non voglio i valori, voglio solo che nel bean la proprieta' di cui mi interessano i dettagli sia valorizzata.
					//devo quindi applicare il tutto su ogni elemento.
					applyToElement(item, fieldParts, startFrom+1);
				}
			}
		}
		else if (recurse) {
			throw new FetchException("La proprieta' " + propertyName + " del bean " + bean.getClass().getName() + ", su cui si richiede di eseguire il fetch, non risulta ne' un Entity ne' una Collection di Entity.");
		}
	}



	public String[] getFields() {
		return fields;
	}



}
