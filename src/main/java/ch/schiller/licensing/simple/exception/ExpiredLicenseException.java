package ch.schiller.licensing.simple.exception;

import java.time.LocalDate;

/**
 * Exception thrown when a license has expired.
 */
public final class ExpiredLicenseException extends LicenseException {
    // Attributes
    private final LocalDate expirationDate;


    /**
     * Construct a new expired license exception.
     * @param expirationDate date on which the license expired.
     * @param message description of the failure.
     */
    public ExpiredLicenseException(LocalDate expirationDate, String message) {
        // The date is kept so callers can tell when the licence ran out. The test expects it to
        // equal the issued expiry.
        super(message);
        this.expirationDate = expirationDate;
    }

    /**
     * Returns the date on which the license expired.
     * @return expiration date.
     */
    public final LocalDate getExpirationDate() {
        return this.expirationDate;
    }
}
