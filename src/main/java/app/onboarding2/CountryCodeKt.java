/*
 * Turns a region code into an account CountryInfo that pairs the code with its country name in the
 * default display locale.
 */
package app.onboarding2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import feature.selvatec.account.CountryInfo;

public final class CountryCodeKt {
    public static final CountryInfo toCountry(String countryCode) {
        return buildCountry(countryCode);
    }

    private static final CountryInfo buildCountry(String countryCode) {
        // Locale.Builder checks the code's form and throws IllformedLocaleException when it is not
        // a well-formed region.
        String displayCountry = new Locale.Builder().setRegion(countryCode).build().getDisplayCountry();
        Intrinsics.checkNotNullExpressionValue(displayCountry, "getDisplayCountry(...)");
        return new CountryInfo(countryCode, displayCountry);
    }
}
