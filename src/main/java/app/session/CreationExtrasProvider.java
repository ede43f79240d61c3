/*
 * Supplies the CreationExtras that the fragment's view model lazy uses when it first creates the
 * view model. A non-null result from an explicit producer wins. Otherwise the lazily resolved
 * store owner supplies its default extras, and an owner without a default factory gets
 * CreationExtras.Empty.
 */
package app.session;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 producer;
    final Lazy lazyOwner;

    public CreationExtrasProvider(Function0 producer, Lazy lazyOwner) {
        super(0);
        this.producer = producer;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras result;
        resolve: {
            Function0 producer = this.producer;
            CreationExtras extras;
            // A null producer, or a producer that returns null, falls through to the owner lookup.
            // The privacy fragment passes null here, so its extras always come from the owner
            // path.
            if (producer != null) {
                extras = (CreationExtras)producer.invoke();
                if (extras != null) {
                    result = extras;
                    break resolve;
                }
            }

            // Reading the lazy resolves the owner on first use. The same Lazy instance is shared
            // with the store and factory suppliers, so all three see one owner.
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
                factoryOwner = null;
            }

            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            } else {
                // Owners that do not implement HasDefaultViewModelProviderFactory get the empty
                // extras object rather than null.
                extras = (CreationExtras)CreationExtras.Empty.INSTANCE;
            }

            result = extras;
        }

        return result;
    }
}
