/*
 * Supplies the CreationExtras used when the promo view model is first created. It prefers extras
 * from the optional producer. If there is no producer, or the producer returns null, it takes the
 * default extras of the lazily resolved store owner when that owner has a default factory, and
 * Empty otherwise. The fragment builds this provider with a null producer and its own store-owner
 * lazy.
 */
package payment.promos.welsavik;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class WelsaVikCreationExtrasProvider extends Lambda<androidx.lifecycle.viewmodel.CreationExtras> implements Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    final Function0 extrasProducer;
    final Lazy owner;

    public WelsaVikCreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.extrasProducer = function0;
        this.owner = lazy;
    }

    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
        Function0 producer = this.extrasProducer;
        androidx.lifecycle.viewmodel.CreationExtras extras;
        if (producer != null) {
            extras = (androidx.lifecycle.viewmodel.CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // Reading the lazy resolves the store owner on first use. A Fragment implements
        // HasDefaultViewModelProviderFactory, so when the fragment is the owner its default extras
        // are returned.
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
