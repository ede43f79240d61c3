/*
 * Supplies the CreationExtras used when the ride details view model is first built. It prefers
 * extras from an optional caller-supplied producer. Otherwise it falls back to the default extras
 * of the lazily resolved store owner, or to empty extras when that owner offers no default
 * factory.
 */
package app.ride.details;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProvider;
    final Lazy storeOwner;

    public CreationExtrasProvider(Function0 extrasProvider, Lazy storeOwner) {
        super(0);
        this.extrasProvider = extrasProvider;
        this.storeOwner = storeOwner;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 provider = extrasProvider;
        CreationExtras extras;
        // A null producer and a producer that returns null both fall through to the owner's
        // defaults.
        if (provider != null) {
            extras = (CreationExtras) provider.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // Reading the Lazy resolves the store owner on first use, and later calls reuse the same
        // owner.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) storeOwner.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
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
