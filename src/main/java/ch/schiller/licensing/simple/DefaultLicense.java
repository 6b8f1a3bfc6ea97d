package ch.schiller.licensing.simple;

import ch.schiller.commons.Strings;
import ch.schiller.licensing.simple.a.AbstractCipher;
import ch.schiller.licensing.simple.a.AesCipher;
import ch.schiller.licensing.simple.a.TinyCipher;
import ch.schiller.licensing.simple.exception.ExpiredLicenseException;
import ch.schiller.licensing.simple.exception.InvalidLicenseException;
import ch.schiller.licensing.simple.exception.LicenseException;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

/**
 * Default implementation of license.
 */
public final class DefaultLicense implements ILicense {
    private final String applicationId;
    private final String hostId;
    private final byte[] licenseData;


    /**
     * Construct a new license object.
     * @param applicationId application id. Must not be null.
     * @param hostId hardware key. Must not be null.
     * @param cryptData encrypted license key data. Must not be null.
     * @throws LicenseException An exception occurred.
     */
    public DefaultLicense(String applicationId, String hostId, String cryptData) throws LicenseException {
        this(applicationId, hostId, cryptData, ECipher.Default);
    }

    /**
     * Construct a new license object.
     * @param applicationId application id. Must not be null.
     * @param hostId hardware key. Must not be null.
     * @param cryptData encrypted license key data. Must not be null.
     * @param cipher cipher used to decrypt the license key data.
     * @throws LicenseException An exception occurred.
     */
    public DefaultLicense(String applicationId, String hostId, String cryptData, ECipher cipher) throws LicenseException {
        if (Strings.isBlank(applicationId))
            throw new LicenseException("ApplicationId is not set");
        if (Strings.isBlank(hostId))
            throw new LicenseException("HostId is not set");
        // HostId must have at least six characters. Shorter values are rejected before any
        // decryption is tried.
        if (hostId.length() < 6)
            throw new LicenseException("HostId is not valid");
        if (Strings.isBlank(cryptData))
            throw new LicenseException("CryptData is not set");
        // Dashes only group the key for display. Once they are removed, exactly 32 characters must
        // remain.
        final String licenseData = cryptData.replace("-", "");
        if (licenseData.length() != 32)
            throw new LicenseException("License data length != 32");

        this.applicationId = applicationId;
        this.hostId = hostId;
        final AbstractCipher decryptor;
        // An ECipher value with no case here ends in LicenseException, so decryptor is always
        // assigned after the switch.
        switch (cipher) {
            case Default:
                decryptor = new AesCipher();
                break;
            case Tiny:
                decryptor = new TinyCipher();
                break;
            default:
                throw new LicenseException("Cipher is not supported");
        }
        // The checks and getters below read the decrypted bytes as follows: bytes 0-7 must be
        // zero, bytes 8-11 hold option bits 0-31, byte 12 bit 7 is the trial flag, byte 13 is the
        // floating count, and bytes 14-15 are the expiration day.
        this.licenseData = decryptor.decrypt(applicationId, hostId, licenseData);

        // Validate header bytes
        if (!Arrays.equals(new byte[8], Arrays.copyOf(this.licenseData, 8))) // Check key
            throw new InvalidLicenseException("License for this product is not valid");

        // Validate exiration date
        LocalDate applicationExpiration;
        // This must follow the assignment of this.licenseData and the header check, because
        // getExpirationDate reads bytes 14-15 of the decrypted data.
        if ((applicationExpiration = getExpirationDate()) != null) {
            // Expiration date found.
            if (LocalDate.now().isAfter(applicationExpiration)) {
                throw new ExpiredLicenseException(applicationExpiration, "License for this product has been expired on "
                        + applicationExpiration.format(DateTimeFormatter.ISO_DATE));
            }
        }
    }


    @Override
    public final String getApplicationId() {
        return this.applicationId;
    }

    @Override
    public final String getHostId() {
        return this.hostId;
    }

    @Override
    public final boolean isTrial() {
        // Only bit 7 of byte 12 is read. The lower seven bits are ignored here.
        return (licenseData[12] & 0b10000000) != 0;
    }

    @Override
    public final int getNumberOfFloatingLicenses() {
        // The mask yields 0..255, so a byte 0xC8 gives 200 instead of -56.
        return (licenseData[13] & 0xFF);
    }

    @Override
    public final LocalDate getExpirationDate() {
        // Big-endian 16-bit epoch day, range 0..65535. For example, bytes 0x4A, 0x38 give 74 * 256
        // + 56 = 19000.
        final int day = (licenseData[15] & 0XFF) + ((licenseData[14] & 0xFF) << 8);
        // Zero means "never expires", so epoch day 0 itself cannot be used as an expiration date.
        if (day > 0)
            return LocalDate.ofEpochDay(day);
        return null;
    }

    @Override
    public final boolean getOption(int number) {
        if (number < 0 || number > 31)
            throw new IllegalArgumentException("Option index is out of range. Must be 0 - 31");
        // Options 0-7 are in byte 8, 8-15 in byte 9, and so on. For example, option 10 is bit 2 of
        // byte 9.
        int byteIndex = number / 8;
        int bitIndex = number % 8;
        return (licenseData[byteIndex + 8] & (1 << bitIndex)) != 0;
    }
}
