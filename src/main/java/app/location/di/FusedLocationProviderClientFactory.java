/*
 * Dagger factory that builds a FusedLocationProviderClient by asking the LocationConfig module for
 * one, using the Application from its provider.
 */
package app.location.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FusedLocationProviderClientFactory implements Factory<com.google.android.gms.location.FusedLocationProviderClient> {
    private final LocationConfig module;
   private final Provider<Application> applicationProvider;

    public FusedLocationProviderClientFactory(LocationConfig locationConfig, Provider<Application> provider2) {
       this.module = locationConfig;
       this.applicationProvider = provider2;
   }

    public static FusedLocationProviderClientFactory create(LocationConfig locationConfig, Provider<Application> provider2) {
       return new FusedLocationProviderClientFactory(locationConfig, provider2);
   }

    /**
     * Static so generated code can call it without a factory instance; checkNotNullFromProvides
     * throws if the module returns null.
     */
    public static com.google.android.gms.location.FusedLocationProviderClient provideFusedLocationProviderClient(LocationConfig locationConfig, Application application) {
       return (com.google.android.gms.location.FusedLocationProviderClient) Preconditions.checkNotNullFromProvides(locationConfig.getFusedLocationClient(application));
   }

    @Override
    public com.google.android.gms.location.FusedLocationProviderClient get() {
       // The Application is fetched and the module called on every get(); this factory keeps no
       // instance of its own.
       return provideFusedLocationProviderClient(this.module, this.applicationProvider.get());
   }
}
