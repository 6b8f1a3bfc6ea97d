/*
 * Pairs an application id with a key string, bound to an XML element named activationkey that
 * carries a structure version attribute. Identity rests on the application id alone.
 */
package ch.schiller.licensing.simple.entity;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Entity of an activation key.
 */
@XmlRootElement(name = "activationkey")
@XmlAccessorType(XmlAccessType.FIELD)
public final class ActivationKey {
    // Constants
    private static final int ENTITY_STRUCTURE_VERSION = 1;
    // Attributes
    @XmlAttribute(name = "version")
    private final int version;
    private String applicationId;
    private String key;


    /**
     * JAXB needs this no-argument constructor to build instances; it fixes version at 1.
     */
    public ActivationKey() {
        this.version = ENTITY_STRUCTURE_VERSION;
    }

    public ActivationKey(String applicationId, String key) {
        this();
        this.applicationId = applicationId;
        this.key = key;
    }


    public final int getVersion() {
        return version;
    }

    public final String getApplicationId() {
        return applicationId;
    }

    public final String getKey() {
        return key;
    }


    /**
     * Only applicationId feeds the hash, matching equals.
     */
    @Override
    public final int hashCode() {
        int hash = 7;
        hash = 89 * hash + Objects.hashCode(this.applicationId);
        return hash;
    }
    /**
     * Two keys with the same application id but different key strings count as equal, so a HashSet
     * or map keeps just one of them per application.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final ActivationKey other = (ActivationKey) obj;
        if (!Objects.equals(this.applicationId, other.applicationId))
            return false;
        return true;
    }
}
