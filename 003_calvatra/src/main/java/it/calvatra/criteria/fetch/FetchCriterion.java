package it.calvatra.criteria.fetch;

import java.io.Serializable;

/**
 * <p>
 * Base astratta per un FetchCriterion, utilizzabile da {@link Fetch#fetch(FetchCriterion, Object)} o
 * da {@link Fetch#fetch(FetchCriterion, java.util.List)}.
 */
public abstract class FetchCriterion implements Serializable{

	/** per serializzazione */
	private static final long serialVersionUID = 1L;

	abstract void apply(Object bean) throws Exception;

}
