/*
 * A zero-argument function object that always returns EditPhoneNumberViewModelFactory.INSTANCE,
 * kept as one shared instance built in the static initializer; EditPhoneNumberFragment hands it to
 * createViewModelLazy as its ViewModel factory producer.
 */
package app.editphonenumber;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public static final DefaultViewModelFactoryProvider instance;

    static {
        DefaultViewModelFactoryProvider defaultViewModelFactoryProvider = new DefaultViewModelFactoryProvider();
        instance = defaultViewModelFactoryProvider;
    }

    DefaultViewModelFactoryProvider() {
        super(0);
    }

    @Override  // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        return EditPhoneNumberViewModelFactory.INSTANCE;
    }
}
