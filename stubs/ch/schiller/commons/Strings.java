// Stand-in for the maker's commons library, which is not available here: only the members this project calls.
package ch.schiller.commons;

/**
 * String helpers.
 */
public final class Strings {
    private Strings() {

    }

    /**
     * Determines if the value is null, empty or whitespace only.
     * @param value value to check.
     * @return true if blank, false otherwise.
     */
    public static boolean isBlank(String value) {
        return value == null || value.isBlank();
    }

    /**
     * Determines if the value holds other characters than whitespace.
     * @param value value to check.
     * @return true if not blank, false otherwise.
     */
    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }
}
