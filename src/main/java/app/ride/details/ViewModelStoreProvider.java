/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner on the first call.
 * The fragment passes this provider to createViewModelLazy, so the view model is kept in that
 * store.
 */
package app.ride.details;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy storeOwner;

    public ViewModelStoreProvider(Lazy storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) storeOwner.getValue()).getViewModelStore();
    }
}
