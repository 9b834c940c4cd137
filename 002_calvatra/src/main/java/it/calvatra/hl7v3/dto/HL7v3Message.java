/*
 * Holds what every message in this package carries: an id, a subject of type S, a sender and a
 * receiver, plus an optional QName type and an untyped raw object. Every constructor leaves a
 * non-null message id, generating a random UUID string when none or null is given, and subclasses
 * reuse generateId for their own ids.
 */
package it.calvatra.hl7v3.dto;

import java.util.UUID;

import javax.xml.namespace.QName;

public abstract class HL7v3Message<S> {

    /**
     * Never null after construction and has no setter, so it stays fixed for the object's
     * lifetime.
     */
    private String messageId;
    private S subject;
    private Sender sender;
    private Receiver receiver;

    /**
     * No constructor sets this or raw, so both stay null until their setters are called.
     */
    private QName type;
    private Object raw;

    public HL7v3Message() {
        messageId = generateId();
    }

    public HL7v3Message(String messageId) {
        this.messageId = messageId;
        if (this.messageId == null) {
            this.messageId = generateId();
        }
    }

    public HL7v3Message(S subject, Sender sender, Receiver receiver) {
        this.messageId = generateId();
        this.subject = subject;
        this.sender = sender;
        this.receiver = receiver;
    }

    public HL7v3Message(String messageId, S subject, Sender sender, Receiver receiver) {
        this.messageId = messageId;
        if (this.messageId == null) {
            this.messageId = generateId();
        }
        this.subject = subject;
        this.sender = sender;
        this.receiver = receiver;
    }

    public String getMessageId() {
        return messageId;
    }

    public Sender getSender() {
        return sender;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

    public Receiver getReceiver() {
        return receiver;
    }

    public void setReceiver(Receiver receiver) {
        this.receiver = receiver;
    }

    public S getSubject() {
        return subject;
    }

    public void setSubject(S subject) {
        this.subject = subject;
    }

    public QName getType() {
        return type;
    }

    public void setType(QName type) {
        this.type = type;
    }

    public Object getRaw() {
        return raw;
    }

    public void setRaw(Object raw) {
        this.raw = raw;
    }

    /**
     * Being final, subclasses cannot change it, so every id it hands out is a fresh random UUID in
     * its usual 36-character hyphenated form.
     */
    final protected String generateId() {
        return UUID.randomUUID().toString();
    }
}
