/*
 * Dagger factory for the LocationRequest, built by the LocationConfig module without other inputs;
 * each get() calls createLocationRequest again, and a null result makes checkNotNullFromProvides
 * throw.
 */
package app.location.di;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationRequestFactory implements Factory<LocationRequest> {
    private final LocationConfig module;

    public LocationRequestFactory(LocationConfig locationConfig) {
       this.module = locationConfig;
   }

    public static LocationRequestFactory create(LocationConfig locationConfig) {
       return new LocationRequestFactory(locationConfig);
   }

    /**
     * Static so generated code can call it directly with the module.
     */
    public static LocationRequest provideLocationRequest(LocationConfig locationConfig) {
       return (LocationRequest) Preconditions.checkNotNullFromProvides(locationConfig.createLocationRequest());
   }

    @Override
    public LocationRequest get() {
       return provideLocationRequest(this.module);
   }
}
