/*
 * Declares the patient-administration operations over HL7 v3 messages as two mirrored sets.
 * Methods taking a DTO return an XML Source to send. Methods taking a Source parse a received
 * message back into an HL7v3Message subtype carrying IPaziente, IRicerca or a plain String. Each
 * message kind is named by a QName in TAGS, all in the urn:hl7-org:v3 namespace that
 * HL7v3NamespaceContext maps to hl7. Every method may throw any checked Exception.
 */
package it.calvatra.hl7v3.api;

import it.calvatra.hl7v3.dto.HL7v3Message;
import it.calvatra.hl7v3.dto.HL7v3Notification;
import it.calvatra.hl7v3.dto.HL7v3QueryResponse;
import it.calvatra.hl7v3.dto.HL7v3Request;
import it.calvatra.hl7v3.dto.HL7v3Response;
import it.calvatra.sanita.api.pazienti.IPaziente;
import it.calvatra.sanita.api.pazienti.IRicerca;

import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.transform.Source;

public interface PatientAdministration {

	/**
	 * Root element names for each interaction; the entries ending in UV02 carry a different suffix
	 * from the rest and are marked deprecated.
	 */
	public static final class TAGS {

		/**
		 * Find Candidates Query
		 */
		public final static QName PRPA_IN201301UV = new QName("urn:hl7-org:v3", "PRPA_IN201301UV");

		/**
		 * Find Candidates Query Response
		 */
		public final static QName PRPA_IN201302UV = new QName("urn:hl7-org:v3", "PRPA_IN201302UV");

		/**
		 * Get Demographics Query
		 */
		@Deprecated
		public final static QName PRPA_IN201305UV02 = new QName("urn:hl7-org:v3", "PRPA_IN201305UV02");

		/**
		 * Get Identifiers Query
		 */
		public final static QName PRPA_IN201306UV = new QName("urn:hl7-org:v3", "PRPA_IN201306UV");

		/**
		 * Get Demographics Query Response
		 */
		@Deprecated
		public final static QName PRPA_IN201307UV02 = new QName("urn:hl7-org:v3", "PRPA_IN201307UV02");

		/**
		 * Get Identifiers Query Response
		 */
		public final static QName PRPA_IN201308UV = new QName("urn:hl7-org:v3", "PRPA_IN201308UV");

		/**
		 * Add/Register Patient Record Request
		 */
		public final static QName PRPA_IN201311UV = new QName("urn:hl7-org:v3", "PRPA_IN201311UV");

		/**
		 * Revise/Update Patient Record Request
		 */
		@Deprecated
		public final static QName PRPA_IN201312UV02 = new QName("urn:hl7-org:v3", "PRPA_IN201312UV02");

		/**
		 * Add/Register Patient Record Request Response<br>
		 * accepted
		 */
		public final static QName PRPA_IN201313UV = new QName("urn:hl7-org:v3", "PRPA_IN201313UV");

		/**
		 * Add/Register Patient Record Request Response<br>
		 * rejected
		 */
		public final static QName PRPA_IN201314UV = new QName("urn:hl7-org:v3", "PRPA_IN201314UV");

		/**
		 * Revise/Update Patient Record Request Response<br>
		 * accepted
		 */
		public final static QName PRPA_IN201315UV = new QName("urn:hl7-org:v3", "PRPA_IN201315UV");

		/**
		 * Revise/Update Patient Record Request Response<br>
		 * rejected
		 */
		public final static QName PRPA_IN201316UV = new QName("urn:hl7-org:v3", "PRPA_IN201316UV");

	}

	Source getIdentifiersQueryResponse(HL7v3QueryResponse<IPaziente> response) throws Exception;

	Source getDemographicsQueryResponse(HL7v3QueryResponse<IPaziente> response) throws Exception;

	/**
	 * Takes a list of patients, since a find-candidates query can match several, while the
	 * single-patient query responses take one IPaziente.
	 */
	Source findCandidatesQueryResponse(HL7v3QueryResponse<List<? extends IPaziente>> response) throws Exception;

	Source recordAdded(HL7v3Notification<IPaziente> notification) throws Exception;

	Source recordRevised(HL7v3Notification<IPaziente> notification) throws Exception;

	/**
	 * Each accepted and rejected pair shares a parameter type, so the method chosen, not the
	 * payload, decides which response kind is produced.
	 */
	Source addRequestAccepted(HL7v3Response<IPaziente> response) throws Exception;

	Source addRequestRejected(HL7v3Response<IPaziente> response) throws Exception;

	Source reviseRequestAccepted(HL7v3Response<IPaziente> response) throws Exception;

	Source reviseRequestRejected(HL7v3Response<IPaziente> response) throws Exception;

	/**
	 * The only outbound query builder declared; it carries an IRicerca search instead of a
	 * patient.
	 */
	Source findCandidatesQuery(HL7v3Request<IRicerca> request) throws Exception;

	/**
	 * The Source overloads below parse in the opposite direction to the builders above, with
	 * matching names and payload types.
	 */
	HL7v3Response<IPaziente> addRequestAccepted(Source message) throws Exception;

	HL7v3Response<IPaziente> addRequestRejected(Source message) throws Exception;

	HL7v3Response<IPaziente> reviseRequestAccepted(Source message) throws Exception;

	HL7v3Response<IPaziente> reviseRequestRejected(Source message) throws Exception;

	HL7v3Notification<IPaziente> recordAdded(Source message) throws Exception;

	HL7v3Notification<IPaziente> recordRevised(Source message) throws Exception;

	HL7v3QueryResponse<IPaziente> getIdentifiersQueryResponse(Source message) throws Exception;

	HL7v3QueryResponse<IPaziente> getDemographicsQueryResponse(Source message) throws Exception;

	HL7v3QueryResponse<List<? extends IPaziente>> findCandidatesQueryResponse(Source message) throws Exception;

	/**
	 * Demographics and identifiers queries come back with a String payload, not an IRicerca.
	 */
	HL7v3Request<String> getDemographicsQuery(Source message) throws Exception;

	HL7v3Request<String> getIdentifiersQuery(Source message) throws Exception;

	HL7v3Request<IRicerca> findCandidatesQuery(Source message) throws Exception;

	/**
	 * Add and revise requests exist only as parsers here; no method builds them as a Source.
	 */
	HL7v3Request<it.calvatra.sanita.api.pazienti.IPaziente> addRequest(Source request) throws Exception;

	HL7v3Request<it.calvatra.sanita.api.pazienti.IPaziente> reviseRequest(Source request) throws Exception;

	/**
	 * Returns HL7v3Message<?>, so callers must check the concrete type or payload before using it.
	 */
	HL7v3Message<?> handle(Source message) throws Exception;

}
