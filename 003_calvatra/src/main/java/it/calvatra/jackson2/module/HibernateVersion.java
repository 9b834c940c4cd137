package it.calvatra.jackson2.module;

/**
 * Versioni di Hibernate supportate dai moduli
 */
public enum HibernateVersion {
	v3
}
