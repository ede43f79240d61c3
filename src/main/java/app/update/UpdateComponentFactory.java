/*
 * Dagger provider method that has the module build a view model and rejects a null result.
 */
package app.update;

import app.api.PassengerApiService;

import dagger.internal.Preconditions;

public final class UpdateComponentFactory {
    public static AppVersionOutdatedViewModel provideComponent(UpdateModule modeleModule, PotentialAppUpdateProvider provider, PassengerApiService apiService) {
        return Preconditions.checkNotNullFromProvides(modeleModule.createComponent(provider, apiService));
    }
}
