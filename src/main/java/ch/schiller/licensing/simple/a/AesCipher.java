package ch.schiller.licensing.simple.a;

import ch.schiller.licensing.simple.exception.CipherException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES implementation of the abstract cipher class.
 */
public final class AesCipher extends AbstractCipher {
    private final AesPadding padding;


    /**
     * Construct a new aes cipher without padding.
     */
    public AesCipher() {
        // NoPadding requires input whose length is a multiple of 16 bytes. Otherwise doFinal fails
        // and surfaces as CipherException.
        this.padding = AesPadding.NoPadding;
    }

    /**
     * Construct a new aes cipher with padding.
     * @param padding defines the padding of the aes cipher.
     */
    public AesCipher(AesPadding padding) {
        this.padding = padding;
    }

    // Methods
    @Override
    protected final byte[] encrypt(byte[] data, byte[] key, byte[] iv) throws CipherException {
        try {
            // A new Cipher is created on every call, because a Cipher instance holds state between
            // init and doFinal and must not be shared across threads.
            final Cipher cipher = Cipher.getInstance(padding.transformation());
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        }
        catch (Exception ex) {
            // Every JCE failure is wrapped as CipherException, including an unsupported key length
            // (AES needs 16, 24 or 32 bytes) or an IV that is not 16 bytes.
            throw new CipherException(ex);
        }
    }

    @Override
    protected final byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws CipherException {
        try {
            final Cipher cipher = Cipher.getInstance(padding.transformation());
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        }
        catch (Exception ex) {
            throw new CipherException(ex);
        }
    }
}
