/*
 * Personal data shared by IPaziente and the pazienti IMedico. It covers identity, birth, codice
 * fiscale and regional code, and the foreign code with its dates. It also covers residence and
 * domicile with their address and dates, contacts, citizenship and death data. Places are
 * CodeNamed values, while address parts are plain strings.
 */
package it.calvatra.sanita.api.pazienti;

import it.calvatra.enums.Sesso;
import it.calvatra.pojo.CodeNamed;

import java.util.Date;

public interface IPersona {
	public String getId();
	public String getCognome();
	public String getNome();
	/**
	 * "M" or "F"
	 * @return
	 */
	public Sesso getSesso();
	public Date getDataNascita();
	public CodeNamed getComuneNascita();
	public CodeNamed getNazioneNascita();
	public String getCodiceFiscale();
	public Date getValiditaCodiceRegionale();
	public String getCodiceRegionale();


//XXX ci vuole sempre? capirci
	public String getCodiceStraniero();
	public Date getDataInizioCodiceStraniero();
	public Date getDataFineCodiceStraniero();
//Città (a seconda se in Italia o no)
	public String getMunicipioResidenza();
	public CodeNamed getComuneResidenza();
	public CodeNamed getNazioneResidenza();
	
	public String getMunicipioDomicilio();
	public CodeNamed getComuneDomicilio();

//Indirizzo
	public String getIndirizzoResidenza();
	public String getCapResidenza();
	public String getCivicoResidenza();
	public Date getDataInizioResidenza();
	public Date getDataFineResidenza();
	
	public String getIndirizzoDomicilio();
	public String getCapDomicilio();
	public String getCivicoDomicilio();
	public Date getDataInizioDomicilio();
	public Date getDataFineDomicilio();

	public String getEmail();
	public String getTelefono1();
	public String getTelefono2();
	public String getTelefono3();
	public CodeNamed getNazioneCittadinanza();

	public CodeNamed getComuneDecesso();
	public Date getDataDecesso();
}
