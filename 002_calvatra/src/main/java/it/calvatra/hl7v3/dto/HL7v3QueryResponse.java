/*
 * Response to a query that also reports how many results there are. It inherits all of
 * HL7v3Response's construction paths, including those that address the reply to the request's
 * sender, and some overloads also take an explicit total count. getTotalQuantity falls back to
 * counting the subject when no total was set.
 */
package it.calvatra.hl7v3.dto;

import java.util.Collection;

public class HL7v3QueryResponse<S> extends HL7v3Response<S> {

    /**
     * Null means unset; getTotalQuantity then derives a value from the subject instead.
     */
    private Long totalQuantity;

    public HL7v3QueryResponse() {
        super();
    }

    public HL7v3QueryResponse(String messageId) {
        super(messageId);
    }

    public HL7v3QueryResponse(Sender sender, Receiver receiver) {
        super(sender, receiver);
    }

    public HL7v3QueryResponse(Sender sender, Receiver receiver, String issue) {
        super(sender, receiver, issue);
    }

    /**
     * Uses the sender/receiver parent constructor, so the subject stays null; with a null
     * totalQuantity the getter then returns null.
     */
    public HL7v3QueryResponse(Sender sender, Receiver receiver, Long totalQuantity) {
        super(sender, receiver);
        this.totalQuantity = totalQuantity;
    }

    public HL7v3QueryResponse(String messageId, Sender sender, Receiver receiver) {
        super(messageId, sender, receiver);
    }

    public HL7v3QueryResponse(String messageId, Sender sender, Receiver receiver, String issue) {
        super(messageId, sender, receiver, issue);
    }

    public HL7v3QueryResponse(String messageId, Sender sender, Receiver receiver, Long totalQuantity) {
        super(messageId, sender, receiver);
        this.totalQuantity = totalQuantity;
    }

    public HL7v3QueryResponse(S subject, Sender sender, Receiver receiver) {
        super(subject, sender, receiver);
    }

    public HL7v3QueryResponse(String messageId, S subject, Sender sender, Receiver receiver) {
        super(messageId, subject, sender, receiver);
    }

    public HL7v3QueryResponse(String messageId, S subject, Sender sender, Receiver receiver, Long totalQuantity) {
        super(messageId, subject, sender, receiver);
        this.totalQuantity = totalQuantity;
    }

    /**
     * HL7v3Response builds the receiver from the request's sender, so request must not be null
     * here or in any overload below that takes one.
     */
    public HL7v3QueryResponse(HL7v3Request<?> request) {
        super(request);
    }

    public HL7v3QueryResponse(String messageId, HL7v3Request<?> request) {
        super(messageId, request);
    }

    public HL7v3QueryResponse(HL7v3Request<?> request, S subject, Sender sender) {
        super(request, subject, sender);
    }

    public HL7v3QueryResponse(String messageId, HL7v3Request<?> request, S subject, Sender sender) {
        super(messageId, request, subject, sender);
    }

    public HL7v3QueryResponse(HL7v3Request<?> request, String issue, Sender sender) {
        super(request, issue, sender);
    }

    public HL7v3QueryResponse(String messageId, HL7v3Request<?> request, String issue, Sender sender) {
        super(messageId, request, issue, sender);
    }

    /**
     * The given total overrides the subject count, e.g. a subject list of 10 with totalQuantity 50
     * reports 50.
     */
    public HL7v3QueryResponse(HL7v3Request<?> request, S subject, Sender sender, Long totalQuantity) {
        super(request, subject, sender);
        this.totalQuantity = totalQuantity;
    }

    public HL7v3QueryResponse(String messageId, HL7v3Request<?> request, S subject, Sender sender, Long totalQuantity) {
        super(messageId, request, subject, sender);
        this.totalQuantity = totalQuantity;
    }

    /**
     * An explicit total always wins. Without one, a Collection subject counts its elements (a list
     * of 3 gives 3, an empty list gives 0) and any other non-null subject counts as 1; with
     * neither a total nor a subject, the result is null.
     */
    public Long getTotalQuantity() {
        if ((totalQuantity == null) && (getSubject() != null)) {
            S subject = getSubject();

            if (subject instanceof Collection<?>) {
                Integer size = ((Collection<?>) subject).size();
                return size.longValue();
            } else {
                return 1l;
            }
        } else {
            return totalQuantity;
        }
    }

    public void setTotalQuantity(Long totalQuantity) {
        this.totalQuantity = totalQuantity;
    }
}
