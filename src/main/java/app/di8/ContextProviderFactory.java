package app.di8;

import android.content.Context;

import inject.Factory;
import provider.Provider2;

/**
 * Creates a new ContextProvider on each get(), pulling the Context from its provider every time.
 */
public final class ContextProviderFactory implements Factory<ContextProvider> {
    private final Provider2<Context> contextProvider;

    public ContextProviderFactory(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ContextProvider get() {
        return newInstance(this.contextProvider.get());
    }

    public static ContextProviderFactory create(Provider2<Context> contextProvider) {
        return new ContextProviderFactory(contextProvider);
    }

    public static ContextProvider newInstance(Context context) {
        return new ContextProvider(context);
    }
}
