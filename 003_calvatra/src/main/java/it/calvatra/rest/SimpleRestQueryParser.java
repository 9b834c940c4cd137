package it.calvatra.rest;

import it.calvatra.criteria.search.JPQLWhere;
import it.calvatra.criteria.search.SCCompare;
import it.calvatra.criteria.search.SCLike;
import it.calvatra.criteria.search.SCNull;
import it.calvatra.criteria.search.SCOr;
import it.calvatra.criteria.search.SearchCriterion;
import it.calvatra.util.ReflectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.UriInfo;

public class SimpleRestQueryParser implements RestQueryParser {
	
	public static final String IGNORECASE_PNAME = "qignorecase";

	private final Class<?> rootClass;
	
	private String ignoreCaseParameter;

	public SimpleRestQueryParser(Class<?> rootClass) {
		this(rootClass, IGNORECASE_PNAME);
	}

	public SimpleRestQueryParser(Class<?> rootClass, String ignoreCaseParameter) {
		this.rootClass = rootClass;
		this.ignoreCaseParameter = ignoreCaseParameter;
	}

	@Override
	public List<SearchCriterion> parse(UriInfo ui) throws Exception {
		List<SearchCriterion> criteria = new ArrayList<SearchCriterion>();
		
		// costruzione criteri di ricerca sulla base dei parametri passati
		boolean ignoreCase = false;
		if (ui.getQueryParameters().containsKey(ignoreCaseParameter)) {
			String ignoreCaseParam = ui.getQueryParameters().getFirst(
					ignoreCaseParameter);
			if (ignoreCaseParam == null || ignoreCaseParam.equals("")
					|| ignoreCaseParam.equalsIgnoreCase("true")) {
				ignoreCase = true;
			}
		}

		MultivaluedMap<String, String> parameters = ui.getQueryParameters();
		Set<String> parametersNames = parameters.keySet();

		for (String parameterName : parametersNames) {
			SearchCriterion criterion = this.handleParameter(parameterName,
					parameters.get(parameterName), ignoreCase);
			if (criterion != null) {
				criteria.add(criterion);
			}
		}
		
		return criteria;
	}

	protected Class<?> getRootClass() {
		return this.rootClass;
	}
	
	/**
	 * Questa funzione gestisce il parametro corrente
	 * 
	 * @param parameterName
	 *            il nome del parametro
	 * @param parameterValues
	 *            il valore del parametro
	 * @param ignoreCase
	 *            indica se deve essere ignorato il case
	 * @return il criterio relativo a questo parametro, eventualmente <code>null</code>
	 * @throws Exception
	 */
	protected JPQLWhere handleParameter(String parameterName,
			List<String> parameterValues, boolean ignoreCase) throws Exception {
		JPQLWhere sc = null;
		// controllo che sia un parametro utilizzabile
		Class<?> parameterExpectedType = ReflectionUtils.getPropertyType(
				rootClass, parameterName, true);
		if (parameterExpectedType != null) {
			// aggiungo eventuale criterio
			if (parameterValues == null) {
				sc = new SCNull(parameterName);
			} else if (parameterValues.isEmpty()) {
				sc = doHandleParameter(parameterName, null, ignoreCase,
						parameterExpectedType);
			} else if (parameterValues.size() > 1) {
				JPQLWhere[] orCriteria = new JPQLWhere[parameterValues.size()];
				int i = 0;
				for (String parameterValue : parameterValues) {
					orCriteria[i] = doHandleParameter(parameterName, parameterValue, ignoreCase,
							parameterExpectedType);
					i++;
				}
				sc = new SCOr(orCriteria);
			} else {
				sc = doHandleParameter(parameterName, parameterValues.get(0), ignoreCase,
						parameterExpectedType);
			}
		}
		return sc;
	}	
	
	/**
	 * Questa funzione gestisce il parametro corrente
	 * 
	 * @param parameterName
	 *            il nome del parametro
	 * @param parameterValue
	 *            il valore del parametro
	 * @param ignoreCase
	 *            indica se deve essere ignorato il case
	 * @return il criterio relativo a questo parametro, eventualmente <code>null</code>
	 * @throws Exception
	 */
	protected SearchCriterion handleParameter(String parameterName,
			String parameterValue, boolean ignoreCase) throws Exception {
		SearchCriterion sc = null;
		// controllo che sia un parametro utilizzabile
		Class<?> parameterExpectedType = ReflectionUtils.getPropertyType(
				rootClass, parameterName, true);
		if (parameterExpectedType != null) {
			sc = doHandleParameter(parameterName, parameterValue, ignoreCase,
					parameterExpectedType);
		}
		return sc;
	}
	
	private JPQLWhere doHandleParameter(String parameterName,
			String parameterValue, boolean ignoreCase,
			Class<?> parameterExpectedType) throws Exception {
		if (parameterValue == null) {
			return new SCNull(parameterName);
		} else if (String.class.isAssignableFrom(parameterExpectedType)) {
			// controllo la sintassi di comparazione
			if (parameterValue.contains("*") || parameterValue.contains("?")) {
				// aggiungo criterio di like
				parameterValue = RestUtil.transformLikeStringParameter(parameterValue);
				JPQLWhere criterion = new SCLike(parameterName,
						parameterValue, ignoreCase, RestUtil.escapeSequence);
				return criterion;
			} else {
				// aggiungo criterio di comparazione
				JPQLWhere criterion = new SCCompare(parameterName,
						parameterValue, ignoreCase);
				return criterion;
			}

		} else if (parameterExpectedType.isEnum()) {
			// "costruisco" l'enumerativo
			@SuppressWarnings("unchecked")
			Class<Enum> enumClass = (Class<Enum>) parameterExpectedType;
			Enum<?> compareValue = Enum.valueOf(enumClass, parameterValue);
			// aggiungo criterio di comparazione
			JPQLWhere criterion = new SCCompare(parameterName,
					compareValue);
			return criterion;
		} else {
			// in qualsiasi altro caso partiamo da una stringa
			Object compareValue = RestUtil.getConvertUtils().convert(parameterValue, parameterExpectedType);
			// aggiungo criterio di comparazione
			JPQLWhere criterion = new SCCompare(parameterName,
					compareValue);
			return criterion;
		}
	}

}
