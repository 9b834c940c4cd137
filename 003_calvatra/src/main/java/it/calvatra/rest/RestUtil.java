package it.calvatra.rest;

import it.calvatra.criteria.fetch.FCFieldList;
import it.calvatra.criteria.fetch.FetchCriterion;
import it.calvatra.criteria.search.SCOrderBy;
import it.calvatra.criteria.search.SearchCriterion;
import it.calvatra.util.DateUtils;
import it.calvatra.util.ReflectionUtils;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.UriInfo;

import org.apache.commons.beanutils.ConvertUtilsBean;
import org.apache.commons.beanutils.Converter;
import org.apache.commons.beanutils.converters.DateConverter;
import org.apache.commons.beanutils.converters.DateTimeConverter;
import org.apache.commons.lang.IllegalClassException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Classe di utilita' per manipolazione REST
 * 
 */
public class RestUtil {

	public static final String escapeSequence = "\\";
	
	private static final Logger log = LoggerFactory.getLogger(RestUtil.class);

	private static final String dataParserPropertyName = "dataparser";

	private static ConvertUtilsBean convertUtils;
	
	/**
	 * Restituisce il parser
	 * 
	 * @param ui
	 * @param rootClass
	 * @return
	 * @throws Exception
	 */
	public static RestQueryParser getQueryParser(UriInfo ui, Class<?> rootClass) throws Exception {
		return getQueryParser(ui, rootClass, (String)null, (Object[])null);
	}
	
	/**
	 * Restituisce il parser
	 * 
	 * @param ui
	 * @param rootClass
	 * @param propertyFile
	 * @return
	 * @throws Exception
	 */
	public static RestQueryParser getQueryParser(UriInfo ui, Class<?> rootClass, String propertyFile) throws Exception {
		return getQueryParser(ui, rootClass, propertyFile, RestUtil.class.getClassLoader(), (Object[])null);
	}
	
	/**
	 * Restituisce il parser
	 * 
	 * @param ui
	 * @param rootClass
	 * @param propertyFile
	 * @param cl
	 * @return
	 * @throws Exception
	 */
	public static RestQueryParser getQueryParser(UriInfo ui, Class<?> rootClass, String propertyFile, ClassLoader cl) throws Exception {
		return getQueryParser(ui, rootClass, propertyFile, cl, (Object[])null);
	}
	
	/**
	 * Restituisce il parser
	 * 
	 * @param ui
	 * @param rootClass
	 * @param injectables
	 * @return
	 * @throws Exception
	 */
	public static RestQueryParser getQueryParser(UriInfo ui, Class<?> rootClass, Object... injectables) throws Exception {
		return getQueryParser(ui, rootClass, (String)null, injectables);
	}
	
	/**
	 * Restituisce il parser
	 * 
	 * @param ui
	 * @param rootClass
	 * @param propertyFile
	 * @param injectables
	 * @return
	 * @throws Exception
	 */
	public static RestQueryParser getQueryParser(UriInfo ui, Class<?> rootClass, String propertyFile, Object... injectables) throws Exception {
		return getQueryParser(ui, rootClass, propertyFile, RestUtil.class.getClassLoader(), injectables);
	}
	
	/**
	 * Restituisce l'oggetto che funge da parser per una determinata chiamata
	 * REST
	 * 
	 * 
	 * @param ui
	 * @param rootClass
	 *            la classe radice
	 * @param propertyFile
	 *            il nome del file di properties
	 * @param injectables
	 * @return un oggetto
	 */
	public static RestQueryParser getQueryParser(UriInfo ui, Class<?> rootClass, String propertyFile, ClassLoader cl, Object... injectables)
			throws Exception {
		MultivaluedMap<String, String> queryParameters = ui.getQueryParameters();
		RestQueryParser defaultQueryParser = new SimpleRestQueryParser(rootClass);
		return (RestQueryParser) getDataParser(queryParameters, propertyFile, cl, defaultQueryParser, injectables);
	}

	
	
	/**
	 * Restituisce l'oggetto che funge da parser per una determinata chiamata
	 * REST
	 * 
	 * 
	 * @param params
	 *            la struttura dei parametri di una chiamata REST
	 * @param propertyFile
	 *            il nome del file di properties
	 * @return un oggetto
	 */
	public static RestDataParser getDataParser(MultivaluedMap<String, String> params, String propertyFile) throws Exception {
		return getDataParser(params, propertyFile, RestUtil.class.getClassLoader(), (RestDataParser)null, (Object[])null);
	}

	/**
	 * Restituisce l'oggetto che funge da parser per una determinata chiamata
	 * REST
	 * 
	 * 
	 * @param params
	 *            la struttura dei parametri di una chiamata REST
	 * @param propertyFile
	 *            il nome del file di properties
	 * @return un oggetto
	 */
	public static RestDataParser getDataParser(MultivaluedMap<String, String> params, String propertyFile, ClassLoader cl) throws Exception {
		return getDataParser(params, propertyFile, cl, (RestDataParser)null, (Object[])null);
	}

	/**
	 * Restituisce l'oggetto che funge da parser per una determinata chiamata
	 * REST
	 * 
	 * @param params
	 *            la struttura dei parametri di una chiamata REST
	 * @param propertyFile
	 *            il nome del file di properties
	 * @param cl
	 *             il classloader
	 * @param defaultParser
	 * 			  il parser da usare quando non ne viene specificato uno custom
	 * @return un oggetto
	 */
	public static RestDataParser getDataParser(MultivaluedMap<String, String> params, String propertyFile, ClassLoader cl, RestDataParser defaultParser) throws Exception {
		return getDataParser(params, propertyFile, cl, defaultParser, (Object[])null);
	}
	
	/**
	 * Restituisce l'oggetto che funge da parser per una determinata chiamata
	 * REST
	 * 
	 * 
	 * @param params
	 *            la struttura dei parametri di una chiamata REST
	 * @param propertyFile
	 *            il nome del file di properties
	 * @return un oggetto
	 */
	public static RestDataParser getDataParser(MultivaluedMap<String, String> params, String propertyFile, Object... injectables) throws Exception {
		return getDataParser(params, propertyFile, RestUtil.class.getClassLoader(), (RestDataParser)null, injectables);
	}
	
	/**
	 * Restituisce l'oggetto che funge da parser per una determinata chiamata
	 * REST
	 * 
	 * 
	 * @param params
	 *            la struttura dei parametri di una chiamata REST
	 * @param propertyFile
	 *            il nome del file di properties
	 * @return un oggetto
	 */
	public static RestDataParser getDataParser(MultivaluedMap<String, String> params, String propertyFile, ClassLoader cl, Object... injectables) throws Exception {
		return getDataParser(params, propertyFile, cl, (RestDataParser)null, injectables);
	}

	/**
	 * Restituisce l'oggetto che funge da parser per una determinata chiamata
	 * REST
	 * 
	 * @param params
	 *            la struttura dei parametri di una chiamata REST
	 * @param propertyFile
	 *            il nome del file di properties
	 * @param cl
	 *             il classloader
	 * @param defaultParser
	 * 			  il parser da usare quando non ne viene specificato uno custom
	 * @return un oggetto
	 */
	public static RestDataParser getDataParser(MultivaluedMap<String, String> params,
			String propertyFile, ClassLoader cl, RestDataParser defaultParser, Object... injectables)
			throws Exception {
		InputStream dataParserPropertiesFile = propertyFile != null ? cl.getResourceAsStream(propertyFile) : null;
		if (dataParserPropertiesFile == null) {
			if(defaultParser != null) {
				log.debug("No data parser property file has been provided. Default data parser will be used");	
				return defaultParser;
			}
			throw new Exception("No data parser property file has been provided");
		}
		Properties dataParserProperties = new Properties();
		try {
			dataParserProperties.load(dataParserPropertiesFile);
		} finally {
			dataParserPropertiesFile.close();
		}

		String dataParserName = params.getFirst(dataParserPropertyName);

		if (dataParserName == null) {
			if(defaultParser != null) {
				log.debug("No custom data parser found. Default will be used");	
				return defaultParser;
			}
			throw new Exception("No data parser given");
		}

		String dataParserClassname = dataParserProperties
				.getProperty(dataParserName);

		if (dataParserClassname == null) {
			if(defaultParser != null) {
				log.error("No custom data parser found with name " + dataParserName + ". Default will be used");	
				return defaultParser;
			}
			throw new Exception("No data parser found with name " + dataParserName);
		}
		Class<?> dataParserClass = Class.forName(dataParserClassname, true, cl);
		if (!RestDataParser.class.isAssignableFrom(dataParserClass)) {
			throw new ClassCastException("Class " + dataParserClassname
					+ " must implements " + RestDataParser.class);
		}

		RestDataParser dataParser = (RestDataParser) dataParserClass.newInstance();

		// set any injectable
		if(injectables != null && injectables.length > 0) {
			Field[] fields = dataParserClass.getDeclaredFields();
		    for (Field field : fields) {
		      if(field.isAnnotationPresent(RestInject.class)) {
		    	Object value = null;
		    	for(Object injectable : injectables) {
		    		if(field.getType().equals(injectable.getClass())) {
		    			value = injectable;
		    			break;
		    		} else if(field.getType().isInterface() && field.getType().isAssignableFrom(injectable.getClass())) {
		    			value = injectable;
		    			break;
		    		}
		    	}
		    	if(value == null) {
		    		throw new IllegalClassException("No injectable object found of type " + field.getType());
		    	}        
		        boolean unset = false;
		        if (!field.isAccessible()) {
		          field.setAccessible(true);
		          unset = true;
		        }
		        field.set(dataParser, value);
		        if (unset) {
		          field.setAccessible(false);
		        }
		      }
		    }
		}
		
		return dataParser;
	}

	/**
	 * Cerca i parametri per il fetch dell'entita'
	 * 
	 * @param parameters
	 *            la struttura dei parametri di una chiamata REST
	 * @return i parametri; null se nessuno e' trovato
	 */
	@Deprecated
	public static FetchCriterion buildFetchCriterion(
			MultivaluedMap<String, String> parameters) throws Exception {
		List<String> fcfieldsList = parameters.get("fcfields");
		if (fcfieldsList != null && fcfieldsList.size() > 0) {
			String fcfields = fcfieldsList.get(0);
			return buildFetchCriterion(new Fetch(fcfields)); 	
		}
		return null;
	}
	
	/**
	 * Cerca i parametri per il fetch dell'entita'
	 * 
	 * @param fetch
	 *            l'oggetto contenere i parametri del fetch
	 * @return i parametri; null se nessuno e' trovato
	 */
	public static FetchCriterion buildFetchCriterion(
			Fetch fetch) throws Exception {
		if (fetch != null) {
			return new FCFieldList(fetch.getFetchList()); 	
		}
		return null;
	}

	/**
	 * Cerca i parametri per il sort dell'entita'
	 * 
	 * @param sort
	 *            l'object per il sort
	 * @return la lista dei criteria relativi al sort
	 */
	public static List<SearchCriterion> buildSortCriterion(Sort sort) throws Exception {
		return buildSortCriterion(sort, null);
	}

	public static List<SearchCriterion> buildSortCriterion(Sort sort,
			List<SearchCriterion> criteria) throws Exception {
		return buildSortCriterion(sort, criteria, null);
	}
	
	/**
	 * Inserisce i parametri per il sort nella lista di criteri passata in
	 * ingresso (o ne istanzia una nuova se non passata)
	 * 
	 * @param sort
	 *            l'object per il sort
	 * @param criteria
	 *            i criteria dove inserire la parte di sort
	 * @param rootClass
	 *            la root class per una verifica sugli attributi
	 * @return la lista dei criteria con in piu' quelli relativi al sort
	 */
	public static List<SearchCriterion> buildSortCriterion(Sort sort,
			List<SearchCriterion> criteria, Class<?> rootClass) throws Exception {
		if (criteria == null) {
			criteria = new ArrayList<SearchCriterion>();
		}
		for (Sort.Field field : sort.getFields()) {
			if (rootClass == null || ReflectionUtils.getGetter(rootClass, field.name, true) != null) {
				criteria.add(new SCOrderBy(field.name, field.descending));
			}
		}
		return criteria;
	}

	/**
	 * Transforma un parametro stringa che contiene caratteri da interpretare per
	 * la costruzione di sql like.
	 * 
	 * @param parameterValue
	 *            il parametro da trasformare
	 * @return la trasformazione della stringa
	 */
	public static String transformLikeStringParameter(String parameterValue) {
		parameterValue = parameterValue.replace("%", "\\%");
		parameterValue = parameterValue.replace("*", "%");
		parameterValue = parameterValue.replace("_", "\\_");
		parameterValue = parameterValue.replace("?", "_");
		return parameterValue;
	}
	
	/**
	 * Restituisce una istanza di {@link ConvertUtilsBean} che ha solo una pre registrazione 
	 * di un converter: quello per l'oggetto Date nei formati ISO di {@link DateUtils}
	 * (data e ora, sola data, sola ora).
	 * @return
	 */
	public static synchronized ConvertUtilsBean getConvertUtils() {
		if(convertUtils == null) {
			convertUtils = new ConvertUtilsBean();
			DateTimeConverter dtConverter = new DateConverter();
		    String[] patterns = {DateUtils.ISO_DATETIME_FORMAT, DateUtils.ISO_DATE_FORMAT, DateUtils.ISO_TIME_FORMAT};
			dtConverter.setPatterns(patterns);
			convertUtils.register((Converter)dtConverter, Date.class);
		}
		return convertUtils; 
	}
}
