/*
 * Describes an activation request for one application, optionally tied to a host, with an
 * expiration date, a floating seat count, free-text fields and a set of option numbers, bound to
 * an XML element named activationreq. Both constructors chain to the no-argument one, so the
 * version and an empty option set always exist. Application id, host id, date and seat count are
 * fixed at construction or by XML binding. identNr, description and options can be changed
 * afterwards.
 */
package ch.schiller.licensing.simple.entity;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Entity of a activation request.
 */
@XmlRootElement(name = "activationreq")
@XmlAccessorType(XmlAccessType.FIELD)
public final class ActivationRequest {
    // Constants
    private static final int ENTITY_STRUCTURE_VERSION = 1;
    // Attributes
    @XmlAttribute(name = "version")
    private final int version;
    private String applicationId;
    private String hostId;
    private String identNr;
    /**
     * Stored as ISO year-month-day text through AdapterDate; a null date marshals to null.
     */
    @XmlJavaTypeAdapter(AdapterDate.class)
    private LocalDate expirationDate;
    private Integer numberOfFloating;
    private String description;
    @XmlElement(name = "option")
    private final Set<Option> options;


    public ActivationRequest() {
        this.version = ENTITY_STRUCTURE_VERSION;
        this.options = new HashSet<>();
    }

    /**
     * Variant without a host: hostId stays null, and getHostId returns null.
     */
    public ActivationRequest(String applicationId, LocalDate expirationDate, Integer numberOfFloating) {
        this();
        this.applicationId = applicationId;
        this.expirationDate = expirationDate;
        this.numberOfFloating = numberOfFloating;
    }

    public ActivationRequest(String applicationId, String hostId, LocalDate expirationDate, Integer numberOfFloating) {
        this();
        this.applicationId = applicationId;
        this.hostId = hostId;
        this.expirationDate = expirationDate;
        this.numberOfFloating = numberOfFloating;
    }


    public final int getVersion() {
        return version;
    }

    public final String getApplicationId() {
        return applicationId;
    }

    public final String getHostId() {
        return hostId;
    }

    public final String getIdentNr() {
        return identNr;
    }

    public final void setIdentNr(String identNr) {
        this.identNr = identNr;
    }

    public final LocalDate getExpirationDate() {
        return expirationDate;
    }

    public final Integer getNumberOfFloating() {
        return numberOfFloating;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the live set rather than a copy, so changes made by the caller alter this request.
     */
    public final Set<Option> getOptions() {
        return options;
    }

    public final void setOption(int number) {
        options.add(new Option(number));
    }
}
