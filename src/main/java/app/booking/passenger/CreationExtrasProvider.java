/*
 * Supplies the CreationExtras used when the fragment's view model is created. A caller-supplied
 * producer wins, and otherwise the lazily resolved owner is asked. The fragment passes a null
 * producer, so there the owner branch is always taken.
 */
package app.booking.passenger;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final Lazy ownerLazy;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerLazy = ownerLazy;
    }

    // Uses the producer's extras if present, else the owner's defaults, else empty extras.
    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer = extrasProducer;
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            // A producer that returns null counts as no producer and falls through to the owner
            // instead of being returned.
            if (extras != null) {
                return extras;
            }
        }

        // The lazy is resolved here rather than in the constructor, so the owner is only touched
        // when extras are actually requested.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        // An owner without a default factory, or a null owner, fails this instanceof test and ends
        // with the empty extras.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
