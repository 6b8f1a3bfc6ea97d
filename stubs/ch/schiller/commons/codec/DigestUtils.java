// Stand-in for the maker's commons library, which is not available here: only the members this project calls.
package ch.schiller.commons.codec;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Message digest helpers.
 */
public final class DigestUtils {
    private DigestUtils() {

    }

    /**
     * Calculates the MD5 digest of the UTF-8 bytes of the value.
     * @param value value to digest.
     * @return 16 byte digest.
     */
    public static byte[] md5(String value) {
        try {
            return MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
        }
        catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
