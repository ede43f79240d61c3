/*
 * Declares how the user-profile objects are built and under which interfaces they are exposed; a
 * factory in this package calls each method. Only provideRepository, provideProfileUpdater and
 * provideLogoutListener create objects. The other methods return their argument unchanged, retyped
 * as another interface.
 */
package app.di;

import app.api.PassengerApiService;

import app.api2.ApiServiceWrapper;

import app.session.LogoutHandler;

import app.userprofile.DefaultUserProfileRepository;
import app.userprofile.LogoutAware;
import app.userprofile.LogoutListener;
import app.userprofile.ProfileUpdaterWrapper;
import app.userprofile.UserProfileRepository;

import kotlin.jvm.internal.Intrinsics;

import userauth.UserAuthRepository;

public final class UserModule {

    /**
     * Each argument is null-checked before construction, so a missing dependency fails with the
     * parameter's name instead of failing inside the repository.
     */
    public final DefaultUserProfileRepository provideRepository(PassengerApiService apiService, UserAuthRepository userAuthRepository, LogoutListener logoutListener) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(userAuthRepository, "userAuthRepository");
        Intrinsics.checkNotNullParameter(logoutListener, "logoutListener");
        // The profile subject and the dispatcher keep the constructor defaults
        return new DefaultUserProfileRepository(apiService, userAuthRepository, logoutListener);
    }

    public final LogoutHandler provideListener(LogoutListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The listener is returned as is, because LogoutListener is itself a LogoutHandler.
        return listener;
    }

    public final ApiServiceWrapper provideProfileUpdater(LogoutAware userProfileUpdater) {
        Intrinsics.checkNotNullParameter(userProfileUpdater, "userProfileUpdater");
        return new ProfileUpdaterWrapper(userProfileUpdater);
    }

    public final UserProfileRepository bindRepository(DefaultUserProfileRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        return repository;
    }

    public final LogoutListener provideLogoutListener() {
        return new LogoutListener();
    }

    /**
     * Returns the repository as LogoutAware, so code that depends on LogoutAware acts on the same
     * repository object.
     */
    public final LogoutAware bindProfileUpdater(DefaultUserProfileRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        return repository;
    }
}
