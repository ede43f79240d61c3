/*
 * Dependency-injection factory that builds a TosViewModel through the module, taking the
 * TosProvider from a provider.
 */
package tos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TosViewModelFactory implements Factory<TosViewModel> {
    private final TosViewModelModule module;
    private final Provider<TosProvider> providerProvider;

    public TosViewModelFactory(TosViewModelModule module, Provider<TosProvider> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    public static TosViewModel provideViewModel(TosViewModelModule module, TosProvider provider) {
        return Preconditions.checkNotNullFromProvides(module.provideViewModel(provider));
    }

    @Override
    public TosViewModel get() {
        // Each call pulls a provider and creates a new view model; a null result from the module
        // throws NullPointerException.
        return provideViewModel(this.module, this.providerProvider.get());
    }
}
