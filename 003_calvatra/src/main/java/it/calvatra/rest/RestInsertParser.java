package it.calvatra.rest;

import javax.ws.rs.core.MultivaluedMap;

/**
 * Interfaccia che definisce un class parser per dati in input relativi 
 * all'inserimento di un nuovo entita'
 *
 */
public interface RestInsertParser<T> extends RestDataParser {

	/**
	 * 
	 * @param queryParams
	 * @return
	 * @throws Exception
	 */
	public T parse(MultivaluedMap<String, String> queryParams) throws Exception;
	
	/**
	 * Definisce se viene usata una funzione di salvataggio custom
	 * @return
	 */
	public boolean useCustomSave();
	
	/**
	 * Metodo di salvataggio custom dell'entita'
	 * 
	 * @param element
	 * @return
	 * @throws Exception
	 */
	public T save(T element) throws Exception;
}
