/*
 * A shared no-argument function that always returns BaseHelpViewModelFactory.INSTANCE. Every help
 * sub-menu fragment therefore creates its view model through that single factory object.
 */
package app.help;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HelpViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    public static final HelpViewModelFactoryProvider INSTANCE = new HelpViewModelFactoryProvider();

    HelpViewModelFactoryProvider() {
        super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return BaseHelpViewModelFactory.INSTANCE;
    }
}
