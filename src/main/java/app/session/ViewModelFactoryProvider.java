/*
 * Fallback supplier of the view model factory. It uses the default factory of the lazily resolved
 * store owner when that owner provides one. Otherwise it uses the fragment's own default factory.
 * It shares lazyOwner with the store and extras suppliers, so all three resolve the same owner.
 */
package app.session;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;
    final Lazy lazyOwner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazyOwner) {
        super(0);
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        // An owner that does not implement HasDefaultViewModelProviderFactory leads straight to
        // the fragment's factory.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        } else {
            factoryOwner = null;
        }

        ViewModelProvider.Factory result;
        resolve: {
            ViewModelProvider.Factory factory;
            if (factoryOwner != null) {
                factory = factoryOwner.getDefaultViewModelProviderFactory();
                if (factory != null) {
                    result = factory;
                    break resolve;
                }
            }

            // Reached when the owner has no default factory, or when it returns null for one.
            factory = this.fragment.getDefaultViewModelProviderFactory();
            result = factory;
        }

        return result;
    }
}
