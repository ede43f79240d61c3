/*
 * Returns the ViewModelStore of the lazily resolved owner, which decides where the view model is
 * kept and how long it survives.
 */
package usertickets;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy $owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.$owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore;
        // The owner is resolved on first use and reused after that, while its store is fetched
        // again on every call.
        viewModelStore = ((ViewModelStoreOwner) this.$owner.getValue()).getViewModelStore();
        return viewModelStore;
    }
}
