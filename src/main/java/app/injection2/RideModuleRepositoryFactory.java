/*
 * Obtains an UpdateUserUseCase from the module's provideRideRepository and rejects a null result.
 * Each call yields a new DefaultUserUpdater, because the module constructs one per call.
 */
package app.injection2;

import app.api.PassengerApiService;
import app.user.UpdateUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideModuleRepositoryFactory {

    public static UpdateUserUseCase provideRepository(
        RideModule module,
        PassengerApiService iokiService
    ) {
        UpdateUserUseCase useCase = module.provideRideRepository(iokiService);
        return Preconditions.checkNotNullFromProvides(useCase);
    }

}
