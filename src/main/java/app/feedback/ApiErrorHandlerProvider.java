/*
 * Dagger factory for the ApiErrorMatcher binding. Each get() pulls a MessageSink from its provider
 * and passes it to SupportModule.provideApiErrorHandler, which builds a new ApiErrorHandler on
 * every call.
 */
package app.feedback;

import app.api.ApiErrorMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiErrorHandlerProvider implements Factory<ApiErrorMatcher> {
    private final Provider<MessageSink> notifierProvider;
    private final SupportModule module;

    public ApiErrorHandlerProvider(SupportModule module, Provider<MessageSink> notifierProvider) {
        this.module = module;
        this.notifierProvider = notifierProvider;
    }

    public static ApiErrorHandlerProvider create(SupportModule module, Provider<MessageSink> notifierProvider) {
        return new ApiErrorHandlerProvider(module, notifierProvider);
    }

    public static ApiErrorMatcher provideApiErrorHandler(SupportModule module, MessageSink notifier) {
        // Throws NullPointerException if the module method returns null, because @Provides results
        // must not be null.
        return Preconditions.checkNotNullFromProvides(module.provideApiErrorHandler(notifier));
    }

    @Override
    public ApiErrorMatcher get() {
        MessageSink messageSink = notifierProvider.get();
        return provideApiErrorHandler(module, messageSink);
    }
}
