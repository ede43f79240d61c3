package tos;

import support.Factory;
import support.Preconditions;

import providers.Provider2;

/**
 * Builds a TosViewModel from whatever TosProvider providerProvider supplies.
 */
public final class TosViewModelFactory implements Factory<TosViewModel> {
    private final TosViewModelModule module;
    private final Provider2<TosProvider> providerProvider;

    public TosViewModelFactory(TosViewModelModule module, Provider2<TosProvider> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    /**
     * Throws if the module returns null, so injected view models are never null.
     */
    public static TosViewModel provideViewModel(TosViewModelModule module, TosProvider provider) {
        return Preconditions.checkNotNullFromProvides(module.provideViewModel(provider));
    }

    @Override
    public TosViewModel get() {
        // Each get builds a new TosViewModel from a TosProvider fetched on every call.
        return provideViewModel(this.module, this.providerProvider.get());
    }
}
