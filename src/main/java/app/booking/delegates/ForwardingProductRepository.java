package app.booking.delegates;

import kotlinx.coroutines.flow.Flow;

import app.booking.ProductMarker;
import app.booking.SelectedProductArea;
import app.booking.StopSearchView;
import app.dates.ProductSelectionViewState;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Passes every call unchanged to the wrapped StopSearchView. It keeps no state of its own, so its
 * behaviour is exactly that of the delegate given at construction.
 */
public final class ForwardingProductRepository implements StopSearchView {
    private final StopSearchView delegate;

    public ForwardingProductRepository(StopSearchView productDelegate) {
        Intrinsics.checkNotNullParameter(productDelegate, "productDelegate");
        delegate = productDelegate;
    }

    @Override
    public Flow<ProductSelectionViewState> observeLocation() {
        return delegate.observeLocation();
    }

    @Override
    public Flow<SelectedProductArea> observeStop() {
        return delegate.observeStop();
    }

    @Override
    public void setQuery(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        delegate.setQuery(productId);
    }

    /**
     * Forwards the same productId argument as setQuery does; only the delegate method differs.
     */
    @Override
    public void setNote(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        delegate.setNote(productId);
    }

    @Override
    public Flow<List<ProductMarker>> observeStops() {
        return delegate.observeStops();
    }

    /**
     * The product sheet's names: its states are observeLocation's, and a product picked in the
     * list goes to setNote (loading that product), as a marker tap on the map goes to setQuery.
     */
    public Flow<ProductSelectionViewState> viewStates() {
        return observeLocation();
    }

    public void selectProduct(String productId) {
        setNote(productId);
    }
}
