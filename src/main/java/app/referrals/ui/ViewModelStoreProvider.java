/*
 * Returns the ViewModelStore of the owner held in a lazy, resolving that owner on the first call.
 * The fragment shares one lazy between this provider and the extras provider, so both work with
 * the same owner, the fragment itself.
 */
package app.referrals.ui;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy lazyOwner;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazyOwner = lazy;

    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();

    }
}
