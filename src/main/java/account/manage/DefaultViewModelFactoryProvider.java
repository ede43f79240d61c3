/*
 * Supplies ManageAccountViewModelFactory through one shared, stateless Function0, which
 * ManageAccountFragment hands to its view-model lazy as the factory producer.
 */
package account.manage;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public static final DefaultViewModelFactoryProvider INSTANCE = new DefaultViewModelFactoryProvider();

    DefaultViewModelFactoryProvider() {
        super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Each invoke builds a new factory object.
        return new ManageAccountViewModelFactory();
    }
}
