package it.calvatra.system;

import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/**
 * A node of a {@code Tree}. Each node exposes basic services to manipulate data and relations of the node with others. <br/>
 * Children can have a key name in a parent context, that implies to a path. The name cannot contain the separator used to separate separate two nodes.
 * @see {@link Tree}
 *
 * @param <T> the type of the data managed by the node
 */
public interface Node<T> {

	/**
	 * Create a subchild with automatic key (an integer of increasing value)
	 * @return the created {@link Node}
	 * @throws Exception and exception is thrown if such a key is present already
	 */
	public abstract Node<T> createChild() throws Exception;

	/**
	 * Create a subchild with the specified key.
	 * @return the created {@link Node} 
	 * @param key the child key
	 * @throws Exception and exception is thrown if such a key is present already
	 */
	public abstract Node<T> createChild(String key) throws Exception;

	/**
	 * Removes a child from the children collection of the parent node.
	 * It does nothing if the child is not present in the current node
	 * @param oldChild
	 * @return true if the if the node was found and removed successfully
	 */
	public abstract boolean removeChild(Node<T> oldChild);

	/**
	 * Removes a child from the children collection by its key.
	 * It does nothing if the child is not present in the current node 
	 * @param key the node key
	 * @return true if the if the node was found and removed successfully
	 */
	public abstract boolean removeChild(String key);

	/**
	 * Checks if a the current node has children.
	 * @return true if the node has children, false otherwise
	 */
	public abstract boolean hasChildren();

	/**
	 * Number of children of this node;
	 * @return
	 */
	public abstract Integer countChildren();

	/**
	 * Return a list of children of the current node.
	 * @return a list of {@link Node nodes } that are children of the current one, i.e. are subpath of the current one.
	 */
	public abstract List<Node<T>> getChildren();

	/**
	 * Return the next sibling of the current node.
	 * @return a sibling node; null if the node has no elder siblings or no parent
	 */
	public abstract Node<T> getNextSibling();

	/**
	 * Return the previous sibling of the current node.
	 * @return a sibling node; null if the node has no younger siblings or no parent
	 */
	public abstract Node<T> getPreviousSibling();

	/**
	 * Return the first child of the current node.
	 * @return the first child of the current node
	 */
	public abstract Node<T> getFirstChild();

	/**
	 * Return the last child of the current node
	 * @return the last child of the current node
	 */
	public abstract Node<T> getLastChild();

	/**
	 * Gets the parent node of the current one, if present (aka the current node is not root);
	 * @return the parent node
	 */
	public abstract Node<T> getParent();

	/**
	 * Return the {@link Tree tree} which this {@link Node node} belongs to
	 * @return the owner {@link Tree tree}
	 */
	public abstract Tree<T> getOwner();

	/**
	 * Return the index in which this node is placed in the parent's collection of children
	 * @return the node index
	 */
	public abstract Integer getNodeIndex();

	/**
	 * Return the key of this {@link Node node}
	 * @return the {@link Node node}'s key
	 */
	public abstract String getNodeKey();

	/**
	 * Return the absolute path in which this {@link Node node} is placed in
	 * @return the absolute path of the {@link Node node}
	 */
	public abstract String getNodePath();

	/**
	 * Get the value held by this node
	 * @return the value for the particular node
	 */
	public abstract T getNodeValue();

	/**
	 * Set the value held by the node
	 * @param value the value to set
	 */
	public abstract void setNodeValue(T value);

	/**
	 * Get a subNode of this node by its index
	 * @param index the index
	 * @return the subnode at that index for this node
	 */
	public abstract Node<T> getChildByIndex(Integer index);

	/**
	 * Get a subNode of this node by its key
	 * @param key the key
	 * @return the subnode at that key for this node, null if no such key is present
	 */
	public abstract Node<T> getChildByKey(String key);

	/**
	 * Get a subNode of this node by its key and by a relative path, e.g. 'a/b/c'
	 * @param key the relative path
	 * @return the subnode pointed by the path if it exists, null otherwise.
	 * @throws Exception the path is not valid
	 */
	public abstract Node<T> getChildByPath(String key) throws Exception;

	/**
	 * Set an attribute for this node
	 * @param name the name of the attribute
	 * @param value the value of the attribute
	 */
	public abstract void setAttribute(String name, Object value);

	/**
	 * Retrieve the value of a particular attribute
	 * @param name the name of the attribute
	 * @return the attribute value, null if not found
	 */
	public abstract Object getAttribute(String name);

	/**
	 * Retrieve all the attributes of the current node.
	 * @return the {@link Map map} containing all attributes of the current node
	 */
	public abstract Map<String, Object> getAttributes();

	/**
	 * Setting the whole {@link Map map} of attributes of the current node.
	 * @param attributes the {@link Map map} of attributes
	 */
	public abstract void setAttributes(Map<String, Object> attributes);

	/**
	 * Searches for a {@link Node subnode} by its absolute path. If the prefix of that absolute path matches the root of the tree, then this does the search, otherwise it does return null. <br/>
	 * To search (forward) for a subNode of the current node look at method {@link Node#getChildByPath(String)}
	 * @param path the node path
	 * @return the subnode referenced by that path
	 * @throws Exception is thrown if the passed path is not valid
	 */
	public abstract Node<T> findNodeByAbsolutePath(String path) throws Exception;

	/**
	 * Sends the representation of the node and of it's descendants to the standard output stream
	 */
	public abstract void dump();

	/**
	 * Sends the representation of the node and of it's descendants to an {@link OutputStream outputstream}
	 * @param os the output stream
	 */
	public abstract void dump(OutputStream os);

	/**
	 * Sends the representation of the node and of it's descendants to an {@link OutputStream outputstream}; additionaly
	 * a level offset level is applied to the current node.
	 * @param levelOffset the level offset
	 * @param os the output stream
	 */
	public abstract void dump(int levelOffset, OutputStream os);

}
