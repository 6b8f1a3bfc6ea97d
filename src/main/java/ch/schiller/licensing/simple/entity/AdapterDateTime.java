/*
 * Converts LocalDateTime values to and from ISO local date-time text, with date and time joined by
 * T, for XML binding. Blank text and null values map to null.
 */
package ch.schiller.licensing.simple.entity;

import ch.schiller.commons.Strings;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Xml adapter for converting a date time value.
 */
public class AdapterDateTime extends XmlAdapter<String, LocalDateTime> {

    @Override
    public LocalDateTime unmarshal(String value) {
        // Text holding only a date, with no time part, fails to parse here.
        return (Strings.isNotBlank(value) ? LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME) : null);
    }

    @Override
    public String marshal(LocalDateTime value) {
        return (value != null ? value.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME) : null);
    }
}
