/*
 * JPA entity keyed by the embedded Pk of codice and start date, so one codice can have several
 * rows with different dates; importo is the only other column.
 */
package it.calvatra.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An entity with an embedded key and a validity date in it
 */
@Entity
public class Tariffa extends ModelEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Serializable with value equality, as an embedded id needs. hashCode uses codice only; equal
	 * keys have equal codes, so it stays consistent with equals.
	 */
	@Embeddable
	public static class Pk implements Serializable {
		private static final long serialVersionUID = 1L;
		private String codice;
		@Temporal(TemporalType.DATE)
		private Date dataInizio;

		public Pk() {
		}

		public Pk(String codice, Date dataInizio) {
			this.codice = codice;
			this.dataInizio = dataInizio;
		}

		public String getCodice() { return codice; }
		public void setCodice(String codice) { this.codice = codice; }
		public Date getDataInizio() { return dataInizio; }
		public void setDataInizio(Date dataInizio) { this.dataInizio = dataInizio; }

		@Override
		public boolean equals(Object o) {
			return o instanceof Pk && codice.equals(((Pk) o).codice) && dataInizio.equals(((Pk) o).dataInizio);
		}

		@Override
		public int hashCode() {
			return codice.hashCode();
		}
	}

	/**
	 * The whole Pk is the key, so the identifier and uid built in ModelEntity come from both
	 * parts, and PojoUtils writes them as text.
	 */
	@EmbeddedId
	private Pk pk;
	private Integer importo;

	public Tariffa() {
	}

	public Tariffa(Pk pk, Integer importo) {
		this.pk = pk;
		this.importo = importo;
	}

	public Pk getPk() { return pk; }
	public void setPk(Pk pk) { this.pk = pk; }
	public Integer getImporto() { return importo; }
	public void setImporto(Integer importo) { this.importo = importo; }
}
