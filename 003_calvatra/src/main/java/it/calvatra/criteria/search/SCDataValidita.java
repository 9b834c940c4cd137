package it.calvatra.criteria.search;

import it.calvatra.util.DateUtils;
import it.calvatra.util.ListUtils;
import it.calvatra.util.ReflectionUtils;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Selection criteria that retrieve all the rows where a date is valid. This selection criterion is useful when the record in the database has
 * multiple versions valid in different period of time.
 * 
 */
public class SCDataValidita implements PropertySearchCriterion, JPQLWhere {
	private static final long serialVersionUID = 1L;

	public static final String SQTABPFX = "bsq";

	private String property;

	private String opLesser = "<=";

	private Date value;

	private List<String> otherPrimaryKeys = new ArrayList<String>();

	public SCDataValidita() {
		super();
	}
	
	public SCDataValidita(String property, Date value, String... otherPrimaryKeys) {
		this(property, "<=", value, otherPrimaryKeys);
	}
	
	public SCDataValidita(String property, Date value, List<String> otherPrimaryKeys) {
		this(property, "<=", value, otherPrimaryKeys);
	}	

	public SCDataValidita(String property, String opLesser, Date value, String... otherPrimaryKeys) {
		this(property, opLesser, value, Arrays.asList(otherPrimaryKeys));
	}	
	
	public SCDataValidita(String property, String opLesser, Date value, List<String> otherPrimaryKeys) {
		super();

		this.property = property;
		this.value = value;
		this.opLesser = opLesser;
		this.otherPrimaryKeys = otherPrimaryKeys;
		
		//Checking valid operator was supplied.
		if(ListUtils.findObject(opLesser, Search.operators) == null){
			throw new IllegalArgumentException("Operatore " + opLesser + " non definito");
		}		

		if (getOtherPrimaryKeys().size() < 1) {
			throw new IllegalArgumentException("Nessuna chiave primaria specificata.");
		}
	}	

	/**
	 * Costrutture
	 * 
	 * @param property
	 *            Nome intero della propriety di riferimento
	 * @param value
	 *            Valore della propriety
	 * @param entityClass
	 *            Il bean che contiene la propriety di riferimento
	 */
	public SCDataValidita(String property, Date value, Class<?> entityClass) {
		this(property, "<=", value, entityClass);
	}
	
	/**
	 * Costruttore
	 * 
	 * @param property
	 *            Nome intero della propriety di riferimento
	 * @param opLesser
	 *            Operatore di comparazione
	 * @param value
	 *            Valore della propriety
	 * @param entityClass
	 *            Il bean che contiene la propriety di riferimento
	 */
	public SCDataValidita(String property, String opLesser, Date value, Class<?> entityClass) {
		super();

		String pkPropertyName = ReflectionUtils.getPkPropertyFromEntity(entityClass);

		if (!property.startsWith(pkPropertyName + ".")) {
			throw new IllegalArgumentException("La propriet\u00e0 " + property + " non \u00e8 parte della primary key");
		}

		String skip = property.substring((pkPropertyName + ".").length());

		List<String> others = new ArrayList<String>();

		Class<?> pkClass = null;

		// La libreria apache non riesce ad ottenere il tipo della primary key come classe
		// Siccome la colonna punta proprio alla PK si usa il type di quella
		
		PropertyDescriptor[] descriptors = PropertyUtils.getPropertyDescriptors(entityClass);

		for (PropertyDescriptor propertyDescriptor : descriptors) {
			if (propertyDescriptor.getName().equals(pkPropertyName)) {
				pkClass = propertyDescriptor.getPropertyType();
				break;
			}
		}

		// Trovato il bean che modella la PK si creano la liste di tutte le
		// altre
		// Properties che sono la condizione di raggruppamento

		descriptors = PropertyUtils.getPropertyDescriptors(pkClass);

		for (PropertyDescriptor descriptor : descriptors) {
			if (!descriptor.getName().equals(skip) && !descriptor.getName().equals("class")) {
				others.add(pkPropertyName + "." + descriptor.getName());
			}
		}

		this.property = property;
		this.value = value;
		this.opLesser = opLesser;
		this.otherPrimaryKeys = others;

		// Checking valid operator was supplied.
		if (ListUtils.findObject(opLesser, Search.operators) == null) {
			throw new IllegalArgumentException("Operatore " + opLesser + " non definito");
		}

		if (getOtherPrimaryKeys().size() < 1) {
			throw new IllegalArgumentException("Nessuna chiave primaria specificata.");
		}
	}

	// ### //
	// Get //
	// ### //

	@Override
	public String getProperty() {
		return property;
	}

	@Override
	public void setProperty(String property) {
		this.property = property;
	}	

	public String getOpLesser() {
		return opLesser;
	}

	public void setOpLesser(String opLesser) {
		this.opLesser = opLesser;
	}

	public Date getValue() {
		return value;
	}

	public void setValue(Date value) {
		this.value = value;
	}

	public List<String> getOtherPrimaryKeys() {
		return otherPrimaryKeys;
	}

	public void setOtherPrimaryKeys(List<String> otherPrimaryKeys) {
		this.otherPrimaryKeys = otherPrimaryKeys;
	}

	// ####### //
	// Builder //
	// ####### //

	/**
	 * Metodo statico per costruire l'array di criteria necessari a recuperare un record corretto secondo il criterio validitySCD.
	 * 
	 * @param pk
	 * @param validityProperty
	 * @return
	 * @throws Exception
	 */
	public static SearchCriterion[] createRetrieveByValidityCriteria(Object pk, String validityProperty) throws Exception {

		// L'unicico esponete visibile dei simple object è la propriety class
		// che deriva da Object
		// Quindi si ricava l'elenco delle proprieties di localKey in questo
		// modo

		Date validity = (Date) PropertyUtils.getProperty(pk, validityProperty);

		// Si usa la data odierna quando quella fornita è null
		if (validity == null) {
			validity = DateUtils.today();
		}

		List<String> others = new ArrayList<String>();

		PropertyDescriptor[] descriptors = PropertyUtils.getPropertyDescriptors(pk);

		for (PropertyDescriptor propertyDescriptor : descriptors) {
			if (!propertyDescriptor.getName().equals(validityProperty) && !propertyDescriptor.getName().equals("class")) {
				others.add(propertyDescriptor.getName());
			}
		}

		SCDataValidita scValidita = new SCDataValidita(validityProperty, validity, others);

		return scValidita.createRetrieveCriteria(pk);
	}

	public SearchCriterion[] createRetrieveCriteria(Object pk) throws Exception {

		SearchCriterion[] otherCompares = this.createOtherCompares(pk);
		SearchCriterion[] criteria = new SearchCriterion[otherCompares.length + 1];
		System.arraycopy(otherCompares, 0, criteria, 0, otherCompares.length);
		criteria[otherCompares.length] = this;

		return criteria;
	}

	/**
	 * Restituisce una array contentente tutti gli altri criteri di selezione da inserire nella query.
	 * 
	 * @param pk
	 * @return
	 * @throws Exception
	 */
	public SearchCriterion[] createOtherCompares(Object pk) throws Exception {
		SearchCriterion[] criteria = new SearchCriterion[otherPrimaryKeys.size()];

		int i = 0;
		for (String entityProperty : otherPrimaryKeys) {
			try {
				String pkProperty = entityProperty;

				if (pkProperty.contains(".")) {
					pkProperty = entityProperty.split("\\.")[1];
				}

				Object val = PropertyUtils.getProperty(pk, pkProperty);
				criteria[i] = new SCCompare(entityProperty, val);

				i++;
			} catch (Exception e) {
				throw new Exception("Le propriet\u00e0 non fanno parte della primary key", e);
			}
		}

		return criteria;
	}

	// ########### //
	// Searchable  //
	// ########### //

	/**
	 * Metodo di implementazione dell'interfaccia Searchable per trasformare in jpql la posizione di questo criterio
	 * 
	 * @param search
	 *            la ricerca su cui eseguire la trasformazione
	 * @return la parte di JPQL generato
	 * @throws Exception
	 *             nel caso la trasformazione non vada a buon fine
	 */
	@Override
	public SearchCondition build(Search search) throws Exception {
		String jpqlProperty = search.toJPQLProperty(this.property);
		String jpqlPropertySQ = search.toJPQLProperty(this.property, SQTABPFX);

		String subQuerySelect = "SELECT MAX(" + jpqlPropertySQ + ") FROM " + search.getFrom().getClazz().getSimpleName() + " " + SQTABPFX + " ";

		List<String> otherPrimaryClauses = new ArrayList<String>();

		for (String otherPrimaryKey : otherPrimaryKeys) {
			String propStringP = search.toJPQLProperty(otherPrimaryKey);
			String propStringSqp = search.toJPQLProperty(otherPrimaryKey, SQTABPFX);

			String clause = propStringP + " = " + propStringSqp;

			otherPrimaryClauses.add(clause);
		}

		String placeHolder = null;

		if (value != null) {
			placeHolder = search.createParameterName();
			String clause = jpqlPropertySQ + " " + this.opLesser + " :" + placeHolder;

			otherPrimaryClauses.add(clause);
		}

		String subQueryWhere = "WHERE " + ListUtils.join(" AND ", otherPrimaryClauses);

		String whereClause = jpqlProperty + " IN ( " + subQuerySelect + subQueryWhere + " )";

		return new SearchCondition(whereClause, placeHolder, value);

		/*
		 * 
		 * Transformazione eseguita:
		 * 
		 * SELECT a
		 * FROM A a
		 * WHERE a.datainiziofine = ( SELECT MAX(b.datainiziofinevalidità)
		 * FROM B b WHERE b.tipo = :a AND b.stato = :b AND b.datainiziofinevalidita <= :c)
		 * 
		 * 
		 * a.datainiziofinevalidità IN ( SELECT MAX(b.datainiziofinevalidità) FROM B b WHERE b.tipo = :a AND b.stato = :b AND b.datainiziofinevalidita <=
		 * :c)
		 */
	}

	@Override
	public boolean entityPropertyAllowed() {
		return false;
	}

	@Override
	public SCDataValidita clone() {
		return new SCDataValidita(this.property, this.opLesser, this.value, this.otherPrimaryKeys);
	}
}
