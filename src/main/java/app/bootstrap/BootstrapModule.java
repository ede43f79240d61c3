/*
 * Supplies bootstrap dependencies: the bootstrap repository built from the API service, a
 * LogoutHandler and the user auth repository, plus a new LogoutHandler on each call.
 */
package app.bootstrap;

import app.api.PassengerApiService;

import auth.session.LogoutListener;

import userauth.UserAuthRepository;

public final class BootstrapModule {

    public final BootstrapSource provideBootstrapRepository(
            PassengerApiService apiService,
            LogoutHandler logoutListener,
            UserAuthRepository userAuthRepository) {
        // The second constructor argument is left to its default value.
        return new DefaultBootstrapRepository(apiService, new java.util.concurrent.atomic.AtomicReference<>(), logoutListener, userAuthRepository);
    }

    public final LogoutHandler createLogoutHandler() {
        return new LogoutHandler();
    }

    /**
     * Returns its argument, so the LogoutListener binding is the same object whose logout action
     * gets set.
     */
    public final LogoutListener provideLogoutListener(LogoutHandler logoutListener) {
        return logoutListener;
    }
}
