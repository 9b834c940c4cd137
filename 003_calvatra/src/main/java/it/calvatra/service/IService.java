package it.calvatra.service;

import it.calvatra.criteria.fetch.FetchCriterion;
import it.calvatra.criteria.search.SearchCriterion;
import it.calvatra.criteria.search.SearchSubject;
import it.calvatra.jpa.IEntity;

import java.util.List;

//-------------------------------------------------------------------------------------------------
public interface IService <E extends IEntity, T>
{
	//---------------------------------------------------------------------------------------------
    public E create(E entity) throws Exception;
    //---------------------------------------------------------------------------------------------
    public E update(E entity) throws Exception;
    //---------------------------------------------------------------------------------------------
    void delete(E entity) throws Exception;
    //---------------------------------------------------------------------------------------------
    void delete(T id) throws Exception;
    //---------------------------------------------------------------------------------------------
	void delete(SearchCriterion... criteria) throws Exception;
    //---------------------------------------------------------------------------------------------
    public E retrieve(T id) throws Exception;
    //---------------------------------------------------------------------------------------------
	public E retrieve(T id, FetchCriterion fetch) throws Exception;
	//---------------------------------------------------------------------------------------------
	public E retrieveByCriteria(SearchCriterion... criteria) throws Exception;
	//---------------------------------------------------------------------------------------------
	public E retrieveByCriteria(FetchCriterion fetch, SearchCriterion... criteria) throws Exception;
	//---------------------------------------------------------------------------------------------
	public E retrieveByItself(E entity) throws Exception;
	//---------------------------------------------------------------------------------------------
	public E retrieveByItself(E entity, FetchCriterion fetch) throws Exception;
	//---------------------------------------------------------------------------------------------
    public List<E> find(FetchCriterion fetch, SearchCriterion... criteria) throws Exception;
    //---------------------------------------------------------------------------------------------
    public List<E> find(SearchCriterion... criteria) throws Exception;
    //---------------------------------------------------------------------------------------------
    public List<?> find(SearchSubject subject, SearchCriterion... criteria) throws Exception;
    //---------------------------------------------------------------------------------------------
    public Long count(SearchCriterion... criteria) throws Exception;
    //---------------------------------------------------------------------------------------------
    public E rebuild(E entity) throws Exception;
}
//-------------------------------------------------------------------------------------------------
