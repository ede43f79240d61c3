/*
 * Supplies the CreationExtras used when the edit-name view model is created. An explicit producer
 * wins if it returns non-null extras. Otherwise the store owner's default extras are used, with
 * empty extras as the fallback when the owner offers no default factory.
 */
package editname;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final Lazy owner;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 producer = extrasProducer;
        CreationExtras extras;
        // The fragment passes null for the producer, so in that use this branch is skipped and the
        // owner path below always runs.
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // Reading the shared Lazy resolves the owner on first use; in the fragment the owner is
        // the fragment itself.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            // Owners without a default factory still get a usable, empty extras object rather than
            // null.
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
