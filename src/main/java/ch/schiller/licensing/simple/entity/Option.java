/*
 * Holds one enabled licence option number, written to XML as a number attribute, with equality and
 * hashing on that number alone so that a set of options keeps each number once.
 */
package ch.schiller.licensing.simple.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Entity of an enabled license option.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public final class Option {
    // Attributes
    @XmlAttribute(name = "number")
    private int number;


    /**
     * JAXB needs this no-argument constructor to create the object before it fills the number
     * field from XML.
     */
    public Option() {

    }

    public Option(int number) {
        this.number = number;
    }


    public final int getNumber() {
        return number;
    }


    @Override
    public final int hashCode() {
        return Integer.hashCode(this.number);
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        return this.number == ((Option) obj).number;
    }
}
