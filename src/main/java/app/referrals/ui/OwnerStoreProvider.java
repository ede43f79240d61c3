/*
 * Turns an owner-producing function into one that returns a ViewModelStoreOwner by invoking it and
 * casting the result. A producer that returns any other type fails with ClassCastException. The
 * fragment wraps this in a lazy, so it is evaluated at most once per lazy.
 */
package app.referrals.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 ownerProducer;

    public OwnerStoreProvider(Function0 function0) {
        super(0);
        this.ownerProducer = function0;

    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();

    }
}
