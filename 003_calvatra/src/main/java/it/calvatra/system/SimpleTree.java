package it.calvatra.system;

/**
 * A tree is a rooted {@link Node node}, which represents the container of other nodes.
 * This does not hold any account of the level, deep and the size.
 * Each node (including the tree itself) has a key, which mainly identifies the node in its collocation in the tree.
 * Each node is a subpath of the parent node at one level above. The string path is composed with the keys of each
 * node separated by a particular "separator" character associated with the particular tree, like in path composition
 * either in *Nix systems (with forward slashes) and in Microsoft systems (backward slashes). <br/>
 * The tree must contains nodes, but not other trees: thus a node (which may be not max deep) in a tree does not have another
 * nested tree under its leaf nodes.
 * A path to a node is at the first token the key of the root node.
 * 
 * @see {@link Node}
 */
public class SimpleTree<T> extends SimpleNode<T> implements Tree<T> {

	/** the path separator */
	private String separator;

	
	public SimpleTree(String key) {
		this(key, "/");
	}

	public SimpleTree(String key, String separator){
		this(key, separator, null);
	}

	/** Constructor */
	private SimpleTree(String key, String separator, Tree<T> owner) {
		this(key, separator, null, null);
	}

	/** Constructor */
	private SimpleTree(String key, String separator, Tree<T> owner, Node<T> parent) {
		super(key, null, null);
		this.owner = this;
		this.separator = separator;
	}

	@Override
	public Node<T> getParent() {
		return null;
	}
	
	@Override
	public Tree<T> getOwner() {
		return this;
	}

	@Override
	public Node<T> getNextSibling(){
		return null;
	}

	@Override
	public Node<T> getPreviousSibling(){
		return null;
	}

	@Override
	public String getSeparator() {
		return separator;
	}

	@Override
	public void setSeparator(String separator) {
		this.separator = separator;
	}

}
