/*
 * Records an issued license key for one application on one host: identifiers, activation key,
 * creation and activation timestamps, floating seat and reactivation counts, and option numbers.
 * It is bound to an XML element named licensekey with a version attribute. Constructors chain to
 * the no-argument one, which fixes version at 1 and creates the empty option set. Application id,
 * host id and key are set only at construction or by XML binding; the other fields have setters.
 * Equality and hashing use only the application id and host id.
 */
package ch.schiller.licensing.simple.entity;

import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Entity of license key.
 */
@XmlRootElement(name = "licensekey")
@XmlAccessorType(XmlAccessType.FIELD)
public final class LicenseKey {
    // Constants
    private static final int ENTITY_STRUCTURE_VERSION = 1;
    // Attributes
    @XmlAttribute(name = "version")
    private final int version;
    private String applicationId;
    private String hostId;
    private String identNr;
    private String key;
    private String activationKey;
    /**
     * Both timestamps pass through AdapterDateTime as ISO local date-time text, so no time zone or
     * offset is stored with them.
     */
    @XmlJavaTypeAdapter(AdapterDateTime.class)
    private LocalDateTime creationTime;
    @XmlJavaTypeAdapter(AdapterDateTime.class)
    private LocalDateTime activationTime;
    /**
     * These boxed counts stay null until set, so unboxing one into an int without a check throws
     * NullPointerException.
     */
    private Integer numberOfFloating;
    private Integer numberOfReactivation;
    @XmlElement(name = "option")
    private final Set<Option> options;


    public LicenseKey() {
        this.version = ENTITY_STRUCTURE_VERSION;
        this.options = new HashSet<>();
    }

    public LicenseKey(String applicationId, String hostId, String key) {
        this();
        this.applicationId = applicationId;
        this.hostId = hostId;
        this.key = key;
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

    public final String getKey() {
        return key;
    }

    public final String getActivationKey() {
        return activationKey;
    }

    public final void setActivationKey(String activationKey) {
        this.activationKey = activationKey;
    }

    public final LocalDateTime getCreationTime() {
        return creationTime;
    }

    public final void setCreationTime(LocalDateTime creationTime) {
        this.creationTime = creationTime;
    }

    public final LocalDateTime getActivationTime() {
        return activationTime;
    }

    public final void setActivationTime(LocalDateTime activationTime) {
        this.activationTime = activationTime;
    }

    public final Integer getNumberOfFloating() {
        return this.numberOfFloating;
    }

    public final void setNumberOfFloating(Integer value) {
        this.numberOfFloating = value;
    }

    public final Integer getNumberOfReactivation() {
        return numberOfReactivation;
    }

    public final void setNumberOfReactivation(Integer numberOfReactivation) {
        this.numberOfReactivation = numberOfReactivation;
    }

    /**
     * Returns the live set rather than a copy, so adding to it changes this key.
     */
    public final Set<Option> getOptions() {
        return options;
    }

    public final void setOption(int number) {
        options.add(new Option(number));
    }


    @Override
    public final int hashCode() {
        // Uses the same 7 and 89 scheme as the other entities, over applicationId and hostId only.
        int hash = 7;
        hash = 89 * hash + Objects.hashCode(this.applicationId);
        hash = 89 * hash + Objects.hashCode(this.hostId);
        return hash;
    }
    /**
     * Keys that differ only in key, activation key, timestamps, counts or options are equal, so a
     * HashSet keeps one key per application and host pair.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final LicenseKey other = (LicenseKey) obj;
        if (!Objects.equals(this.applicationId, other.applicationId))
            return false;
        if (!Objects.equals(this.hostId, other.hostId))
            return false;
        return true;
    }
}
