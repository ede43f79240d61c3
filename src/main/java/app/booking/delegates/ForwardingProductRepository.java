package app.booking.delegates;

import a00.g_2;

import app.booking.ProductMarker;
import app.booking.SelectedProductArea;
import app.booking.StopSearchView;
import app.dates.ProductSelectionViewState;

import fz.Intrinsics;

import java.util.List;

/**
 * Passes every call unchanged to the wrapped StopSearchView. It keeps no state of its own, so its
 * behaviour is exactly that of the delegate given at construction.
 */
public final class ForwardingProductRepository implements StopSearchView {
    private final StopSearchView delegate;

    public ForwardingProductRepository(StopSearchView productDelegate) {
        Intrinsics.g(productDelegate, "productDelegate");
        delegate = productDelegate;
    }

    @Override
    public g_2<ProductSelectionViewState> observeLocation() {
        return delegate.observeLocation();
    }

    @Override
    public g_2<SelectedProductArea> observeStop() {
        return delegate.observeStop();
    }

    @Override
    public void setQuery(String productId) {
        Intrinsics.g(productId, "productId");
        delegate.setQuery(productId);
    }

    /**
     * Forwards the same productId argument as setQuery does; only the delegate method differs.
     */
    @Override
    public void setNote(String productId) {
        Intrinsics.g(productId, "productId");
        delegate.setNote(productId);
    }

    @Override
    public g_2<List<ProductMarker>> observeStops() {
        return delegate.observeStops();
    }
}
