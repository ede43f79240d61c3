package payment.promos.welsavik;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import internal.Lambda;

import kotlin.Lazy;

/**
 * Supplies view model creation extras.
 */
public final class WelsaVikCreationExtrasProvider extends Lambda<a4.a_2> implements Function0<a4.a_2> {
    final Function0 extrasProducer;
    final Lazy owner;

    public WelsaVikCreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.extrasProducer = function0;
        this.owner = lazy;
    }

    @Override
    public final a4.a_2 invoke() {
        Function0 producer = this.extrasProducer;
        a4.a_2 extras;
        if (producer != null) {
            extras = (a4.a_2) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        ViewModelStoreOwner storeOwner = FragmentViewModelLazyKt.a(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = a4.a_2.a_3.b;
        }
        return extras;
    }
}
