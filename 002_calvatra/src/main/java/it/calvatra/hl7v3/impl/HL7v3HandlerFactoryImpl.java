/*
 * Builds the XML toolchain once per factory and wraps each part in its resolver: XSLT, schema,
 * XPath, DOM parsing, FreeMarker and JAXB. getPatientAdministration then hands these same shared
 * objects to every PatientAdministrationImpl it creates. Callers may pass their own
 * TransformerFactory and SchemaFactory, and a null argument falls back to the platform default.
 * Failures while setting up DOM or JAXB are printed rather than thrown, and the matching field is
 * left null.
 */
package it.calvatra.hl7v3.impl;

import it.calvatra.hl7v3.api.FTLResolver;
import it.calvatra.hl7v3.api.HL7v3HandlerFactory;
import it.calvatra.hl7v3.api.PatientAdministration;
import it.calvatra.hl7v3.api.XPATHResolver;
import it.calvatra.hl7v3.api.XSDResolver;
import it.calvatra.hl7v3.api.XSLTResolver;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.validation.SchemaFactory;
import javax.xml.xpath.XPathFactory;

public class HL7v3HandlerFactoryImpl implements HL7v3HandlerFactory {
    
    private TransformerFactory transformerFactory;
    private DocumentBuilderFactory documentBuilderFactory;
    private DocumentBuilder documentBuilder;
    private SchemaFactory schemaFactory;
    private XPathFactory xpathFactory;
    private JAXBContext jaxbContext;
    
    private XSLTResolver xsltResolver;
    private XSDResolver xsdResolver;
    private XPATHResolver xpathResolver;
    private FTLResolver ftlResolver;
    
    public HL7v3HandlerFactoryImpl() {
        
        // Passing nulls selects the default TransformerFactory and SchemaFactory below.
        this(null, null);
        
    }
    
    public HL7v3HandlerFactoryImpl(TransformerFactory transformerFactory, SchemaFactory schemaFactory) {
        
        this.transformerFactory = transformerFactory;
        
        if(this.transformerFactory == null) {
            
            this.transformerFactory = TransformerFactory.newInstance();
            
        }
        
        // The resolver is created after the null check, so it always wraps a non-null factory.
        this.xsltResolver = new XSLTResolverImpl(this.transformerFactory);
    
        this.schemaFactory = schemaFactory;
        
        if(this.schemaFactory == null) {
            
            this.schemaFactory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
            
        }
    
        this.xsdResolver = new XSDResolverImpl(this.schemaFactory);
        
        this.xpathFactory = XPathFactory.newInstance();
        
        this.xpathResolver = new XPATHResolverImpl(this.xpathFactory);
    
        this.documentBuilderFactory = DocumentBuilderFactory.newInstance();
        // Namespace awareness keeps element namespace URIs in the parsed DOM, which
        // namespace-qualified XPath and schema validation rely on.
        this.documentBuilderFactory.setNamespaceAware(true);
        
        // Do not resolve external entities or DTDs while parsing
        try {

            // The three features share one try block, so if this first call throws, the other two
            // are never set and the error is only printed.
            this.documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            this.documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            this.documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

        }
        catch(ParserConfigurationException e) {

			e.printStackTrace();

        }
        // With XInclude off, include elements stay ordinary elements instead of pulling in other
        // documents.
        this.documentBuilderFactory.setXIncludeAware(false);
        
        try {

            // Created only after every feature is set, because factory settings apply to builders
            // made afterwards; if creation fails, documentBuilder stays null.
            this.documentBuilder = this.documentBuilderFactory.newDocumentBuilder();
            
        }
        catch(ParserConfigurationException e) {

			e.printStackTrace();

        }
        
        this.ftlResolver = new FTLResolverImpl();
        
        try {

        	// Colon-separated package list; each package must provide JAXB-bound classes, and if
        	// any package fails, jaxbContext stays null.
        	jaxbContext = JAXBContext.newInstance("it.calvatra.pojo:it.calvatra.sanita.dto.pazienti:it.calvatra.hl7v3:it.calvatra.hl7v3.dto");

		} catch (JAXBException jaxbe) {
			
			jaxbe.printStackTrace();
			
		}
        
    }

	public PatientAdministration getPatientAdministration() {
		// Each call returns a new instance, but all of them share this factory's resolvers,
		// DocumentBuilder and JAXBContext, which may be null if construction failed.
		return new PatientAdministrationImpl(this.xsltResolver, this.xsdResolver, this.xpathResolver, this.ftlResolver,  this.documentBuilder, this.jaxbContext);
	}

	/**
	 * @return the transformerFactory
	 */
	public TransformerFactory getTransformerFactory() {
		return transformerFactory;
	}
	
	/**
	 * @return the schemaFactory
	 */
	public SchemaFactory getSchemaFactory() {
		return schemaFactory;
	}
	
	/**
	 * @return the xpathFactory
	 */
	public XPathFactory getXpathFactory() {
		return xpathFactory;
	}	

	/**
	 * @return the jaxbContext
	 */
	public JAXBContext getJaxbContext() {
		return jaxbContext;
	}

	/**
	 * @return the xsltResolver
	 */
	public XSLTResolver getXsltResolver() {
		return xsltResolver;
	}

	/**
	 * @return the xsdResolver
	 */
	public XSDResolver getXsdResolver() {
		return xsdResolver;
	}

	/**
	 * @return the xpathResolver
	 */
	public XPATHResolver getXpathResolver() {
		return xpathResolver;
	}

	/**
	 * @return the ftlResolver
	 */
	public FTLResolver getFtlResolver() {
		return ftlResolver;
	}

	/**
	 * @return the documentBuilderFactory
	 */
	public DocumentBuilderFactory getDocumentBuilderFactory() {
		return documentBuilderFactory;
	}

	/**
	 * @return the documentBuilder
	 */
	public DocumentBuilder getDocumentBuilder() {
		// The same builder instance that every PatientAdministrationImpl receives.
		return documentBuilder;
	}		

}
