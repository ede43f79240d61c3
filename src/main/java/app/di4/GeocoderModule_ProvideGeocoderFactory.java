/*
 * Dagger factory for a Geocoder: each get() asks both providers for a Context and a Locale and
 * hands them to the static proxy, which calls GeocoderModule.provideGeocoder with them.
 */
package app.di4;

import android.content.Context;
import android.location.Geocoder;

import java.util.Locale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GeocoderModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final GeocoderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Locale> localeProvider;

  public GeocoderModule_ProvideGeocoderFactory(GeocoderModule module,
      Provider<Context> contextProvider, Provider<Locale> localeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public Geocoder get() {
    return proxyProvideGeocoder(module, contextProvider.get(), localeProvider.get());
  }

  public static GeocoderModule_ProvideGeocoderFactory create(GeocoderModule module,
      Provider<Context> contextProvider, Provider<Locale> localeProvider) {
    return new GeocoderModule_ProvideGeocoderFactory(module, contextProvider, localeProvider);
  }

  public static Geocoder proxyProvideGeocoder(GeocoderModule instance, Context context,
      Locale locale) {
    // checkNotNullFromProvides throws if the module returns null, so a null Geocoder never reaches
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoder(context, locale));
  }
}
