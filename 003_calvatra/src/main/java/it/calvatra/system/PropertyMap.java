package it.calvatra.system;

import it.calvatra.xml.XmlUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * A map che gestisce anche delle proprietà che contengono ".".. per esempio:
 * 
 * map.put("app.user.name", "valore");
 * 
 * Da quella put in avanti si può recuperare una submappa dove app.user.name
 * ha quindi come valore "valore"
 * 
 */
public class PropertyMap extends HashMap {

	/**
	 * Aggiunge ad una mappa annidata
	 */
	public Object put(Object key, Object value) {
		// Il valore null non e' ammesso
		if (value == null)
			throw new IllegalArgumentException(
					"Il valore null non e' ammesso (chiave: " + key + ")");

		// Prima comprendi se esiste un punto
		String k = key.toString();
		int pos = k.indexOf('.');
		if (pos == -1) {
			return super.put(k, value);
		} else {
			String prefKey = k.substring(0, pos);
			Map subMap = super.get(prefKey) instanceof Map m ? m : null;
			if (subMap == null) {
				subMap = new PropertyMap();
				super.put(prefKey, subMap);
			}
			String suffKey = k.substring(pos + 1);
			return subMap.put(suffKey, value);
		}
	}

	/**
	 * La get e' chiaramente uguale alla put
	 */
	public Object get(Object key) {
		// Prima comprendi se esiste un punto
		String k = key.toString();
		int pos = k.indexOf('.');
		if (pos == -1) {
			return super.get(key);
		} else {
			String prefKey = k.substring(0, pos);
			Map subMap = get(prefKey) instanceof Map m ? m : null;
			if (subMap == null)
				return null;
			String suffKey = k.substring(pos + 1);
			return subMap.get(suffKey);
		}
	}

	/**
	 * Carica un file di properties nella mappa in questione
	 * 
	 * @param is
	 * @throws IOException
	 */
	public void loadFromProperties(InputStream is) throws IOException {
		Properties props = new Properties();
		props.load(is);
		Enumeration e = props.keys();
		while (e.hasMoreElements()) {
			String key = (String) e.nextElement();
			String value = props.getProperty(key);
			put(key, value);
		}
	}

	/**
	 * Carica un file XML nella struttura della mappa.
	 * 
	 * Quindi se ho un xml di questa forma:

		<personaggi>
			<buono>
				<descrizione><![CDATA[Che buono che e']]></descrizione><Nome>Obi-Wan</Nome>
				<nickname>Ben</nickname>
				<professione_1>Maestro</professione_1>
				<professione_2>Amico</professione_2>
			</buono>
		</personaggi>
		
	 	avro una chiave personaggi.buono.descrizione con il valore "Che buono
		che e'"
	 
	 * 
	 * @param is
	 * @throws Exception
	 */
	public void loadFromXml(InputStream is) throws Exception {
        Document doc = new XmlUtil().inputStreamToDoc(is);
        processNode(doc.getDocumentElement().getNodeName(), doc.getDocumentElement());
	}

	private void processNode(String prefix, org.w3c.dom.Node node) {
	  NodeList childList = node.getChildNodes();
	  for (int i = 0; i < childList.getLength(); i++) {
	    org.w3c.dom.Node n = childList.item(i);
	    if ((n.getNodeType() == org.w3c.dom.Node.TEXT_NODE || n.getNodeType() == org.w3c.dom.Node.CDATA_SECTION_NODE)
	    		&& n.getNodeValue().trim().length() > 0) {
	    	put(prefix, n.getNodeValue());
	    } else {
	    	processNode(prefix + "." + n.getNodeName(), n);
	    }
	  }
	}
	
} // - end of class
