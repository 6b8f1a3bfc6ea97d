package ch.schiller.licensing.simple.a;

/**
 * Enum of AES padding methods.
 */
public enum AesPadding {
    /**
     * CBC without padding needs block-aligned data. PKCS5Padding adds and strips padding, so
     * output and input lengths differ.
     */
    NoPadding("AES/CBC/NoPadding"),
    Padding("AES/CBC/PKCS5Padding");

    // Constants
    private final String transformation;


    private AesPadding(String transformation) {
        this.transformation = transformation;
    }

    /**
     * Returns the transformation specifier.
     * @return transformation specifier
     */
    public final String transformation() {
        return this.transformation;
    }
}
