package app.location.di;

import android.app.Application;

import lx.Factory;
import lx.Preconditions;

import ry.Provider;

/**
 * Keeps no client between calls. Each get() asks the module again with the Application resolved at
 * that moment.
 */
public final class FusedLocationProviderClientFactory implements Factory<com.google.android.gms.location.j_2> {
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
     * Shared by get() and by callers that already hold an Application. The module's result is
     * passed through Preconditions.e before the cast.
     */
    public static com.google.android.gms.location.j_2 provideFusedLocationProviderClient(LocationConfig locationConfig, Application application) {
       return (com.google.android.gms.location.j_2) Preconditions.e(locationConfig.getFusedLocationClient(application));
   }

    @Override
    public com.google.android.gms.location.j_2 get() {
       return provideFusedLocationProviderClient(this.module, this.applicationProvider.get());
   }
}
