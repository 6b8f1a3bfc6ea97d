import ch.schiller.licensing.simple.DefaultLicense;
import ch.schiller.licensing.simple.ILicense;
import ch.schiller.licensing.simple.a.AesCipher;
import ch.schiller.licensing.simple.exception.LicenseException;

import java.time.LocalDate;
import java.util.HexFormat;

/**
 * Issues licence data for an application and a host, and checks the key as the customer's program does.
 * Arguments: applicationId hostId [hostId to check the key on]
 */
public class LicenseExample {
    public static void main(String[] args) throws LicenseException {
        final String applicationId = args[0];
        final String hostId = args[1];
        final String checkHostId = args.length > 2 ? args[2] : hostId;

        // Vendor: trial with 3 floating licences and option 4, expiring a year ahead
        final byte[] data = new byte[16];
        // Option n is bit n % 8 of byte 8 + n / 8, so option 4 is bit 4 of byte 8.
        data[8] = 1 << 4;
        // The trial flag is the top bit of byte 12.
        data[12] = (byte) 0x80;
        data[13] = 3;
        // Only the low 16 bits of the epoch day are stored, high byte first in byte 14.
        final int day = (int) LocalDate.now().plusYears(1).toEpochDay();
        data[14] = (byte) (day >> 8);
        data[15] = (byte) day;
        // The lookahead puts a dash after every eight hex digits but never after the last group.
        final String key = HexFormat.of().withUpperCase().formatHex(new AesCipher().encrypt(applicationId, hostId, data))
                .replaceAll("(.{8})(?!$)", "$1-");
        System.out.println("Key for " + hostId + ": " + key);

        // Customer: check the key on this host and read its terms
        try {
            // When checkHostId differs from hostId, the constructor throws and the catch below
            // reports the refusal.
            final ILicense license = new DefaultLicense(applicationId, checkHostId, key);
            System.out.println("Licence on " + checkHostId + ": trial " + license.isTrial()
                    + ", floating licences " + license.getNumberOfFloatingLicenses()
                    + ", expires " + license.getExpirationDate()
                    + ", option 4 " + license.getOption(4));
        }
        catch (LicenseException ex) {
            System.out.println("Licence refused on " + checkHostId + ": " + ex.getMessage());
        }
    }
}
