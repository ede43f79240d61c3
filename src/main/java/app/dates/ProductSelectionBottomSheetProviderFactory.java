/*
 * Dagger factory for ProductSelectionBottomSheet. On each call, get takes a
 * ForwardingProductRepository from the provider and wraps it in a new sheet, so no instance is
 * cached here. newInstance does the same construction without a provider.
 */
package app.dates;

import app.booking.delegates.ForwardingProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSelectionBottomSheetProviderFactory implements Factory<ProductSelectionBottomSheet> {

    private final Provider<ForwardingProductRepository> viewModelProvider;

    public ProductSelectionBottomSheetProviderFactory(Provider<ForwardingProductRepository> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static ProductSelectionBottomSheetProviderFactory create(Provider<ForwardingProductRepository> viewModelProvider) {
        return new ProductSelectionBottomSheetProviderFactory(viewModelProvider);
    }

    public static ProductSelectionBottomSheet newInstance(ForwardingProductRepository forwardingProductRepository) {
        return new ProductSelectionBottomSheet(forwardingProductRepository);
    }

    @Override
    public ProductSelectionBottomSheet get() {
        return newInstance(this.viewModelProvider.get());
    }

}
