/*
 * Singleton factory producer that always returns the shared EditNameViewModelFactory, so the
 * fragment's view model is built by that factory instead of the owner's default one.
 */
package editname;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public static final DefaultFactoryProvider INSTANCE = new DefaultFactoryProvider();

    DefaultFactoryProvider() {
        super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return EditNameViewModelFactory.INSTANCE;
    }
}
