package ch.schiller.licensing.simple.a;

import java.nio.ByteBuffer;

/**
 * Tiny encryption algorithm (TEA) in cipher block chaining mode.
 */
final class e {
    // Constants
    private static final int DELTA = 0x9E3779B9;
    private static final int CYCLES = 32;


    /**
     * Encrypts the data, block by block of 8 bytes, into the output.
     * @param output array as long as the data to write the encrypted blocks to
     * @param data input data to encrypt
     * @param key 16 bytes secret
     * @param iv initialization vector, first 8 bytes used
     */
    void a(byte[] output, byte[] data, byte[] key, byte[] iv) {
        final ByteBuffer k = ByteBuffer.wrap(key);
        final ByteBuffer in = ByteBuffer.wrap(data);
        final ByteBuffer out = ByteBuffer.wrap(output);
        int c0 = ByteBuffer.wrap(iv).getInt(0);
        int c1 = ByteBuffer.wrap(iv).getInt(4);
        // Only whole 8-byte blocks are processed: trailing bytes are never written to output, and
        // data shorter than 8 bytes leaves it unchanged.
        for (int i = 0; i + 8 <= data.length; i += 8) {
            int v0 = in.getInt(i) ^ c0;
            int v1 = in.getInt(i + 4) ^ c1;
            int sum = 0;
            for (int n = 0; n < CYCLES; n++) {
                sum += DELTA;
                // ByteBuffer reads big-endian, so the key is four ints from bytes 0-15. A shorter
                // key throws IndexOutOfBoundsException, as does an iv under 8 bytes.
                v0 += ((v1 << 4) + k.getInt(0)) ^ (v1 + sum) ^ ((v1 >>> 5) + k.getInt(4));
                v1 += ((v0 << 4) + k.getInt(8)) ^ (v0 + sum) ^ ((v0 >>> 5) + k.getInt(12));
            }
            // The ciphertext block becomes the chaining value XORed into the next plaintext block.
            out.putInt(i, c0 = v0).putInt(i + 4, c1 = v1);
        }
    }

    /**
     * Decrypts the data, block by block of 8 bytes, into the output.
     * @param output array as long as the data to write the decrypted blocks to
     * @param data input data to decrypt
     * @param key 16 bytes secret
     * @param iv initialization vector, first 8 bytes used
     */
    void b(byte[] output, byte[] data, byte[] key, byte[] iv) {
        final ByteBuffer k = ByteBuffer.wrap(key);
        final ByteBuffer in = ByteBuffer.wrap(data);
        final ByteBuffer out = ByteBuffer.wrap(output);
        int c0 = ByteBuffer.wrap(iv).getInt(0);
        int c1 = ByteBuffer.wrap(iv).getInt(4);
        for (int i = 0; i + 8 <= data.length; i += 8) {
            int v0 = in.getInt(i);
            int v1 = in.getInt(i + 4);
            // This product overflows int exactly as 32 additions of DELTA wrap during encryption,
            // so the rounds run back through the same sums.
            int sum = DELTA * CYCLES;
            for (int n = 0; n < CYCLES; n++) {
                // Rounds are undone in reverse order: v1 before v0.
                v1 -= ((v0 << 4) + k.getInt(8)) ^ (v0 + sum) ^ ((v0 >>> 5) + k.getInt(12));
                v0 -= ((v1 << 4) + k.getInt(0)) ^ (v1 + sum) ^ ((v1 >>> 5) + k.getInt(4));
                sum -= DELTA;
            }
            out.putInt(i, v0 ^ c0).putInt(i + 4, v1 ^ c1);
            // The ciphertext is read again after output is written, so output and data must be
            // different arrays here.
            c0 = in.getInt(i);
            c1 = in.getInt(i + 4);
        }
    }
}
