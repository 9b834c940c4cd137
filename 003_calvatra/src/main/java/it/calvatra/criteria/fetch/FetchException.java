package it.calvatra.criteria.fetch;

/**
 * Errore durante il fetch delle proprieta' lazy di un bean
 */
public class FetchException extends Exception {

	private static final long serialVersionUID = 1L;

	public FetchException(String message) {
		super(message);
	}
}
