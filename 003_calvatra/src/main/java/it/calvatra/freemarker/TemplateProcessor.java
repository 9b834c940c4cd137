/*
 * Renders a FreeMarker template against a data model entirely in memory. The output is returned as
 * UTF-8 bytes, or wrapped as an InputStream, StreamSource or SAXSource for XML processing. Every
 * variant goes through processAsByteArray, so the whole output is buffered before any consumer
 * reads it.
 */
package it.calvatra.freemarker;

import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamSource;

import org.xml.sax.InputSource;

/**
 * Template helper class
 */

public class TemplateProcessor {
    
    public static SAXSource processAsSAXSource(Template template, Object dataModel)
            throws TemplateException, IOException {
        return new SAXSource(new InputSource(processAsInputStream(template, dataModel)));
    }

    public static StreamSource processAsStreamSource(Template template, Object dataModel)
            throws TemplateException, IOException {
        return new StreamSource(processAsInputStream(template, dataModel));
    }

    public static InputStream processAsInputStream(Template template, Object dataModel)
            throws TemplateException, IOException {

        return new ByteArrayInputStream(processAsByteArray(template, dataModel));
    }

    public static byte[] processAsByteArray(Template template, Object dataModel)
            throws TemplateException, IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The UTF-8 encoding set here decides the bytes that the XML sources later parse.
        Writer writer = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));
        template.process(dataModel, writer);
        // Closing flushes the BufferedWriter and the encoder into the buffer. Reading the bytes
        // before this could miss output.
        writer.close();
        byte[] bytes = out.toByteArray();
        out.close();
        return bytes;
    }

}
