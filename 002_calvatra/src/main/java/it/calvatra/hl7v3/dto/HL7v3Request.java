/*
 * Adds an author and a separate request id to a message; the request id, like the message id, is
 * generated whenever it is not given or is null, so getId never returns null. HL7v3Response reads
 * the request's sender to address its reply.
 */
package it.calvatra.hl7v3.dto;

public class HL7v3Request<S> extends HL7v3Message<S> {

    private String author;
    /**
     * Distinct from the inherited messageId; the no-arg constructor gives each an independent
     * UUID.
     */
    private String id; // Request Id

    public HL7v3Request() {
        super();
        this.id = generateId();
    }

    public HL7v3Request(String messageId, String requestId) {
        super(messageId);
        this.id = requestId;
        if (this.id == null) {
            this.id = generateId();
        }
    }

    public HL7v3Request(S subject, String author, Sender sender, Receiver receiver) {
        super(subject, sender, receiver);
        this.id = generateId();
        this.author = author;
    }

    public HL7v3Request(String messageId, String requestId, S subject, String author, Sender sender, Receiver receiver) {
        super(messageId, subject, sender, receiver);
        this.id = requestId;
        if (this.id == null) {
            this.id = generateId();
        }
        this.author = author;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getId() {
        return id;
    }
}
