/*
 * Reply message that may carry an issue string and a link to the request it answers. Constructors
 * taking a request funnel into two private ones that set the receiver to a copy of the request's
 * sender, so the reply is addressed to the request's originator; the others take sender and
 * receiver directly, with a given subject or a null one.
 */
package it.calvatra.hl7v3.dto;

public class HL7v3Response<S> extends HL7v3Message<S> {

    /**
     * Null for responses built without a request.
     */
    private HL7v3Request<?> request;
    private String issue;

    public HL7v3Response() {
        super();
    }

    public HL7v3Response(String messageId) {
        super(messageId);
    }

    /**
     * Passes null as the subject, selecting the subject/sender/receiver parent constructor.
     */
    public HL7v3Response(Sender sender, Receiver receiver) {
        super(null, sender, receiver);
    }

    public HL7v3Response(Sender sender, Receiver receiver, String issue) {
        super(null, sender, receiver);
        this.issue = issue;
    }

    public HL7v3Response(String messageId, Sender sender, Receiver receiver) {
        super(messageId, null, sender, receiver);
    }

    public HL7v3Response(String messageId, Sender sender, Receiver receiver, String issue) {
        super(messageId, null, sender, receiver);
        this.issue = issue;
    }

    public HL7v3Response(S subject, Sender sender, Receiver receiver) {
        super(subject, sender, receiver);
    }

    public HL7v3Response(String messageId, S subject, Sender sender, Receiver receiver) {
        super(messageId, subject, sender, receiver);
    }

    /**
     * Delegates with null subject, issue and sender; the receiver is still derived from the
     * request.
     */
    public HL7v3Response(HL7v3Request<?> request) {
        this(request, null, null, null);
    }

    public HL7v3Response(String messageId, HL7v3Request<?> request) {
        this(messageId, request, null, null, null);
    }

    public HL7v3Response(HL7v3Request<?> request, S subject, Sender sender) {
        this(request, subject, null, sender);
    }

    public HL7v3Response(String messageId, HL7v3Request<?> request, S subject, Sender sender) {
        this(messageId, request, subject, null, sender);
    }

    public HL7v3Response(HL7v3Request<?> request, String issue, Sender sender) {
        this(request, null, issue, sender);
    }

    public HL7v3Response(String messageId, HL7v3Request<?> request, String issue, Sender sender) {
        this(messageId, request, null, issue, sender);
    }

    /**
     * Request must be non-null and have a sender, because createReceiver reads the sender's fields
     * directly; otherwise construction throws NullPointerException.
     */
    private HL7v3Response(HL7v3Request<?> request, S subject, String issue, Sender sender) {
        super(subject, sender, createReceiver(request.getSender()));
        this.request = request;
        this.issue = issue;
    }

    private HL7v3Response(String messageId, HL7v3Request<?> request, S subject, String issue, Sender sender) {
        super(messageId, subject, sender, createReceiver(request.getSender()));
        this.request = request;
        this.issue = issue;
    }

    public HL7v3Request<?> getRequest() {
        return request;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    // The response goes back to whoever sent the request
    private static Receiver createReceiver(Sender sender) {
        // Copies each of the four fields into a new Receiver; the Organization is shared by
        // reference, not copied, so changing it affects both.
        Receiver receiver = new Receiver();

        receiver.setCode(sender.getCode());
        receiver.setDescription(sender.getDescription());
        receiver.setSoftware(sender.getSoftware());
        receiver.setOrganization(sender.getOrganization());

        return receiver;
    }
}
