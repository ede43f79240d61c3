/*
 * Builds a new Android Geocoder for the given Context and Locale on each call, after Kotlin null
 * checks that throw on a null argument.
 */
package app.di4;

import android.content.Context;
import android.location.Geocoder;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class GeocoderModule {
  public final Geocoder provideGeocoder(Context context, Locale locale) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(locale, "locale");
    return new Geocoder(context, locale);
  }
}
