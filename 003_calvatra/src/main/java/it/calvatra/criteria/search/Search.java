/*
 * Gathers search criteria and turns them into either one JPQL statement with named parameters or
 * one Lucene boolean query. Each added criterion is sorted by the interfaces it implements into
 * join, where, order-by, paging and Lucene lists. The first criterion that is purely JPQL or
 * purely Lucene fixes the mode, and mixing the two throws. buildQuery clears join aliases and
 * parameters, then builds FROM, joins, SELECT, WHERE and ORDER BY in that order. Sub-searches draw
 * parameter names from the root's counter and can resolve parent-marked properties against the
 * parent's alias.
 */
package it.calvatra.criteria.search;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.apache.commons.lang.StringUtils;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Classe che si occupa di gestire le ricerche utilizzando direttamente
 * {@link SearchCriterion}
 * </p>
 */
public class Search extends AbstractWhereCollector {
  protected Logger log = LoggerFactory.getLogger(getClass());

  /**
   * Marker put in front of a property by toParentProperty; toJPQLProperty strips it and resolves
   * the rest against the parent search.
   */
  private static final String PARENT_PROPERTY_PREFIX = "$P$";

  public static final String EQUAL = "=";
  public static final String NOT_EQUAL = "<>";
  public static final String GREATER = ">";
  public static final String NOT_GREATER = "<=";
  public static final String LESSER = "<";
  public static final String NOT_LESSER = ">=";
  public static final String LIKE = "LIKE";

  public static final String[] operators = new String[] {
      Search.EQUAL,
      Search.NOT_EQUAL,
      Search.GREATER,
      Search.NOT_GREATER,
      Search.LESSER,
      Search.NOT_LESSER,
      Search.LIKE
  };

  public static final String OR = "OR";
  public static final String AND = "AND";

  public static final String NOR = "NOR";
  public static final String NAND = "NAND";
  public static final String NOT = "NAND";
  public static final String[] logicals = new String[] {
      Search.OR,
      Search.AND,
      Search.NOR,
      Search.NAND
  };

  public static final String MAX = "MAX";
  public static final String MIN = "MIN";
  public static final String AVG = "AVG";
  public static final String SUM = "SUM";

  public static final String STAR = "*";

  /**
   * Never null after construction: the constructor replaces null with a default subject that
   * selects the FROM alias.
   */
  private SearchSubject subject = null;
  private SearchFrom from = null;

  /**
   * One criterion can be stored in several of these lists, because addSearchCriterion tests each
   * interface separately.
   */
  private List<JPQLJoin> joinCriterias = new ArrayList<JPQLJoin>();
  private List<JPQLWhere> whereCriterias = new ArrayList<JPQLWhere>();
  private List<JPQLOrderBy> orderByCriterias = new ArrayList<JPQLOrderBy>();
  private List<LuceneCriterion> luceneCriterias = new ArrayList<LuceneCriterion>();
  private JPAPaging pagingCriteria = null;

  /**
   * Replaced on every buildQuery and filled only by buildWhereClause; applyQueryParameters and
   * printQueryParameters read whatever the last build left.
   */
  private Map<String, Object> whereParameters = new HashMap<String, Object>();

  /**
   * Null for a root search; sub-searches hold the search that created them.
   */
  private Search parentSearch = null;

  /**
   * Aliases emitted by the current build's join clause, used to drop repeated joins and by
   * toJPQLProperty to leave alias-prefixed paths unprefixed.
   */
  private Set<String> joinAliases = new HashSet<String>();

  /**
   * Set only while createJPAQuery(em) runs, so criteria can reach it through getEntityManager
   * during building.
   */
  private EntityManager entityManager;

  private int fullTextFlag = 0; // 0 unknown, <0 full text, >0 jpql

  /**
   * Starts at -1 so the first name handed out is P0; only the root search's counter advances.
   */
  private int parameterIndex = -1;

  /**
   * A null criteria array adds nothing and null elements are skipped, so callers may pass sparse
   * arrays.
   */
  protected Search(Search parentSearch, SearchSubject subject, SearchFrom from, SearchCriterion... criteria) {
    this.subject = subject;
    if (this.subject == null) {
      this.subject = new SearchSubject();
    }
    this.from = from;

    this.parentSearch = parentSearch;

    if (criteria == null) {
      return;
    }

    for (SearchCriterion criterion : criteria) {
      if (criterion == null) {
        continue;
      }
      addSearchCriterion(criterion);
    }
  }

  /**
   * The mode check runs first, so a criterion that conflicts with the current mode throws before
   * it is stored anywhere. An SCDistinct is built against this search at once instead of being
   * kept in a list.
   */
  public void addSearchCriterion(SearchCriterion sc) {
    calculateFullTextFlag(sc);
    if (sc instanceof JPQLJoin) {
      addJoinCriteria((JPQLJoin) sc);
    }
    if (sc instanceof JPQLWhere) {
      addWhereCriteria((JPQLWhere) sc);
    }
    if (sc instanceof JPQLOrderBy) {
      addOrderByCriteria((JPQLOrderBy) sc);
    }
    if (sc instanceof JPAPaging) {
      setPagingCriteria((JPAPaging) sc);
    }
    if (sc instanceof LuceneCriterion) {
      addLuceneCriteria((LuceneCriterion) sc);
    }
    if (sc instanceof SCDistinct) {
      ((SCDistinct) sc).build(this);
    }
  }

  protected void addJoinCriteria(JPQLJoin criteria) {
    joinCriterias.add(criteria);
  }

  protected void addWhereCriteria(JPQLWhere criteria) {
    whereCriterias.add(criteria);
  }

  protected void addOrderByCriteria(JPQLOrderBy criteria) {
    orderByCriterias.add(criteria);
  }

  protected void addLuceneCriteria(LuceneCriterion criteria) {
    luceneCriterias.add(criteria);
  }

  /**
   * Only one paging criterion is kept; the latest replaces any earlier one, with a warning.
   */
  protected void setPagingCriteria(JPAPaging criteria) {
    if (pagingCriteria != null) {
      log.warn("A paging criteria has already been defined. It will be overwritten by the new one");
    }
    pagingCriteria = criteria;
  }

  /**
   * Only a criterion implementing exactly one of the two interfaces changes the flag; one
   * implementing both or neither leaves it as is. For example, after a JPQL-only criterion sets
   * the flag to 1, a Lucene-only one finds isJPQL true and throws.
   */
  private void calculateFullTextFlag(SearchCriterion criterion) {
    if (criterion instanceof LuceneCriterion
        && !(criterion instanceof JPQLCriterion)) {
      if (isJPQL()) {
        throw new IllegalArgumentException("Non è possibile utilizzare il criterio di tipo " + criterion.getClass() + " assieme a criteri jpql");
      }
      fullTextFlag = -1;
    } else if (criterion instanceof JPQLCriterion
        && !(criterion instanceof LuceneCriterion)) {
      if (isFullText()) {
        throw new IllegalArgumentException("Non è possibile utilizzare il criterio di tipo " + criterion.getClass() + " assieme a criteri lucene");
      }
      fullTextFlag = 1;
    }
  }

  public boolean isFullText() {
    return fullTextFlag < 0;
  }

  public boolean isJPQL() {
    return fullTextFlag > 0;
  }

  /**
   * The sub-search gets a default subject and no criteria, and shares the root's parameter counter
   * through createParameterName.
   */
  public Search createSubSearch(SearchFrom from) {
    return new Search(this, null, from, (SearchCriterion[]) null);
  }

  public Search createSubSearch(SearchFrom from, SearchCriterion... criteria) {
    return new Search(this, null, from, criteria);
  }

  public Search createSubSearch(SearchSubject subject, SearchFrom from, SearchCriterion... criteria) {
    return new Search(this, subject, from, criteria);
  }

  public SearchFrom getFrom() {
    return from;
  }

  public SearchSubject getSubject() {
    return subject;
  }

  /**
   * Returns a copy, so changing the list does not change this search; the same holds for getWhere
   * and getOrderBy.
   */
  public List<JPQLJoin> getJoins() {
    return new ArrayList<JPQLJoin>(joinCriterias);
  }

  public List<JPQLWhere> getWhere() {
    return new ArrayList<JPQLWhere>(whereCriterias);
  }

  public List<JPQLOrderBy> getOrderBy() {
    return new ArrayList<JPQLOrderBy>(orderByCriterias);
  }

  public JPAPaging getPaging() {
    return pagingCriteria;
  }

  /**
   * Gives the inherited collector the live where list, not a copy.
   */
  @Override
  protected List<JPQLWhere> getCriterias() {
    return whereCriterias;
  }

  /**
   * Supplies AND as the operator and, below, no negation to the inherited collector for this
   * search's where criteria.
   */
  @Override
  protected String getOperator() {
    return Search.AND;
  }

  @Override
  protected boolean isNot() {
    return false;
  }

  public Search getParentSearch() {
    return parentSearch;
  }

  public EntityManager getEntityManager() {
    return entityManager;
  }

  /**
   * Walks up to the root so names are unique across nested searches: if the root hands out P0, a
   * sub-search's next request gets P1. The counter is not reset between builds.
   */
  public String createParameterName() {
    if (parentSearch != null) {
      return parentSearch.createParameterName();
    }
    parameterIndex++;
    return "P" + parameterIndex;
  }

  @Deprecated
  public javax.persistence.Query createQuery(EntityManager em) throws Exception {
    return createJPAQuery(em);
  }

  /**
   * The returned query carries only the statement; callers still call applyQueryParameters and
   * applyPagingParameters on it, after this build.
   */
  public javax.persistence.Query createJPAQuery(EntityManager em) throws Exception {
    entityManager = em;
    javax.persistence.Query query;
    if (isFullText()) {
      query = createFullTextQuery(em, buildLuceneQuery(), from);
    } else {
      query = createJPAQuery(em, buildQuery());
    }
    entityManager = null;
    return query;
  }

  /**
   * Only the statement is used; the parameters stay in the SearchQuery.
   */
  protected javax.persistence.Query createJPAQuery(EntityManager em, SearchQuery query) {
    String statement = query.getStatement();
    return em.createQuery(statement);
  }

  /**
   * Always throws here; full-text mode needs a subclass that overrides this method.
   */
  protected javax.persistence.Query createFullTextQuery(EntityManager em, Object query, SearchFrom from) {
    throw new UnsupportedOperationException("Full text query is not enabled. You must override createFullTextQuery method to enable it.");
  }

  /**
   * Each non-null criterion result becomes a MUST clause, so a hit has to match all of them; no
   * Lucene criteria gives an empty BooleanQuery. Checked exceptions from build are rethrown
   * wrapped in RuntimeException.
   */
  protected org.apache.lucene.search.Query buildLuceneQuery() {
    BooleanQuery bq = new BooleanQuery();
    for (LuceneCriterion criterion : luceneCriterias) {
      try {
        org.apache.lucene.search.Query luceneQuery = (org.apache.lucene.search.Query) criterion.build(this);
        if (luceneQuery != null) {
          bq.add(luceneQuery, BooleanClause.Occur.MUST);
        }
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
    return bq;
  }

  public SearchQuery buildQuery() throws Exception {
    return buildQuery(subject);
  }

  /**
   * from must be set, since its FROM text is read directly.
   */
  public SearchQuery buildQuery(SearchSubject subject) throws Exception {
    if (subject == null) {
      throw new IllegalArgumentException("Il soggetto della query non può essere nullo");
    }
    // ogni costruzione riparte da zero: join e parametri di una costruzione precedente non valgono
    joinAliases.clear();
    whereParameters = new HashMap<String, Object>();

    String fromClause = "FROM " + from.buildFrom();
    // The joins are built before SELECT and WHERE so that joinAliases is filled when the subject
    // and where criteria call toJPQLProperty.
    String joinClause = buildJoinClause();
    String selectClause = "SELECT " + subject.buildSubject(this);
    String whereClause = buildWhereClause();
    String orderByClause = buildOrderByClause();

    // Clauses are joined by single spaces, so empty clauses leave trailing spaces. With
    // SearchFrom(User.class) and the default subject this gives "SELECT TUser FROM User TUser"
    // followed by spaces.
    StringBuilder statement = new StringBuilder();
    statement.append(selectClause)
        .append(" ")
        .append(fromClause)
        .append(" ")
        .append(joinClause)
        .append(" ")
        .append(whereClause)
        .append(" ")
        .append(orderByClause);
    String stms = statement.toString();
    log.debug(stms);
    // Logs the parameters as {P0 : value, P1 : value}.
    if (whereParameters != null) {
      String key;
      StringBuilder buf = new StringBuilder("{");
      int cnt = 0;
      for (Iterator<String> iterator = whereParameters.keySet().iterator(); iterator.hasNext();) {
        key = iterator.next();
        if (cnt > 0) {
          buf.append(", ");
        }
        buf.append(key).append(" : ").append(whereParameters.get(key));
        cnt++;
      }
      buf.append("}");
      log.debug(buf.toString());
    }
    return new SearchQuery(stms, whereParameters);
  }

  protected String buildJoinClause() throws Exception {
    StringBuilder joinClause = new StringBuilder();
    int cnt = 0;
    for (JPQLJoin joinCriteria : joinCriterias) {
      // The criterion is cloned before the hook sees it, so changes made by the hook never reach
      // the stored criterion.
      joinCriteria = onBeforeCriterionBuild(joinCriteria.clone());
      SearchJoin join = joinCriteria.build(this);
      // Skips joins that build to null, have no alias, or reuse an alias already emitted; the
      // first join for an alias wins.
      if (join == null) {
        continue;
      }
      if (join.getAlias() == null) {
        continue;
      }
      if (joinAliases.contains(join.getAlias())) {
        continue;
      }
      joinAliases.add(join.getAlias());
      if (cnt > 0) {
        joinClause.append(" ");
      }
      joinClause.append(join.getClause());
      cnt++;
    }
    return joinClause.toString();
  }

  /**
   * Yields an empty clause when there is no condition or its text is blank, and parameters are
   * merged only when a WHERE clause is actually produced.
   */
  protected String buildWhereClause() throws Exception {
    SearchCondition searchCondition = buildCriterias(this);
    if (searchCondition == null) {
      return "";
    }

    if (StringUtils.isBlank(searchCondition.getClause())) {
      return "";
    }

    if (searchCondition.getParameters() != null) {
      whereParameters.putAll(searchCondition.getParameters());
    }

    return "WHERE " + searchCondition.getClause();
  }

  protected String buildOrderByClause() throws Exception {
    StringBuilder orderByClause = new StringBuilder("ORDER BY ");
    int cnt = 0;
    String orderBy;
    for (JPQLOrderBy orderByCriteria : orderByCriterias) {
      orderByCriteria = onBeforeCriterionBuild(orderByCriteria.clone());
      orderBy = orderByCriteria.build(this);
      if (orderBy == null) {
        continue;
      }
      if (cnt > 0) {
        orderByClause.append(", ");
      }
      orderByClause.append(orderBy);
      cnt++;
    }
    // The "ORDER BY " prefix is dropped when no criterion yields text.
    return cnt > 0 ? orderByClause.toString() : "";
  }

  /**
   * count must not be null, since it is unboxed; true skips paging, as a count query needs no page
   * limits.
   */
  @Deprecated
  public void setQueryParameters(Query query, Boolean count) {
    applyQueryParameters(query);
    if (!count) {
      applyPagingParameters(query);
    }
  }

  /**
   * Uses the parameters from the most recent buildQuery; before any build the map is empty.
   */
  public void applyQueryParameters(Query query) {
    applyQueryParameters(query, whereParameters);
  }

  public void applyQueryParameters(Query query, Map<String, Object> whereParameters) {
    if (whereParameters == null) {
      return;
    }
    String key;
    for (Iterator<String> iterator = whereParameters.keySet().iterator(); iterator.hasNext();) {
      key = iterator.next();
      query.setParameter(key, whereParameters.get(key));
    }
  }

  public void applyPagingParameters(Query query) {
    applyPagingParameters(query, pagingCriteria);
  }

  /**
   * Offset and item count are applied only when positive; null or zero leaves the query's own
   * defaults.
   */
  public void applyPagingParameters(Query query, JPAPaging pagingCriteria) {
    if (pagingCriteria != null) {
      if (pagingCriteria.getOffset() != null && pagingCriteria.getOffset() > 0) {
        query.setFirstResult(pagingCriteria.getOffset());
      }
      if (pagingCriteria.getItems() != null && pagingCriteria.getItems() > 0) {
        query.setMaxResults(pagingCriteria.getItems());
      }
    }
  }

  @Deprecated
  public String printQueryParameters(Boolean count) {
    String out = printQueryParameters();
    if (!count) {
      out += printPagingParameters();
    }
    return out;
  }

  /**
   * One "key: value" line per parameter from the last build.
   */
  public String printQueryParameters() {
    StringBuilder print = new StringBuilder();
    String key;
    for (Iterator<String> iterator = whereParameters.keySet().iterator(); iterator.hasNext();) {
      key = iterator.next();
      print.append(key).append(": ").append(whereParameters.get(key)).append("\n");
    }
    return print.toString();
  }

  public String printPagingParameters() {
    StringBuilder print = new StringBuilder();
    if (pagingCriteria != null) {
      if (pagingCriteria.getOffset() != null && pagingCriteria.getOffset() > 0) {
        print.append("OFFSET: ").append(pagingCriteria.getOffset()).append("\n");
      }
      if (pagingCriteria.getItems() != null && pagingCriteria.getItems() > 0) {
        print.append("ITEMS: ").append(pagingCriteria.getItems()).append("\n");
      }
    }
    return print.toString();
  }

  /**
   * Builds SQL text with DUAL and NEXTVAL; for name S it returns "SELECT S.NEXTVAL FROM DUAL".
   */
  public static String buildSequenceQuery(String sequenceName) {
    return "SELECT " + sequenceName + ".NEXTVAL FROM DUAL";
  }

  public String toJPQLProperty(String property) throws Exception {
    return toJPQLProperty(property, from.getAlias());
  }

  /**
   * "*" returns the prefix alone. A parent-marked name with a parent present is stripped and
   * resolved with the parent's own FROM alias, not tabpfx. A name whose first segment is a known
   * join alias comes back unchanged, and any other name is prefixed. With alias TUser, "name"
   * gives "TUser.name"; with join alias a, "a.city" stays "a.city".
   */
  public String toJPQLProperty(String property, String tabpfx) throws Exception {
    if (property == null) {
      throw new IllegalArgumentException("Nome proprieta' nullo");
    }

    if (property.equals(STAR)) {
      return tabpfx;
    }

    if (isParentProperty(property) && parentSearch != null) {
      property = fromParentProperty(property);
      return parentSearch.toJPQLProperty(property);
    }

    String[] properties = property.split("\\.");

    if (joinAliases.contains(properties[0])) {
      return property;
    }

    return tabpfx + "." + property;
  }

  public static String toParentProperty(String property) {
    return PARENT_PROPERTY_PREFIX + property;
  }

  public static boolean isParentProperty(String property) {
    if (property != null && property.startsWith(PARENT_PROPERTY_PREFIX)) {
      return true;
    }
    return false;
  }

  /**
   * Returns null for null, and a name without the marker comes back unchanged.
   */
  public static String fromParentProperty(String property) {
    if (property == null) {
      return null;
    }

    if (isParentProperty(property)) {
      property = property.substring(PARENT_PROPERTY_PREFIX.length());
    }

    return property;
  }

  /**
   * Runs on a clone of each join and order-by criterion just before it is built; by default it
   * returns the criterion unchanged, and subclasses can adjust it.
   */
  protected <T extends SearchCriterion> T onBeforeCriterionBuild(T criterion) {
    return criterion;
  }

}
