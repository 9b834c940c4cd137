/*
 * Checked exception that can carry an error code and a user-facing message. The coded constructors
 * build the exception text from both parts and also keep each part separately. getErrorMessage
 * falls back to that text when no separate message was stored.
 */
package it.calvatra.exception;

import it.calvatra.pojo.CodedMessage;
import it.calvatra.service.ServiceMessages;

/**
 * Eccezione contenente errori leggibili ad un utente
 */

public class UserReadableException extends Exception
{	
	private static final long serialVersionUID = 1L;
	
	private String errorCode;
	private String errorMessage;


	public UserReadableException(String message) {
		super(message);
	}
	public UserReadableException(Throwable cause) {
		super(cause);
	}
	public UserReadableException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public UserReadableException(ServiceMessages messages) {
		super(messages.toText());
	}
	
	/**
	 * Uses the CodedMessage code and content as the errorCode and errorMessage.
	 */
	public UserReadableException(CodedMessage message) {
		this(message.getCodice(),message.getContent());
	}
	
	/**
	 * Code E01 with message "missing" gives the exception text "Errore (E01): missing".
	 */
	public UserReadableException(String errorCode, String errorMessage) {
		this("Errore (" + errorCode + "): " + errorMessage);
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}
	public UserReadableException(String errorCode, String errorMessage, Throwable t) {
		this("Errore (" + errorCode + "): " + errorMessage, t);
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public String getErrorCode() {
		return errorCode;
	}
	
	/**
	 * The plain-message, cause and ServiceMessages constructors leave errorMessage null, so the
	 * full exception text is returned.
	 */
	public String getErrorMessage() {
		if (errorMessage != null) {
			return errorMessage;
		}
		else {
			return getMessage();
		}
	}

	
}
