/*
 * Converts LocalDate values to and from ISO year-month-day text for XML binding. Blank text and
 * null dates both map to null.
 */
package ch.schiller.licensing.simple.entity;

import ch.schiller.commons.Strings;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Xml adapter for converting a date value.
 */
public class AdapterDate extends XmlAdapter<String, LocalDate> {

    @Override
    public LocalDate unmarshal(String value) {
        // Non-blank text in the wrong format makes LocalDate.parse throw DateTimeParseException.
        return (Strings.isNotBlank(value) ? LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE) : null);
    }

    @Override
    public String marshal(LocalDate value) {
        return (value != null ? value.format(DateTimeFormatter.ISO_LOCAL_DATE) : null);
    }
}
