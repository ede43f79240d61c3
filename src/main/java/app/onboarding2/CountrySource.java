/*
 * Declares a source that delivers the country list once through an RxJava Single, along with the
 * value type it emits. CountryInfo pairs a code with a display name; both must be non-null, and
 * equality and hashing use the two together.
 */
package app.onboarding2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.Single;

public interface CountrySource {
    Single<List<CountryInfo>> getCountries();

    public static final class CountryInfo {
        private final String countryCode;
        private final String displayCountry;

        public CountryInfo(String countryCode, String displayCountry) {
            Intrinsics.checkNotNullParameter(countryCode, "countryCode");
            Intrinsics.checkNotNullParameter(displayCountry, "displayCountry");
            this.countryCode = countryCode;
            this.displayCountry = displayCountry;
        }

        public final String getCountryCode() {
            return this.countryCode;
        }

        public final String getDisplayCountry() {
            return this.displayCountry;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CountryInfo)) {
                return false;
            }
            CountryInfo countryInfo = (CountryInfo) obj;
            // Two entries with the same code but names in different languages are unequal, since
            // the display name takes part.
            return Intrinsics.areEqual(this.countryCode, countryInfo.countryCode) && Intrinsics.areEqual(this.displayCountry, countryInfo.displayCountry);
        }

        public int hashCode() {
            // The code comes first, then the name: for a code hash h and a name hash n the result
            // is 31h + n.
            return (this.countryCode.hashCode() * 31) + this.displayCountry.hashCode();
        }

        public String toString() {
            String str = this.countryCode;
            String str2 = this.displayCountry;
            return "CountryInfo(countryCode=" + str + ", displayCountry=" + str2 + ")";
        }
    }
}
