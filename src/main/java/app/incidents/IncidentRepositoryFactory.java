/*
 * Dagger factory that produces an IncidentsSource. It takes an IncidentsApi from the injected
 * provider and hands it to IncidentsNetworkModule.createIncidentsRepository. Each get repeats both
 * steps, so this class caches neither the API nor the repository.
 */
package app.incidents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import incidents.statuspage.IncidentsSource;

import javax.inject.Provider;

import statuspage.IncidentsApi;

public final class IncidentRepositoryFactory implements Factory<IncidentsSource> {

    private final IncidentsNetworkModule module;
    private final Provider<IncidentsApi> apiProvider;

    public IncidentRepositoryFactory(IncidentsNetworkModule module, Provider<IncidentsApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public IncidentsSource get() {
        // The API is fetched first because the repository is built around it.
        return provideRepository(module, apiProvider.get());
    }

    public static IncidentRepositoryFactory create(IncidentsNetworkModule module, Provider<IncidentsApi> apiProvider) {
        return new IncidentRepositoryFactory(module, apiProvider);
    }

    /**
     * A null from the module is rejected with a NullPointerException.
     */
    public static IncidentsSource provideRepository(IncidentsNetworkModule module, IncidentsApi api) {
        return Preconditions.checkNotNullFromProvides(module.createIncidentsRepository(api));
    }
}
