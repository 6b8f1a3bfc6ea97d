/*
 * Carries a request for a license on one host: application id, host id, distributor, optional
 * identNr, floating seat count, option numbers and fingerprint. It is bound to an XML element
 * named licenserequest with a version attribute. The no-argument constructor sets version 1 and an
 * empty option set, and the three-argument constructor chains to it. No equals or hashCode is
 * defined, so instances compare by identity.
 */
package ch.schiller.licensing.simple.entity;

import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Entity of a license request.
 */
@XmlRootElement(name = "licenserequest")
@XmlAccessorType(XmlAccessType.FIELD)
public final class LicenseRequest {
    // Constants
    private static final int ENTITY_STRUCTURE_VERSION = 1;
    // Attributes
    @XmlAttribute(name = "version")
    private final int version;
    private String applicationId;
    private String hostId;
    /**
     * identNr has a getter but no setter, and no constructor sets it, so it is filled only by XML
     * binding or stays null.
     */
    private String identNr;
    private String distributor;
    private Integer numberOfFloating;
    @XmlElement(name = "option")
    private final Set<Option> options;
    private String fingerprint;


    public LicenseRequest() {
        this.version = ENTITY_STRUCTURE_VERSION;
        this.options = new HashSet<>();
    }

    public LicenseRequest(String applicationId, String hostId, String distributor) {
        this();
        this.applicationId = applicationId;
        this.hostId = hostId;
        this.distributor = distributor;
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

    public final String getDistributor() {
        return distributor;
    }

    public final Integer getNumberOfFloating() {
        return numberOfFloating;
    }

    public final void setNumberOfFloating(Integer numberOfFloating) {
        this.numberOfFloating = numberOfFloating;
    }

    /**
     * Returns the live set, which setOption and any direct edits by callers both modify.
     */
    public final Set<Option> getOptions() {
        return options;
    }

    public final void setOption(int number) {
        options.add(new Option(number));
    }

    public final String getFingerprint() {
        return fingerprint;
    }

    public final void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }
}
