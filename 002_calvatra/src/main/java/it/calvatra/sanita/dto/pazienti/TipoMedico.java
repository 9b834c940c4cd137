package it.calvatra.sanita.dto.pazienti;

import it.calvatra.pojo.Codifica;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Indicazione del tipo di medico
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tipoMedico")
public class TipoMedico extends Codifica {

}
