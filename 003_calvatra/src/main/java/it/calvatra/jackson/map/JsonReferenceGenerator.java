package it.calvatra.jackson.map;

import java.io.IOException;
import java.util.IdentityHashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Stack;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.SerializableString;
import org.codehaus.jackson.io.SerializedString;
import org.codehaus.jackson.util.JsonGeneratorDelegate;

/**
 * Generator per json con riferimenti
 *
 */

@Deprecated
public class JsonReferenceGenerator extends JsonGeneratorDelegate implements JsonReference
{
    
	private Stack<Object> referenceStack = new Stack<Object>();
	private Object _lastField = null;
	private Map<Object, String> references = new IdentityHashMap<Object, String>();

	/**
	 * Costruttore
	 * @param delegate the generator to delegate
	 */
	public JsonReferenceGenerator(JsonGenerator delegate)
	{
		super(delegate);
	}
	
	/**
	 * Indica se il bean ha già un riferimento creato
	 * @see it.calvatra.jackson.map.JsonReference#hasReference(java.lang.Object)
	 */
	public boolean hasReference(Object ref)
	{
		return references.containsKey(ref);
	}

	/**
	 * Ritorna il riferimento in uscita
	 * @see it.calvatra.jackson.map.JsonReference#getReference(java.lang.Object)
	 */
	public String getReference(Object ref)
	{
		return references.get(ref);
	}
	
	/**
	 * Crea un riferimento del bean all'interno di un json
	 * @see it.calvatra.jackson.map.JsonReference#createReference(java.lang.Object)
	 */
	public String createReference(Object ref)
	{
		String reference = getPathReference();
		references.put(ref, reference);
		return reference;
	}

	/**
	 * Calcola il percorso del bean rispetto al supporto json attraversato
	 * @return il riferimento in JSONPath
	 */
	protected String getPathReference()
	{
		ListIterator<Object> it = referenceStack.listIterator();
		String path = "#";
		while(it.hasNext()) {
			if (!path.equals("#")) {
				path = path + ".";
			}
			path = path + it.next();
		}
		return path;
	}

	/**
	 * @see org.codehaus.jackson.JsonGenerator#writeFieldName(org.codehaus.jackson.SerializableString)
	 */
	public void writeFieldName(SerializableString name) throws IOException, JsonGenerationException 
	{
		super.writeFieldName(name);
		_lastField = name.getValue();
	}

	/**
	 * @see org.codehaus.jackson.JsonGenerator#writeFieldName(org.codehaus.jackson.io.SerializedString)
	 */
	public void writeFieldName(SerializedString name) throws IOException, JsonGenerationException 
	{
		super.writeFieldName(name);
		_lastField = name.getValue();
	}

	/**
	 * @see org.codehaus.jackson.JsonGenerator#writeFieldName(java.lang.String)
	 */
	public void writeFieldName(String name) throws IOException, JsonGenerationException 
	{
		super.writeFieldName(name);
		_lastField = name;
	}

	/**
	 * @see org.codehaus.jackson.JsonGenerator#writeStartObject()
	 */
	public void writeStartObject() throws IOException, JsonGenerationException 
	{
		super.writeStartObject();
		if (_lastField != null) {
			referenceStack.push(_lastField);
		}
	}

	/**
	 * @see org.codehaus.jackson.JsonGenerator#writeEndObject()
	 */
	public void writeEndObject() throws IOException, JsonGenerationException 
	{
		super.writeEndObject();
		if (!referenceStack.isEmpty()) {
			Object o = referenceStack.pop();
			if (o instanceof Integer) {
				_lastField = ((Integer)o) + 1;  
			}
		}
	}

	/**
	 * @see org.codehaus.jackson.JsonGenerator#writeStartArray()
	 */
	public void writeStartArray() throws IOException, JsonGenerationException 
	{
		super.writeStartArray();
		if (_lastField != null) {
			referenceStack.push(_lastField);
		}
		_lastField = 0;		
	}

	/**
	 * @see org.codehaus.jackson.JsonGenerator#writeEndArray()
	 */
	public void writeEndArray() throws IOException, JsonGenerationException 
	{
		super.writeEndArray();
		if (!referenceStack.isEmpty()) {
			referenceStack.pop();
		}
	}

}
