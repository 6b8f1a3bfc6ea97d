package ch.schiller.licensing.simple.exception;

/**
 * Exception thrown when a license is not valid for the application or host.
 */
public final class InvalidLicenseException extends LicenseException {
    /**
     * Construct a new invalid license exception.
     * @param message description of the failure.
     */
    public InvalidLicenseException(String message) {
        // Raised for a key of another application or host, catchable apart from expiry.
        super(message);
    }
}
