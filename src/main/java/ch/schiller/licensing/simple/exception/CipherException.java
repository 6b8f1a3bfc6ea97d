package ch.schiller.licensing.simple.exception;

/**
 * Exception wrapping a failure of a cipher.
 */
public final class CipherException extends Exception {
    /**
     * Construct a new cipher exception.
     * @param cause exception thrown by the cipher.
     */
    public CipherException(Throwable cause) {
        // Throwable takes its message from cause.toString().
        super(cause);
    }
}
