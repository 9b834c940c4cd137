/*
 * Loads the client configuration into one process-wide instance, from the file named by the system
 * property or else from the classpath resource, and derives the sender and receiver metadata of
 * requests from it. getInstance loads on first use; reload replaces the instance, so a caller that
 * kept the old one keeps the old values.
 */
package it.calvatra.asur.client.impl;

import it.calvatra.hl7v3.dto.Metadata;
import it.calvatra.hl7v3.dto.Receiver;
import it.calvatra.hl7v3.dto.Sender;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Configurazione del client ASUR: il file asur-client.properties del classpath, o quello
 * indicato dalla system property asur.client.properties
 */
public class AsurClientProperties {

    public static final String FILE_PROPERTY = "asur.client.properties";
    private static final String DEFAULT_FILE = "/asur-client.properties";

    private static AsurClientProperties instance;

    private final Properties configuration = new Properties();

    /**
     * A missing classpath resource leaves the configuration empty, so every key reads as null; a
     * missing file named by the system property raises IllegalStateException instead.
     */
    private AsurClientProperties() {
        String file = System.getProperty(FILE_PROPERTY);
        try (InputStream in = file != null ? new FileInputStream(file) : AsurClientProperties.class.getResourceAsStream(DEFAULT_FILE)) {
            if (in != null) {
                configuration.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Impossibile leggere la configurazione del client ASUR", e);
        }
    }

    /**
     * Rilegge la configurazione
     */
    public static synchronized void reload() {
        instance = new AsurClientProperties();
    }

    /**
     * Both static methods lock the class, so concurrent first calls build only one instance.
     */
    public static synchronized AsurClientProperties getInstance() {
        if (instance == null) {
            reload();
        }
        return instance;
    }

    /**
     * Returns the live Properties held by this instance, so changes made through it are seen by
     * every caller.
     */
    public Properties getConfiguration() {
        return configuration;
    }

    /**
     * @return mittente e destinatario delle richieste del client
     */
    public Metadata getMetadata() {
        // Builds new objects on each call; an absent key leaves its field null.
        Sender sender = new Sender();
        sender.setCode(configuration.getProperty("asur.client.sender.code"));
        sender.setDescription(configuration.getProperty("asur.client.sender.description"));
        sender.setSoftware(configuration.getProperty("asur.client.sender.software"));
        Receiver receiver = new Receiver();
        receiver.setCode(configuration.getProperty("asur.client.receiver.code"));
        receiver.setDescription(configuration.getProperty("asur.client.receiver.description"));
        receiver.setSoftware(configuration.getProperty("asur.client.receiver.software"));
        Metadata metadata = new Metadata();
        metadata.setSender(sender);
        metadata.setReceiver(receiver);
        return metadata;
    }
}
