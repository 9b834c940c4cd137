package it.calvatra.system;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SimpleNode<T> implements Node<T> {

    /** the node key  */
	protected String key;
	/** the reference the the root tree              */
	protected Tree<T> owner;
	/** the father node                              */
	protected Node<T> parent;
	/** the node children                            */
	protected List<Node<T>> children;
	/** indexes of childrens (for a faster access)   */
	protected Map<String, Integer> childIndexes;
	/** node attributes                              */
	protected Map<String, Object> attributes;
	/* node value                                    */
	protected T value;

	protected SimpleNode(String key, Tree<T> owner) {
		this(key, owner, null);
	}

	protected SimpleNode(String key, Tree<T> owner, Node<T> parent) {
		this.key = key;
		this.owner = owner;
		this.parent = parent;
	}

	/**
	 * {@inheritDoc}
	 */
	public Node<T> createChild() throws Exception {
		String key = String.valueOf(getChildren().size());
		return createChild(key);
	}

	public Node<T> createChild(String key) throws Exception {
		
		// create the node specifying itself as it's father node and the calling tree
		Node<T> newChild = new SimpleNode<T>(key, getOwner(), this);
		
		// a key may be inserted once
		if (this.getChildByKey(key) != null) {
			throw new Exception("Esiste già un nodo figlio con questa chiave. key = " + key);
		}
		
		// and here we actually perform the insertion
		return appendChild(newChild);
	}

	/**
	 * Appending actually appends a child to a node, and also performs actions on internal support bookeeping object.
	 * @param newChild the child we have to append
	 * @return
	 */
	private Node<T> appendChild(Node<T> newChild) {
		if ( getChildren().add(newChild) ) {
			// register an index for quick retrieval
			Integer index = getChildren().size() - 1;
			getChildIndexes().put(newChild.getNodeKey(), index);
			return newChild;
		}
		return null;
	}

	/**
	 * Initialize the node list of children the first time it is demanded.
	 */
	public List<Node<T>> getChildren() {
		if (children == null) {
			this.children = new ArrayList<Node<T>>();
		}
		return children;
	}

	/**
	 * Instantiate the internal support map the first time it is demanded
	 * @return
	 */
	private Map<String, Integer> getChildIndexes() {
		if (childIndexes == null) {
			this.childIndexes = new HashMap<String, Integer>();
		}
		return childIndexes;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Node<T> getFirstChild(){
		return getChildren().get(0);
	}

	/**
	 * {@inheritDoc}
	 */
	public Node<T> getLastChild(){
		return getChildren().get(countChildren() - 1);
	}

	/**
	 * {@inheritDoc}
	 */
	public Node<T> getNextSibling(){
		// if no index no sibling
		Integer index = getNodeIndex();
		if ( index == null ) {
			return null;
		}
		
		Node<T> p = getParent();
		if ( index + 1 >= p.countChildren() ) {
			return null;
		}
		
		return p.getChildByIndex(index + 1);
	}

	///////////////////////////////////////////////////////////////////////
	///
	///  
	///	GET OF CHILDREN (by key and by index)
	///
	/////////////////////////////////////////////////////////////////////
	
	/**
	 * {@inheritDoc}
	 */
	public Node<T> getChildByIndex(Integer index) {
		return getChildren().get(index);
	}

	/**
	 * {@inheritDoc}
	 */
	public Node<T> getChildByKey(String key) {
		Integer index = getChildIndexes().get(key);
		if (index == null) {
			// key not found
			return null;
		}
		return getChildByIndex(index);
	}

	/**
	 * {@inheritDoc}
	 */
	public Node<T> getChildByPath(String path) throws Exception {

		// get the right separator used by the particular tree
		String pathSeparator = owner.getSeparator();
		
		// checks on the path: must be a valid path
		path = checkInvalidPath(path);
		
		// a path can be just a key... otherwise is "/something/else/key" (relative path)
		if ( ! path.contains(pathSeparator) ) {
			
			// if path is just a level key
			return this.getChildByKey(path);
		} 
			
		// get child first key (the child that we should ask to...)
		int x = path.indexOf(pathSeparator);
		String childKey = path.substring(0,x);
		// return the remaining part of the path, the path that the child should search for...
		String subPath = path.substring(x+1);
		
		// and search on that child
		Node<T> child = this.getChildByKey(childKey);
		if ( child == null ) {
			// the first node in the path has not been found
			return null; 
		}
		return child.getChildByPath(subPath);
	}
	
	
	
	///////////////////////////////////////////////////////////////////////
	///
	///  
	/// GET OF NODE KEYS, INDEXES, PATHS & CHILDREN
	///
	/////////////////////////////////////////////////////////////////////
	

	/**
	 * {@inheritDoc}
	 */
	public Integer getNodeIndex() {
		Node<T> p = getParent();
		if ( p == null ) {
			return null;
		}
		
		return p.getChildren().indexOf(this);
	}

	/**
	 * {@inheritDoc}
	 */
	public String getNodeKey() {
		return this.key;
	}

	/**
	 * {@inheritDoc}
	 */
	public T getNodeValue() {
		return this.value;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setNodeValue(T value) {
		this.value = value;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getNodePath() {
		Node<T> theNode = this;
		
		String path = key;
		while ( theNode.getParent() != null ) {
			theNode = theNode.getParent();
			path = theNode.getNodeKey() + owner.getSeparator() + path;
		}
		return path;
	}

	/**
	 * {@inheritDoc}
	 */
	public Tree<T> getOwner() {
		return owner;
	}

	/**
	 * {@inheritDoc}
	 */
	public Node<T> getParent() {
		return parent;
	}

	/**
	 * {@inheritDoc}
	 */
	public Node<T> getPreviousSibling() {
		Integer index = getNodeIndex();
		if ( index == null || index <= 0 ) {
			return null;
		}
		
		Node<T> p = getParent();
		return p.getChildByIndex(index - 1);
	}

	
	/**
	 * {@inheritDoc}
	 */
	public boolean hasChildren() {
		if ( countChildren() > 0 ) {
			return true;
		}
		
		return false;
	}


	/**
	 * {@inheritDoc}
	 */
	public Integer countChildren() {
		return getChildren().size();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean removeChild(Node<T> oldChild) {
		return removeChild(oldChild.getNodeKey());
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean removeChild(String key) {
		Integer index = getChildIndexes().remove(key);
		if ( index == null ) {
			return false;
		}
		getChildren().remove(index.intValue());
		// the children after the removed one move back by one
		for (Map.Entry<String, Integer> childIndex : getChildIndexes().entrySet()) {
			if ( childIndex.getValue() > index ) {
				childIndex.setValue(childIndex.getValue() - 1);
			}
		}
		return true;
	}

		
	
	///////////////////////////////////////////////////////////////////////
	///
	///  
	/// GET & SET OF CUSTOM ATTRIBUTES AND RELATIVE INITIALIZATION
	///
	/////////////////////////////////////////////////////////////////////


	/**
	 * {@inheritDoc}
	 */
	public Object getAttribute(String name) {
		return getAttributes().get(name);
	}

	/**
	 * {@inheritDoc}
	 */
	public Map<String, Object> getAttributes() {
		if ( attributes == null ) {
			attributes = new HashMap<String, Object>();
		}
		return attributes;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setAttribute(String name, Object value) {
		getAttributes().put(name, value);
	}

	/**
	 * {@inheritDoc}
	 */
	public void setAttributes(Map<String, Object> attributes) {
		this.attributes = attributes;
	}
	

	///////////////////////////////////////////////////////////////////////
	///
	///  
	/// 	FIND
	///
	/////////////////////////////////////////////////////////////////////
	
	/**
	 * {@inheritDoc}
	 */
	public Node<T> findNodeByAbsolutePath(String path) throws Exception {
		
		// get the right separator used by the particular tree
		String pathSeparator = owner.getSeparator();
		
		// checks on the path: must be a valid path
		path = checkInvalidPath(path);

		String rootKey = null;
		String subPath = null;
		
		// if it's an absolute path, one token of the path is the key of the root tree
		if ( path.contains(pathSeparator)) {
			rootKey = path.substring(0, path.indexOf(pathSeparator));
			subPath = path.substring(path.indexOf(pathSeparator) + 1);
		} else {
			// here we have that the absolute path references directly to the current (root) node
			// ex: path = "a" and node has 'a' as it's key
			rootKey = path;
		}
		
		// check root key not present
		if ( ! owner.getNodeKey().equals(rootKey) ) {
			return null;
		}
		
		if ( subPath != null ) {
			return owner.getChildByPath(subPath);
		} else {
			return owner;
		}
		
	}

	/**
	 * Private method to check on path sanity
	 * @param path
	 * @return the path without a trailing separator
	 * @throws Exception
	 */
	private String checkInvalidPath(String path) throws Exception {
		
		// get the right separator used by the particular tree
		String pathSeparator = owner.getSeparator();
		
		if ( path.length() < 1 || path.startsWith(pathSeparator) ) {
			throw new Exception("Path di ricerca invalido: " + path);					
		}
		
		if ( path.endsWith(pathSeparator ) ) {
			path = path.substring(0, path.length() - 1);
		}		
		return path;
	}

	
	///////////////////////////////////////////////////////////////////////
	///
	/// DUMP
	///
	/////////////////////////////////////////////////////////////////////
		
		
	@Override
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append(getNodeKey());
		
		// attrs
		Set<String> attrKeys = getAttributes().keySet();
		if ( attrKeys.size() > 0 ) {
			buf.append(" [");
		}
		int i = 0;
		for (String attrKey : attrKeys) {
			if ( i > 0 ) {
				buf.append(" , ");
			}
			buf.append(attrKey);
			buf.append(":");
			
			String attrAsString = "null";
			Object attr = getAttribute(attrKey);
			if (attr instanceof Node) {
				Node<?> n = (Node<?>) attr;
				attrAsString = "NodeRef#" + n.getNodePath();
			} else if ( attr != null ) {
				attrAsString = attr.toString(); 
			}
			
			// shorten a big toString value
			if ( attrAsString.length() > 30 ) {
				String firstPart  = attrAsString.substring(0, 15);
				String secondPart = attrAsString.substring(attrAsString.length() - 15);
				attrAsString = firstPart + "..." + secondPart;
			}
			
			buf.append(attrAsString);
			i++;
		}
		if ( attrKeys.size() > 0 ) {
			buf.append(" ]");
		}
		
		// nodevalue
		if ( getNodeValue() != null ) {
			buf.append(" value:");
			buf.append(getNodeValue().toString());
		}
		
		return buf.toString();
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public void dump() {
		dump( System.out);
	}

	/**
	 * {@inheritDoc}
	 */
	public void dump(OutputStream os) {
		dump(0, os);
	}

	/**
	 * {@inheritDoc}
	 */
	public void dump( int levelOffset, OutputStream os) {
		
		PrintStream out = new PrintStream(os);

		// write the space offset
		StringBuffer buf = new StringBuffer();
		for (int i = 1; i < levelOffset; i++) {
			buf.append("   ");
		}
		
		// the up-left angle
		if ( levelOffset > 0 ) {
			buf.append("|__");
		}
		
		//the node itself
		buf.append(this.toString());
		out.println(buf.toString());

		// recursively call dump of children
		List<Node<T>> children = getChildren();
		for (Node<T> child : children) {
			child.dump(levelOffset + 1, out);
		}
	}
	
	
	
}
