/*
 * Supplies CreationExtras for view-model creation in three steps. It returns the producer's result
 * when a producer exists and yields non-null. Otherwise it returns the owner's default extras when
 * the owner implements HasDefaultViewModelProviderFactory. In every remaining case it returns
 * CreationExtras.Empty.
 */
package app.referrals.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final Lazy lazyOwner;

    public ViewModelCreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.extrasProducer = function0;
        this.lazyOwner = lazy;

    }

    @Override
    public final CreationExtras invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        Function0 function0 = this.extrasProducer;
        CreationExtras creationExtras = function0 != null ? (CreationExtras) function0.invoke() : null;
        if (creationExtras != null) {
            return creationExtras;
        }
        // Reading the lazy resolves the owner if it has not been computed yet. The fragment passes
        // a null producer, so for it this path always runs, and because a Fragment implements
        // HasDefaultViewModelProviderFactory, the result is the fragment's default extras.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        return defaultViewModelCreationExtras;

    }
}
