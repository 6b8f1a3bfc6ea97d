/*
 * Builds 16-byte licence data blocks, encrypts them for a fixed application and host into dashed
 * hex keys, and checks that DefaultLicense reads back their terms or refuses a key on another
 * host, a key past its expiry and malformed input. The last test round-trips bytes of arbitrary
 * length through the padded AES cipher. Each licence test makes its key by calling data() and then
 * key().
 */
package ch.schiller.licensing.simple;

import ch.schiller.licensing.simple.a.AbstractCipher;
import ch.schiller.licensing.simple.a.AesCipher;
import ch.schiller.licensing.simple.a.AesPadding;
import ch.schiller.licensing.simple.a.TinyCipher;
import ch.schiller.licensing.simple.exception.ExpiredLicenseException;
import ch.schiller.licensing.simple.exception.InvalidLicenseException;
import ch.schiller.licensing.simple.exception.LicenseException;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HexFormat;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DefaultLicenseTest {
    private static final String APP = "Security";
    private static final String HOST = "A1B2C3D4E5F60718";
    private static final String OTHER_HOST = "F0E1D2C3B4A59687";

    /** Licence data as the README describes it: options in bytes 8-11, trial, floating count and expiry day. */
    private static byte[] data(boolean trial, int floating, LocalDate expiry, int... options) {
        final byte[] data = new byte[16];
        for (int option : options)
            data[8 + option / 8] |= 1 << (option % 8);
        data[12] = (byte) (trial ? 0x80 : 0);
        data[13] = (byte) floating;
        // A null expiry writes day 0, and the Tiny cipher test expects getExpirationDate() to
        // return null for such a key.
        final int day = expiry == null ? 0 : (int) expiry.toEpochDay();
        // Only the low 16 bits of the epoch day are stored, high byte first. For example,
        // 2027-01-01 is day 20819, stored as 0x51 and then 0x53.
        data[14] = (byte) (day >> 8);
        data[15] = (byte) day;
        return data;
    }

    /** The issued key as a user types it: upper case hex in dashed groups. */
    private static String key(AbstractCipher cipher, byte[] data) throws LicenseException {
        // The lookahead stops a dash from going after the last group, so the digits ABCD1234
        // become ABCD-1234.
        return HexFormat.of().withUpperCase().formatHex(cipher.encrypt(APP, HOST, data)).replaceAll("(.{4})(?!$)", "$1-");
    }

    @Test
    void readsTheTermsOfAnIssuedKey() throws LicenseException {
        final LocalDate expiry = LocalDate.now().plusYears(1);
        // Options 3 and 31 sit in the first and last bytes of the option area, and 32 lies just
        // past it, which getOption rejects.
        final ILicense license = new DefaultLicense(APP, HOST, key(new AesCipher(), data(true, 5, expiry, 3, 31)));
        assertTrue(license.isTrial());
        assertEquals(5, license.getNumberOfFloatingLicenses());
        assertEquals(expiry, license.getExpirationDate());
        assertTrue(license.getOption(3));
        assertTrue(license.getOption(31));
        assertFalse(license.getOption(0));
        assertThrows(IllegalArgumentException.class, () -> license.getOption(32));
    }

    @Test
    void tinyCipherKeyIsCheckedOnItsHostOnly() throws LicenseException {
        final String key = key(new TinyCipher(), data(false, 2, null, 7));
        // A key made with TinyCipher has to be read with ECipher.Tiny, and the same key must be
        // refused on OTHER_HOST.
        final ILicense license = new DefaultLicense(APP, HOST, key, ECipher.Tiny);
        assertFalse(license.isTrial());
        assertEquals(2, license.getNumberOfFloatingLicenses());
        assertNull(license.getExpirationDate());
        assertTrue(license.getOption(7));
        assertThrows(InvalidLicenseException.class, () -> new DefaultLicense(APP, OTHER_HOST, key, ECipher.Tiny));
    }

    @Test
    void refusesAKeyOfAnotherHost() throws LicenseException {
        final String key = key(new AesCipher(), data(false, 1, null));
        // The key was issued for HOST, so checking it against OTHER_HOST's id must fail as
        // invalid.
        assertThrows(InvalidLicenseException.class, () -> new DefaultLicense(APP, OTHER_HOST, key));
    }

    @Test
    void refusesAnExpiredKeyWithItsDate() throws LicenseException {
        final LocalDate expiry = LocalDate.now().minusDays(1);
        final String key = key(new AesCipher(), data(false, 1, expiry));
        // The exception must carry the same date that was written into bytes 14 and 15.
        assertEquals(expiry, assertThrows(ExpiredLicenseException.class, () -> new DefaultLicense(APP, HOST, key))
                .getExpirationDate());
    }

    @Test
    void refusesMalformedInput() throws LicenseException {
        final String key = key(new AesCipher(), data(false, 1, null));
        // Each case breaks one input: a blank application id, a short host id, a key missing its
        // first two characters, and a key starting with non-hex characters. Any LicenseException
        // subtype passes.
        assertThrows(LicenseException.class, () -> new DefaultLicense(" ", HOST, key));
        assertThrows(LicenseException.class, () -> new DefaultLicense(APP, "A1B2C", key));
        assertThrows(LicenseException.class, () -> new DefaultLicense(APP, HOST, key.substring(2)));
        assertThrows(LicenseException.class, () -> new DefaultLicense(APP, HOST, "ZZ" + key.substring(2)));
    }

    @Test
    void paddedAesCipherRoundTripsDataOfAnyLength() throws LicenseException {
        // The 21 bytes of this text are not a multiple of the 16-byte AES block, so the Padding
        // mode is used to get back exactly the original bytes.
        final AesCipher cipher = new AesCipher(AesPadding.Padding);
        final byte[] data = "floating licences: 21".getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(data, cipher.decrypt(APP, HOST, cipher.encrypt(APP, HOST, data)));
    }
}
