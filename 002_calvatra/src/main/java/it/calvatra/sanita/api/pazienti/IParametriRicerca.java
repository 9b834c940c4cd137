/*
 * Search criteria for patients. Each criterion is a list of holder objects, and each holder wraps
 * its own list of values, so one criterion can carry several groups of values. The two exemption
 * filters are Boolean, so each can be true, false or null.
 */
package it.calvatra.sanita.api.pazienti;

import it.calvatra.enums.Sesso;
import it.calvatra.pojo.CodeNamed;

import java.util.Date;
import java.util.List;

public interface IParametriRicerca {
	/**
	 * Boxed Boolean rather than boolean, so null is a third state distinct from false.
	 */
	public Boolean isEsentePatologia();
	public Boolean isEsenteReddito();

	public List<? extends ICodiceFiscale> getCodiceFiscale();
	public List<? extends ICodiceFiscaleMedico> getCodiceFiscaleMedico();
	public List<? extends ICodiceSTP> getCodiceSTP();
	public List<? extends INominativo> getNominativo();
	public List<? extends ISesso> getSesso();
	public List<? extends IDataNascita> getDataNascita();
	public List<? extends IComuneNascita> getComuneNascita();

	public interface ICodiceFiscale {
		public List<String> getValue();
	}
	
	public interface ICodiceFiscaleMedico {
		public List<String> getValue();
	}
	
	public interface ICodiceSTP {
		public List<String> getValue();
	}
	
	/**
	 * Unlike the string-based criteria, a nominativo value pairs cognome and nome inside IValue.
	 */
	public interface INominativo {
		public List<? extends IValue> getValue();
		
		public interface IValue {
			public String getCognome();
			public String getNome();
		}
	}
	
	public interface ISesso {
		public List<Sesso> getValue();
	}

	public interface IDataNascita {
		public List<Date> getValue();
	}
	
	public interface IComuneNascita {
		public List<? extends CodeNamed> getValue();
	}
}
