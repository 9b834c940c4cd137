/*
 * JPA entity for comune rows with id, codice and descrizione, plus the inverse list of the
 * assistiti that point at it; identity and uid come from ModelEntity.
 */
package it.calvatra.model;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;

@Entity
public class Comune extends ModelEntity {

	private static final long serialVersionUID = 1L;

	@Id
	private Long id;
	private String codice;
	private String descrizione;
	/**
	 * mappedBy makes Assistito.comune the owning side, so changes only to this list are not
	 * written. The list is lazy by default, so it must be touched before the entity manager
	 * closes.
	 */
	@OneToMany(mappedBy = "comune")
	private List<Assistito> assistiti = new ArrayList<Assistito>();

	public Comune() {
	}

	public Comune(Long id, String codice, String descrizione) {
		this.id = id;
		this.codice = codice;
		this.descrizione = descrizione;
	}

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }
	public String getCodice() { return codice; }
	public void setCodice(String codice) { this.codice = codice; }
	public String getDescrizione() { return descrizione; }
	public void setDescrizione(String descrizione) { this.descrizione = descrizione; }
	public List<Assistito> getAssistiti() { return assistiti; }
	public void setAssistiti(List<Assistito> assistiti) { this.assistiti = assistiti; }
}
