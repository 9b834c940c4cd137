/*
 * JPA entity for the assistito rows: id, cognome, nome, eta, two dates, sesso, a lazily fetched
 * comune and a set of telefoni strings. Identifier, uid, equals and hashCode come from
 * ModelEntity, so equality follows the identifier and not the field values.
 */
package it.calvatra.model;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import it.calvatra.enums.Sesso;

import javax.persistence.ElementCollection;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Assistito extends ModelEntity {

	private static final long serialVersionUID = 1L;

	@Id
	private Long id;
	private String cognome;
	private String nome;
	private int eta;
	/**
	 * TemporalType.DATE stores only the date part, so a time of day set on these fields is not
	 * kept in the database.
	 */
	@Temporal(TemporalType.DATE)
	private Date dataInizio;
	@Temporal(TemporalType.DATE)
	private Date dataFine;
	/**
	 * Stored by constant name, so reordering Sesso constants leaves stored rows readable, while
	 * renaming one does not.
	 */
	@Enumerated(EnumType.STRING)
	private Sesso sesso;
	/**
	 * Loaded only when read inside an open entity manager; JsonTest relies on it staying unloaded
	 * once the manager is closed.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	private Comune comune;
	/**
	 * Kept in its own collection table and fetched lazily by JPA default, which is why detached
	 * JSON leaves it out.
	 */
	@ElementCollection
	private Set<String> telefoni = new HashSet<String>();

	public Assistito() {
	}

	/**
	 * The varargs strings are copied into the set, so duplicates collapse and none leaves it
	 * empty; the dates and sesso stay null.
	 */
	public Assistito(Long id, String cognome, String nome, int eta, Comune comune, String... telefoni) {
		this.id = id;
		this.cognome = cognome;
		this.nome = nome;
		this.eta = eta;
		this.comune = comune;
		this.telefoni.addAll(java.util.Arrays.asList(telefoni));
	}

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public String getCognome() { return cognome; }
	public void setCognome(String cognome) { this.cognome = cognome; }
	public String getNome() { return nome; }
	public void setNome(String nome) { this.nome = nome; }
	public int getEta() { return eta; }
	public void setEta(int eta) { this.eta = eta; }
	public Date getDataInizio() { return dataInizio; }
	public void setDataInizio(Date dataInizio) { this.dataInizio = dataInizio; }
	public Date getDataFine() { return dataFine; }
	public void setDataFine(Date dataFine) { this.dataFine = dataFine; }
	public Sesso getSesso() { return sesso; }
	public void setSesso(Sesso sesso) { this.sesso = sesso; }
	public Comune getComune() { return comune; }
	public void setComune(Comune comune) { this.comune = comune; }
	public Set<String> getTelefoni() { return telefoni; }
	public void setTelefoni(Set<String> telefoni) { this.telefoni = telefoni; }
}
