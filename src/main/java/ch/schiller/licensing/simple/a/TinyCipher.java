/*
 * Supplies the Tiny variant of AbstractCipher's byte-level encrypt and decrypt hooks by passing
 * each call to a new helper of type e.
 */
package ch.schiller.licensing.simple.a;

/**
 * Tiny implementation of the abstract cipher class.
 */
public final class TinyCipher extends AbstractCipher {
    //	Constructors
    public TinyCipher() {

    }

    // Methods
    @Override
    protected final byte[] encrypt(byte[] data, byte[] key, byte[] iv) {
        final e tea = new e();
        // Output is sized from the input, so the result always has the same length as the data
        // passed in.
        final byte[] output = new byte[data.length];
        tea.a(output, data, key, iv);
        return output;
    }
    @Override
    protected final byte[] decrypt(byte[] data, byte[] key, byte[] iv) {
        final e tea = new e();
        final byte[] output = new byte[data.length];
        tea.b(output, data, key, iv);
        return output;
    }
}
