/*
 * Returns the ViewModelStore of the owner held by the lazy, resolving that owner only when the
 * store is first requested.
 */
package calrivik;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class StoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy $ownerLazy;

    public StoreProvider(Lazy lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.$ownerLazy.getValue()).getViewModelStore();
    }
}
