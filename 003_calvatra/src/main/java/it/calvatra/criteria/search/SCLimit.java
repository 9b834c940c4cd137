/*
 * Carries paging values, a maximum item count and a starting offset, which are read through the
 * JPAPaging getters rather than turned into JPQL text.
 */
package it.calvatra.criteria.search;

public class SCLimit implements JPAPaging {
	private static final long serialVersionUID = 1L;

	private Integer items;

	private Integer offset;
	
	public SCLimit(Integer items, Integer offset) {
		super();
		this.items = items;
		this.offset = offset;
	}
	
	public SCLimit(Integer items) {
		// Offset defaults to 0 when only the item count is given.
		this(items, 0);
	}
	
    @Override
    public Integer getItems() {
    	return items;
    }

    public void setItems(Integer items) {
    	this.items = items;
    }

    @Override
    public Integer getOffset() {
    	return offset;
    }

    public void setOffset(Integer offset) {
    	this.offset = offset;
    }
    
    /**
     * Returns null because paging adds nothing to the query text.
     */
    @Override
    public Object build(Search search) {
        return null;
    }
	
    @Override
	public SCLimit clone() {
    	return new SCLimit(this.items, this.offset);
    }    
}
