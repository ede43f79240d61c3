/*
 * Creates a view model bound to the given TosProvider.
 */
package tos;

public final class TosViewModelModule {
    public final TosViewModel provideViewModel(TosProvider provider) {
        return new TosViewModel(provider);
    }
}
