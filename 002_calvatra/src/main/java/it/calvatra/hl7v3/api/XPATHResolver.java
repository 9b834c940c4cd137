/*
 * Returns a compiled XPath expression looked up by name.
 */
package it.calvatra.hl7v3.api;

import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;

public interface XPATHResolver {

	XPathExpression get(String name) throws XPathExpressionException;

}
