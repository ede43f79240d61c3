/*
 * Singleton zero-argument function that gives the view model machinery the shared factory held by
 * UserTicketsViewModelFactory.
 */
package usertickets;

import androidx.lifecycle.ViewModelProvider;

import app.vouchers.UserTicketsViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public static final DefaultFactoryProvider INSTANCE = new DefaultFactoryProvider();

    DefaultFactoryProvider() {
        super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The static field is read on each call, so this returns whatever the field holds at that
        // moment.
        return UserTicketsViewModelFactory.factory;
    }
}
