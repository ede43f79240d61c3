package calrivik;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import ez.Function0;
import fz.Lambda;
import sy.Lazy;

/**
 * The store comes from the owner held in the lazy shared with ExtrasProvider, so both resolve the
 * same owner.
 */
public final class StoreProvider extends Lambda implements Function0<ViewModelStore> {
    final Lazy $ownerLazy;

    public StoreProvider(Lazy lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return FragmentViewModelLazyKt.a(this.$ownerLazy).getViewModelStore();
    }
}
