/*
 * Compiles XPath expressions with the HL7 v3 namespace context and caches them by their text, so
 * each distinct expression is compiled once and the same compiled object is returned on every
 * later call.
 */
package it.calvatra.hl7v3.impl;

import it.calvatra.hl7v3.HL7v3NamespaceContext;
import it.calvatra.hl7v3.api.XPATHResolver;

import java.util.HashMap;
import java.util.Map;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

public class XPATHResolverImpl implements XPATHResolver {

    private final XPath xPath;
    private final Map<String, XPathExpression> cache;

    public XPATHResolverImpl(XPathFactory factory) {
        this.xPath = factory.newXPath();
        this.xPath.setNamespaceContext(new HL7v3NamespaceContext());
        this.cache = new HashMap<String, XPathExpression>();
    }

    @Override
    public XPathExpression get(String expression) throws XPathExpressionException {
        // A cache miss compiles and stores the expression; a compile error throws before anything
        // is cached.
        XPathExpression x = cache.get(expression);
        if (x == null) {
            x = xPath.compile(expression);
            cache.put(expression, x);
        }
        return x;
    }

}
