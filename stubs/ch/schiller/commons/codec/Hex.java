// Stand-in for the maker's commons library, which is not available here: only the members this project calls.
package ch.schiller.commons.codec;

import java.util.HexFormat;

/**
 * Hexadecimal encoding helpers.
 */
public final class Hex {
    private Hex() {

    }

    /**
     * Decodes a string of hex digits, upper or lower case.
     * @param value hex digits, two per byte.
     * @return decoded bytes.
     * @throws IllegalArgumentException The value is not a hex string.
     */
    public static byte[] decodeHexString(String value) {
        return HexFormat.of().parseHex(value);
    }

    /**
     * Encodes the bytes as lower case hex digits.
     * @param data bytes to encode.
     * @return hex digits, two per byte.
     */
    public static String encodeHexString(byte[] data) {
        return HexFormat.of().formatHex(data);
    }
}
