package ch.schiller.licensing.simple.exception;

/**
 * Exception thrown when a license can't be read or is not valid.
 */
public class LicenseException extends Exception {
    /**
     * Construct a new license exception.
     * @param message description of the failure.
     */
    public LicenseException(String message) {
        // Not final: the expired and invalid exceptions extend it, so one catch covers every
        // refusal.
        super(message);
    }

    /**
     * Construct a new license exception.
     * @param message description of the failure.
     * @param cause exception causing the failure.
     */
    public LicenseException(String message, Throwable cause) {
        // Keeps the underlying failure as the cause.
        super(message, cause);
    }
}
