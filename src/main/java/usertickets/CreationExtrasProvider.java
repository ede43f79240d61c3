/*
 * Supplies the CreationExtras used when the view model is built. Extras from an optional producer
 * come first, then the lazily resolved store owner's default extras, then the empty set. The owner
 * Lazy is shared with the other provider functions, so reading it here resolves the same owner
 * they use.
 */
package usertickets;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 $extrasProducer;
    final Lazy $owner;

    public CreationExtrasProvider(Function0 function0, Lazy owner) {
        super(0);
        this.$extrasProducer = function0;
        this.$owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 function0 = this.$extrasProducer;
        // A null producer and a producer that returns null both fall through to the owner-based
        // default.
        if (function0 == null || (extras = (CreationExtras) function0.invoke()) == null) {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            // An owner that does not implement HasDefaultViewModelProviderFactory gets the empty
            // extras, so this never returns null.
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
