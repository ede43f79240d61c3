package app.di4;

import android.content.Context;
import android.location.Geocoder;

import java.util.Locale;

import fz.Intrinsics;

public final class GeocoderModule {
  /**
   * Builds a new Geocoder on every call; the locale selects the result language.
   */
  public final Geocoder provideGeocoder(Context context, Locale locale) {
    Intrinsics.g(context, "context");
    Intrinsics.g(locale, "locale");
    return new Geocoder(context, locale);
  }
}
