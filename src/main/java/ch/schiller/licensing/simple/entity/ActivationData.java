/*
 * Holds one client's activation record (application id, activation key and host id) as an XML
 * element named activation with a version attribute. The no-argument constructor sets the
 * structure version, and the three-argument constructor chains to it, so every instance carries
 * version 1. Equality and hashing cover the three string fields but not the version.
 */
package ch.schiller.licensing.simple.entity;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Entity of application activation for each client.
 */
@XmlRootElement(name = "activation")
@XmlAccessorType(XmlAccessType.FIELD)
public final class ActivationData {
    // Constants
    private static final int ENTITY_STRUCTURE_VERSION = 1;
    // Attributes
    @XmlAttribute(name = "version")
    private final int version;
    /**
     * These three fields have no setters. They are set by the constructor or by field-level XML
     * binding, and any of them may be null.
     */
    private String applicationId;
    private String activationKey;
    private String hostId;


    public ActivationData() {
        this.version = ENTITY_STRUCTURE_VERSION;
    }

    public ActivationData(String applicationId, String activationKey, String hostId) {
        this();
        this.applicationId = applicationId;
        this.activationKey = activationKey;
        this.hostId = hostId;
    }


    public final int getVersion() {
        return version;
    }

    public final String getApplicationId() {
        return applicationId;
    }

    public final String getActivationKey() {
        return activationKey;
    }

    public final String getHostId() {
        return hostId;
    }


    @Override
    public final int hashCode() {
        // Seeds with 7 and folds in each field multiplied by 89, with Objects.hashCode turning
        // null into 0. It uses the same fields that equals compares.
        int hash = 7;
        hash = 89 * hash + Objects.hashCode(this.applicationId);
        hash = 89 * hash + Objects.hashCode(this.activationKey);
        hash = 89 * hash + Objects.hashCode(this.hostId);
        return hash;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final ActivationData other = (ActivationData) obj;
        if (!Objects.equals(this.applicationId, other.applicationId))
            return false;
        if (!Objects.equals(this.activationKey, other.activationKey))
            return false;
        if (!Objects.equals(this.hostId, other.hostId))
            return false;
        return true;
    }
}
