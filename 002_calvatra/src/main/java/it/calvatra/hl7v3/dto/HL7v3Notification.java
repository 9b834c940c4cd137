/*
 * Adds nothing to HL7v3Message except a concrete type; each constructor passes its arguments
 * straight up, so a null messageId still gets a generated id.
 */
package it.calvatra.hl7v3.dto;

public class HL7v3Notification<S> extends HL7v3Message<S> {

    public HL7v3Notification() {
        super();
    }

    public HL7v3Notification(String messageId) {
        super(messageId);
    }

    public HL7v3Notification(S subject, Sender sender, Receiver receiver) {
        super(subject, sender, receiver);
    }

    public HL7v3Notification(String messageId, S subject, Sender sender, Receiver receiver) {
        super(messageId, subject, sender, receiver);
    }
}
