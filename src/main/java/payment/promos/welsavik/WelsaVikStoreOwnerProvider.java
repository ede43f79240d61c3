/*
 * Adapts another zero-argument function into one that returns a ViewModelStoreOwner by casting its
 * result. The fragment wraps it in a lazy, so the owner is resolved on first use and then cached.
 */
package payment.promos.welsavik;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WelsaVikStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 provider;

    public WelsaVikStoreOwnerProvider(Function0 function0) {
        super(0);
        this.provider = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
