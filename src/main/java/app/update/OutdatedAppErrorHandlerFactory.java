/*
 * Dagger factory for OutdatedAppErrorHandler. get resolves both providers at call time and builds
 * a new handler each time, so the handler receives whatever provider instance and version string
 * the injected providers return then.
 */
package app.update;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutdatedAppErrorHandlerFactory implements Factory<OutdatedAppErrorHandler> {
    private final Provider<PotentialAppUpdateProvider> potentialAppUpdateProvider;
    private final Provider<String> appVersion;

    public OutdatedAppErrorHandlerFactory(Provider<PotentialAppUpdateProvider> potentialAppUpdateProvider, Provider<String> appVersion) {
        this.potentialAppUpdateProvider = potentialAppUpdateProvider;
        this.appVersion = appVersion;
    }

    @Override
    public OutdatedAppErrorHandler get() {
        return newInstance(this.potentialAppUpdateProvider.get(), this.appVersion.get());
    }

    /**
     * create only wraps the providers; newInstance bypasses them for callers that already hold the
     * values.
     */
    public static OutdatedAppErrorHandlerFactory create(Provider<PotentialAppUpdateProvider> potentialAppUpdateProvider, Provider<String> appVersion) {
        return new OutdatedAppErrorHandlerFactory(potentialAppUpdateProvider, appVersion);
    }

    public static OutdatedAppErrorHandler newInstance(PotentialAppUpdateProvider potentialAppUpdateProvider, String appVersion) {
        return new OutdatedAppErrorHandler(potentialAppUpdateProvider, appVersion);
    }
}
