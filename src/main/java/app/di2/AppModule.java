/*
 * Holds the construction logic that CountryConfigFactory and FeatureFlagsFactory delegate to: a
 * CountryResolver for the locale's country and a new PhoneNumberFormatterImpl on each call.
 */
package app.di2;

import android.content.Context;

import java.util.Locale;

import phoneverification.CountryResolver;
import phoneverification.PhoneNumberFormatter;
import phoneverification.PhoneNumberFormatterImpl;

public final class AppModule {

    public final CountryResolver provideCountryConfig(Context context, Locale locale){
        // Only the locale's country code is used; its language plays no part.
        String country = locale.getCountry();
        return new CountryResolver(context, country);
    }

    public final PhoneNumberFormatter provideFeatureFlags(){
        return new PhoneNumberFormatterImpl();
    }
}
