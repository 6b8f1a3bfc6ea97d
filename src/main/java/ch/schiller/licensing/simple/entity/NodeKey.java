/*
 * Gathers a machine's traits (MAC addresses, processor id, volume id and host name), bound to an
 * XML element named nodekey, and gives each instance a random host id. MAC addresses are kept in a
 * set, so adding the same string twice stores it once, and lookups match exact strings only.
 */
package ch.schiller.licensing.simple.entity;

import ch.schiller.commons.codec.DigestUtils;
import ch.schiller.commons.codec.Hex;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Class of a computer key.
 */
@XmlRootElement(name = "nodekey")
@XmlAccessorType(XmlAccessType.FIELD)
public final class NodeKey {
    // Attributes
    @XmlElement(name = "macAddress")
    private final Set<String> macAddresses;
    private String processorId;
    private String volumeId;
    private String hostName;
    private final String hostId;


    /**
     * The host id is an MD5 hash of a fresh random UUID, hex-encoded and cut to its first 16
     * characters in upper case. It is therefore not derived from the machine traits and changes
     * with every new instance.
     */
    public NodeKey() {
        this.macAddresses = new HashSet<>();
        // Random host id, regenerated for every instance
        hostId = Hex.encodeHexString(DigestUtils.md5(UUID.randomUUID().toString())).substring(0, 16).toUpperCase();
    }


    public final boolean containsMacAddress(String macAddress) {
        return macAddresses.contains(macAddress);
    }
    /**
     * Returns true as soon as any given address is present; an empty argument set yields false.
     */
    public final boolean containsMacAddress(Set<String> addresses) {
        for (String address : addresses)
            if (macAddresses.contains(address))
                return true;

        return false;
    }
    public final void addMacAddress(String macAddress) {
        macAddresses.add(macAddress);
    }

    public final boolean hasMacAddresses() {
        return !macAddresses.isEmpty();
    }

    public final String getProcessorId() {
        return processorId;
    }
    public final void setProcessorId(String value) {
        this.processorId = value;
    }

    public final String getVolumeId() {
        return volumeId;
    }
    public final void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public final String getHostName() {
        return hostName;
    }
    public final void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public final String getHostId() {
        return hostId;
    }
}
