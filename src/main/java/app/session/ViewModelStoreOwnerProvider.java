/*
 * Adapter that invokes the wrapped producer and casts the result to ViewModelStoreOwner. In the
 * privacy fragment it wraps FragmentOwnerProvider, so the owner is the fragment itself.
 */
package app.session;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 producer;

    public ViewModelStoreOwnerProvider(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // A non-null result that is not a ViewModelStoreOwner fails the cast.
        return (ViewModelStoreOwner)this.producer.invoke();
    }
}
