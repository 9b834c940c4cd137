/*
 * Describes one ambulatorio: its location, contacts, studio type and weekly opening hours. Hours
 * come as separate start and end strings for the morning and afternoon of each day from Monday to
 * Sunday. That gives four getters per day, and the type imposes no time format.
 */
package it.calvatra.sanita.api.medici;

import it.calvatra.pojo.CodeNamed;

public interface IAmbulatorio {
	/**
	 * The comune is a CodeNamed, while street, civico and CAP are separate plain strings.
	 */
	public CodeNamed getComune();
	public String getIndirizzo();
	public String getCivico();
	public String getCap();
	public String getEmail();
	public String getTelefono1();
	public String getTelefono2();
	public String getTipoStudio();
	/**
	 * Each hour value is a raw string, so any parsing, validation or comparison of times is left
	 * to the caller.
	 */
	public String getLunediMattinaInizio();
	public String getLunediMattinaFine();
	public String getLunediPomeriggioInizio();
	public String getLunediPomeriggioFine();
	public String getMartediMattinaInizio();
	public String getMartediMattinaFine();
	public String getMartediPomeriggioInizio();
	public String getMartediPomeriggioFine();
	public String getMercolediMattinaInizio();
	public String getMercolediMattinaFine();
	public String getMercolediPomeriggioInizio();
	public String getMercolediPomeriggioFine();
	public String getGiovediMattinaInizio();
	public String getGiovediMattinaFine();
	public String getGiovediPomeriggioInizio();
	public String getGiovediPomeriggioFine();
	public String getVenerdiMattinaInizio();
	public String getVenerdiMattinaFine();
	public String getVenerdiPomeriggioInizio();
	public String getVenerdiPomeriggioFine();
	public String getSabatoMattinaInizio();
	public String getSabatoMattinaFine();
	public String getSabatoPomeriggioInizio();
	public String getSabatoPomeriggioFine();
	public String getDomenicaMattinaInizio();
	public String getDomenicaMattinaFine();
	public String getDomenicaPomeriggioInizio();
	public String getDomenicaPomeriggioFine();
}
