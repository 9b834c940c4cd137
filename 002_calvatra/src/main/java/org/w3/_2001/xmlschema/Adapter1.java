/*
 * JAXB adapter between xs:dateTime text and Date, passing null through in both directions.
 */
package org.w3._2001.xmlschema;

import java.util.Calendar;
import java.util.Date;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts xs:dateTime text to and from {@link Date}.
 */
public class Adapter1 extends XmlAdapter<String, Date> {

    public Date unmarshal(String value) {
        return value == null ? null : DatatypeConverter.parseDateTime(value).getTime();
    }

    public String marshal(Date value) {
        if (value == null) {
            return null;
        }
        // Printing goes through a Calendar in the JVM default time zone, so the text carries that
        // zone's offset.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(value);
        return DatatypeConverter.printDateTime(calendar);
    }

}
