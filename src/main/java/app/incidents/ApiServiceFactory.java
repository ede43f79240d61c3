/*
 * Dagger factory that exposes IncidentsNetworkModule.createService as a Provider of IncidentsApi.
 * Every get asks the module's Retrofit instance for a new service implementation.
 */
package app.incidents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import statuspage.IncidentsApi;

public final class ApiServiceFactory implements Factory<IncidentsApi> {

    private final IncidentsNetworkModule module;

    public ApiServiceFactory(IncidentsNetworkModule module) {
        this.module = module;
    }

    @Override
    public IncidentsApi get() {
        return provideApi(module);
    }

    public static ApiServiceFactory create(IncidentsNetworkModule module) {
        return new ApiServiceFactory(module);
    }

    /**
     * Fails with a NullPointerException if the module yields null.
     */
    public static IncidentsApi provideApi(IncidentsNetworkModule module) {
        return Preconditions.checkNotNullFromProvides(module.createService());
    }
}
