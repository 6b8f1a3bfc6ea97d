package ch.schiller.licensing.simple;

import java.time.LocalDate;

/**
 * Simple license interface.
 */
public interface ILicense {
    /**
     * Returns the application identifier.
     * @return application id.
     */
    String getApplicationId();

    /**
     * Returns the computer key.
     * @return computer key.
     */
    String getHostId();

    /**
     * Determines if the license is a trial
     * license.
     * @return true if a trial license, false otherwise.
     */
    boolean isTrial();

    /**
     * Returns the number of floating licenses.
     * @return number of floating licenses.
     */
    int getNumberOfFloatingLicenses();

    /**
     * Returns the date of expiration.
     * @return expiration date or null if this license
     * never expires.
     */
    LocalDate getExpirationDate();

    /**
     * Returns the state of the option with provided number.
     * @param number Option identifier.
     * @return true if option is enabled, false otherwise.
     */
    boolean getOption(int number);
}
