/*
 * MappingJsonFactory whose generator-creating overrides wrap the parent's generator in a
 * JsonReferenceGenerator. Output written through these entry points therefore goes through
 * reference tracking. Each call returns a new wrapper, and that wrapper keeps its own reference
 * stack and map, so references are never shared between generators.
 */
package it.calvatra.jackson.map;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import org.codehaus.jackson.JsonEncoding;
import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.MappingJsonFactory;

/**
 * Factory per la generazione di json con riferimenti
 *
 */

@Deprecated
public class JsonReferenceFactory extends MappingJsonFactory
{ 

	/**
	 * @see org.codehaus.jackson.JsonFactory#createJsonGenerator(java.io.File, org.codehaus.jackson.JsonEncoding)
	 */
	public JsonGenerator createJsonGenerator(File f, JsonEncoding enc) throws IOException {
		// The parent opens the file with the given encoding; this method only adds the wrapper.
		return new JsonReferenceGenerator(super.createJsonGenerator(f, enc));
	}

	/**
	 * @see org.codehaus.jackson.JsonFactory#createJsonGenerator(java.io.OutputStream)
	 */
	public JsonGenerator createJsonGenerator(OutputStream out) throws IOException {
		// The parent's default encoding is used for the stream.
		return new JsonReferenceGenerator(super.createJsonGenerator(out));
	}

	/**
	 * @see org.codehaus.jackson.JsonFactory#createJsonGenerator(java.io.OutputStream, org.codehaus.jackson.JsonEncoding)
	 */
	public JsonGenerator createJsonGenerator(OutputStream out, JsonEncoding enc) throws IOException {
		return new JsonReferenceGenerator(super.createJsonGenerator(out, enc));
	}

	/**
	 * @see org.codehaus.jackson.JsonFactory#createJsonGenerator(java.io.Writer)
	 */
	public JsonGenerator createJsonGenerator(Writer out) throws IOException {
		// A Writer already handles characters, so no encoding is passed.
		return new JsonReferenceGenerator(super.createJsonGenerator(out));
	}

}
