package it.calvatra.system;

public interface Tree<T> extends Node<T> {

	/** the separator used between the keys of a node path */
	public String getSeparator();

	/** sets the separator used between the keys of a node path */
	public void setSeparator(String separator);

}
