/*
 * Stateless supplier that returns the shared UserPrivacyViewModelFactory on every call. The
 * privacy fragment passes this instance as the factory producer of its view model lazy, so this
 * factory is the one that creates SessionViewModel.
 */
package app.session;

import androidx.lifecycle.ViewModelProvider;

import app.injection2.UserPrivacyViewModelFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public static final DefaultViewModelFactoryProvider INSTANCE;

    @Override
    public final ViewModelProvider.Factory invoke() {
        return UserPrivacyViewModelFactory.INSTANCE;
    }

    DefaultViewModelFactoryProvider() {
        super(0);
    }

    static {
        DefaultViewModelFactoryProvider provider = new DefaultViewModelFactoryProvider();
        INSTANCE = provider;
    }
}
