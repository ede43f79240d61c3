/*
 * Supplies the ViewModel factory as a no-argument Kotlin function: the fragment's lazy ViewModel
 * calls it, and each call returns the one shared RideUpdatesViewModelFactory instance.
 */
package ride.update.notification;

import androidx.lifecycle.ViewModelProvider;

import app.fenrizo.RideUpdatesViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultViewModelFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public static final DefaultViewModelFactory INSTANCE = new DefaultViewModelFactory();

    DefaultViewModelFactory() {
        // Arity zero matches the no-argument invoke that Function0 requires.
        super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return RideUpdatesViewModelFactory.INSTANCE;
    }
}
