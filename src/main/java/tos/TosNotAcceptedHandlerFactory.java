/*
 * Dependency-injection factory that builds the terms-not-accepted error handler from the module,
 * pulling the signaler from its provider.
 */
package tos;

import app.api.ApiErrorMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TosNotAcceptedHandlerFactory implements Factory<ApiErrorMatcher> {
    private final TosModule module;
    private final Provider<TosNotAcceptedSignaler> signalerProvider;

    public TosNotAcceptedHandlerFactory(TosModule module, Provider<TosNotAcceptedSignaler> signalerProvider) {
        this.module = module;
        this.signalerProvider = signalerProvider;
    }

    public static TosNotAcceptedHandlerFactory create(TosModule module, Provider<TosNotAcceptedSignaler> signalerProvider) {
        return new TosNotAcceptedHandlerFactory(module, signalerProvider);
    }

    public static ApiErrorMatcher providesHandler(TosModule module, TosNotAcceptedSignaler tosNotAcceptedSignaler) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideHandler(tosNotAcceptedSignaler));
    }

    @Override
    public ApiErrorMatcher get() {
        // Asks the provider for a signaler on every call and builds a new handler around it.
        return providesHandler(this.module, this.signalerProvider.get());
    }
}
