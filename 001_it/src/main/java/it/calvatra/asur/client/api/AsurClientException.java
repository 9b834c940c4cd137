/*
 * Checked error of the ASUR client, carrying a message and optionally its underlying cause.
 */
package it.calvatra.asur.client.api;

/**
 * Errore del client ASUR
 */
public class AsurClientException extends Exception {

    private static final long serialVersionUID = 1L;

    public AsurClientException(String message) {
        super(message);
    }

    public AsurClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
