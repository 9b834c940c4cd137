/*
 * Adds a TipoMedico value, tipo, to the person data inherited from Persona; JAXB binds it by field
 * and writes tipo after the inherited elements.
 */
package it.calvatra.sanita.dto.pazienti;

import it.calvatra.sanita.api.pazienti.IMedico;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>
 * Represents Medico entity
 * </p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "medico", propOrder = { "tipo" })
public class Medico extends Persona implements IMedico {

	protected TipoMedico tipo;

	public TipoMedico getTipo() {
		return tipo;
	}

	public void setTipo(TipoMedico value) {
		this.tipo = value;
	}

}
