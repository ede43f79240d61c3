/*
 * Holds the data used to start a form: name, phone number and email, the list of selectable
 * countries and the country chosen at the start. It uses the CountryInfo type from the account
 * feature, not the one nested in CountrySource, so lists from that source need converting before
 * they fit here. Every field is required, and equality covers all six.
 */
package app.onboarding2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import feature.selvatec.account.CountryInfo;

public final class InitialData {
    private final List<CountryInfo> countries;
    private final String email;
    private final String firstName;
    private final CountryInfo initialCountry;
    private final String lastName;
    private final String phoneNumber;

    /**
     * The arguments are checked in order, and the first null one raises NullPointerException with
     * its name. Empty text and an empty country list are accepted, and initialCountry need not
     * appear in countries.
     */
    public InitialData(String firstName, String lastName, String phoneNumber, String email, List<CountryInfo> countries, CountryInfo initialCountry) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(countries, "countries");
        Intrinsics.checkNotNullParameter(initialCountry, "initialCountry");
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.countries = countries;
        this.initialCountry = initialCountry;
    }

    public final List<CountryInfo> getCountries() {
        return this.countries;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final CountryInfo getInitialCountry() {
        return this.initialCountry;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialData)) {
            return false;
        }
        InitialData initialData = (InitialData) obj;
        // The country list compares element by element in order, so a reordered list makes two
        // instances unequal.
        return Intrinsics.areEqual(this.firstName, initialData.firstName) && Intrinsics.areEqual(this.lastName, initialData.lastName) && Intrinsics.areEqual(this.phoneNumber, initialData.phoneNumber) && Intrinsics.areEqual(this.email, initialData.email) && Intrinsics.areEqual(this.countries, initialData.countries) && Intrinsics.areEqual(this.initialCountry, initialData.initialCountry);
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public int hashCode() {
        // Uses the same six fields as equals, in the same order; none can be null, so no null
        // guard is needed.
        return (((((((((this.firstName.hashCode() * 31) + this.lastName.hashCode()) * 31) + this.phoneNumber.hashCode()) * 31) + this.email.hashCode()) * 31) + this.countries.hashCode()) * 31) + this.initialCountry.hashCode();
    }

    public String toString() {
        String str = this.firstName;
        String str2 = this.lastName;
        String str3 = this.phoneNumber;
        String str4 = this.email;
        List<CountryInfo> list = this.countries;
        CountryInfo country = this.initialCountry;
        return "InitialData(firstName=" + str + ", lastName=" + str2 + ", phoneNumber=" + str3 + ", email=" + str4 + ", countries=" + list + ", initialCountry=" + country + ")";
    }
}
