/*
 * Callback contract with a setup step taking a raw parameter map and two hooks that receive a
 * MessageDigest.
 */
package it.calvatra.crypto.digest;

import java.security.MessageDigest;
import java.util.Map;

/**
 *  Interfaccia DigestCallback
 */
public interface DigestCallback {

	void init(Map parameters);
	
	void preDigest(MessageDigest messageDigest);
	
	void postDigest(MessageDigest messageDigest);
}
