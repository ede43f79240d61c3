/*
 * Adapts a no-argument producer to one that returns a ViewModelStoreOwner by casting its result.
 * Wrapped in a lazy, it gives the store, extras and factory providers one shared owner.
 */
package app.help;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {

    final Function0 ownerProducer;

    public ViewModelOwnerProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // A producer that returns something other than a ViewModelStoreOwner throws
        // ClassCastException here.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
