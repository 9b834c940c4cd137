package it.calvatra.criteria.search;

import it.calvatra.util.ListUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Confronto tra una data specifica e un intervallo di date (una data di inizio, una di fine).<br/>
 * Es. dati valori "ACTIVATE_DATE" per la data di inizio e "EXPIRATION_DATE" per la data di fine
 * ed una data specifica "myDate", si voglia conoscere tutti i record in cui la data specifica sia
 * compresa tra l'inizio e la fine (estremi da prendere in considerazione), basterà chiamare
 * <br/><code>
 * new SCDataIntervallo("ACTIVATE_DATE", "EXPIRATION_DATE", myDate)
 * </code><br/>
 * <br/>
 * Di default gli operatori di confronto,su entrambi gli intervalli, sono quelli volti
 * ad ottenere il risultato come estremi compresi. Per modificare il calcolo, è possibile
 * modificare gli operatori con i quali viene effettuato il confronto (opLesser e opGreater).
 * es:
 * <br/><code>
 * new SCDataIntervallo("ACTIVATE_DATE", "EXPIRATION_DATE", myDate, "<", ">")
 * </code><br/>
 */
public class SCDataIntervallo implements PropertiesSearchCriterion, JPQLWhere {

    private static final long serialVersionUID = 1L;

    /**
     * Nome della colonna nel database dove reperire la data di inizio.
     */
    private String propertyInizio;

    /**
     * Nome della colonna nel database dove reperire la data di fine.
     */
    private String propertyFine;

    /**
     * Operatore nell'intervallo inferiore. Es <code>"<="</code> per l'intervallo [inizio, data]
     */
    private String opLesser;

    /**
     * Operatore nell'intervallo superiore. Es <code>">="</code> per l'intervallo [data, fine]
     */
    private String opGreater;

    /**
     * Data da verificare
     */
    private Date value;

    public SCDataIntervallo() {
        opLesser = "<=";
        opGreater = ">=";
    }

    /**
     * @param propertyInizio nome della colonna nel database dove reperire la data di inizio
     * @param propertyFine nome della colonna nel database dove reperire la data di fine
     * @param value data da verificare
     */
    public SCDataIntervallo(String propertyInizio, String propertyFine, Date value) {
        this(propertyInizio, propertyFine, value, "<=", ">=");
    }

    /**
     * @param propertyInizio nome della colonna nel database dove reperire la data di inizio
     * @param propertyFine nome della colonna nel database dove reperire la data di fine
     * @param value data da verificare
     */
    public SCDataIntervallo(String propertyInizio, String propertyFine, Date value, String opLesser, String opGreater) {
        this.propertyInizio = propertyInizio;
        this.propertyFine = propertyFine;
        this.value = value;
        this.opLesser = opLesser;
        this.opGreater = opGreater;

        if (ListUtils.findObject(opLesser, (Object[]) Search.operators) == null) {
            throw new IllegalArgumentException("Operatore " + opLesser + " non definito");
        }
        if (ListUtils.findObject(opGreater, (Object[]) Search.operators) == null) {
            throw new IllegalArgumentException("Operatore " + opGreater + " non definito");
        }
    }

    /**
     * @return Nome della proprietà del bean dove reperire la data di inizio.
     */
    public String getPropertyInizio() {
        return propertyInizio;
    }

    /**
     * Imposta il nome della proprietà del bean dove reperire la data di inizio.
     * @param propertyInizio nome della proprietà del bean dove reperire la data di inizio.
     */
    public void setPropertyInizio(String propertyInizio) {
        this.propertyInizio = propertyInizio;
    }

    /**
     * @return Nome della proprietà del bean dove reperire la data di fine.
     */
    public String getPropertyFine() {
        return propertyFine;
    }

    /**
     * Imposta il nome della proprietà del bean dove reperire la data di fine.
     * @param propertyFine nome della proprietà del bean dove reperire la data di fine.
     */
    public void setPropertyFine(String propertyFine) {
        this.propertyFine = propertyFine;
    }

    /**
     * @return Operatore nell'intervallo inferiore. Es <code>"<="</code> per l'intervallo [inizio, data]
     */
    public String getOpLesser() {
        return opLesser;
    }

    /**
     * Operatore nell'intervallo inferiore che può essere ad esempio "<=" per considerare l'estremo come
     * incluso, "<" per escluderlo
     * @param opLesser Operatore nell'intervallo inferiore. Es <code>"<="</code> per l'intervallo [inizio, data]
     */
    public void setOpLesser(String opLesser) {
        this.opLesser = opLesser;
    }

    /**
     * @return Operatore nell'intervallo superiore. Es <code>">="</code> per l'intervallo [data, fine]
     */
    public String getOpGreater() {
        return opGreater;
    }

    /**
     * Operatore nell'intervallo superiore che può essere ad esempio ">=" per considerare l'estremo come
     * incluso, ">" per escluderlo
     * @param opGreater Operatore nell'intervallo superiore. Es <code>">="</code> per l'intervallo [data, fine]
     */
    public void setOpGreater(String opGreater) {
        this.opGreater = opGreater;
    }

    /**
     * @return data da verificare
     */
    public Date getValue() {
        return value;
    }

    /**
     * Imposta la data da verificare
     * @param value la data da verificare
     */
    public void setValue(Date value) {
        this.value = value;
    }

    @Override
    public String[] getProperties() {
        return new String[] {propertyInizio, propertyFine};
    }

    @Override
    public void setProperties(String[] properties) {
        propertyInizio = properties[0];
        propertyFine = properties[1];
    }

    @Override
    public SearchCondition build(Search search) throws Exception {
        if (value == null) {
            return null;
        }
        String propName1 = search.toJPQLProperty(propertyInizio);
        String propName2 = search.toJPQLProperty(propertyFine);
        String prmName1 = search.createParameterName();
        String prmName2 = search.createParameterName();
        // costruzione condizione
        StringBuilder jpql = new StringBuilder();
        jpql.append("( ")
                .append(propName1).append(" IS NULL OR ").append(propName1).append(" ").append(opLesser).append(" :").append(prmName1)
                .append(" ) AND ")
                .append("( ")
                .append(propName2).append(" IS NULL OR ").append(propName2).append(" ").append(opGreater).append(" :").append(prmName2)
                .append(" )");
        // parametri
        Map<String, Object> parameters = new HashMap<>();
        parameters.put(prmName1, value);
        parameters.put(prmName2, value);

        return new SearchCondition(jpql.toString(), parameters);
    }

    @Override
    public boolean entityPropertyAllowed() {
        return false;
    }

    @Override
    public SCDataIntervallo clone() {
        return new SCDataIntervallo(propertyInizio, propertyFine, value, opLesser, opGreater);
    }


}
