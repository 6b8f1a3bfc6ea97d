/*
 * Stands in when no license is present. It keeps only the application and host ids it is given and
 * reports no expiry, no trial, no floating seats and no options.
 */
package ch.schiller.licensing.simple;

import java.time.LocalDate;

/**
 * Null object pattern of license.
 */
public class EmptyLicense implements ILicense {
    private final String applicationId;
    private final String hostId;


    public EmptyLicense(String applicationId, String hostId) {
        this.applicationId = applicationId;
        this.hostId = hostId;
    }

    @Override
    public String getApplicationId() {
        return this.applicationId;
    }

    @Override
    public LocalDate getExpirationDate() {
        return null;
    }

    @Override
    public String getHostId() {
        return this.hostId;
    }

    @Override
    public int getNumberOfFloatingLicenses() {
        return 0;
    }

    @Override
    public boolean getOption(int number) {
        // Accepts any option number, with none of the 0 to 31 range check that DefaultLicense
        // applies, and always reports it as disabled.
        return false;
    }

    @Override
    public boolean isTrial() {
        return false;
    }
}
