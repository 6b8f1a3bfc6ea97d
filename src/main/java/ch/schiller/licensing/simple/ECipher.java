package ch.schiller.licensing.simple;

/**
 * Enum of ciphers.
 */
public enum ECipher {
    /**
     * DefaultLicense maps Default to AesCipher and Tiny to TinyCipher.
     */
    Default,
    Tiny,
}
