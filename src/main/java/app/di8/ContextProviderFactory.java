/*
 * Dagger factory that builds a new ContextProvider each time get is called, using whatever Context
 * the injected provider returns at that moment; newInstance lets other code build one directly,
 * without a provider.
 */
package app.di8;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextProviderFactory implements Factory<ContextProvider> {
    private final Provider<Context> contextProvider;

    public ContextProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ContextProvider get() {
        return newInstance(this.contextProvider.get());
    }

    public static ContextProviderFactory create(Provider<Context> contextProvider) {
        return new ContextProviderFactory(contextProvider);
    }

    public static ContextProvider newInstance(Context context) {
        return new ContextProvider(context);
    }
}
