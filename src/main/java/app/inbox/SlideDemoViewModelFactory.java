/*
 * A single shared ViewModelProvider factory that answers every request with a message center view
 * model built from the app-wide component holders.
 */
package app.inbox;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.startup.AppDependencies;
import app.time.TimeComponent;
import kotlin.jvm.internal.Intrinsics;
import marketing.MarketingComponent;

public final class SlideDemoViewModelFactory implements ViewModelProvider.Factory {
    public static final SlideDemoViewModelFactory instance = new SlideDemoViewModelFactory();

    private SlideDemoViewModelFactory() {
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass serves only the cast: a new component is built on each call, and a class that
        // MessageCenterViewModel cannot be cast to throws ClassCastException.
        Object objCast = modelClass.cast(SlideDemoComponent.builder().appComponent(AppDependencies.holder.getInstance()).module(MarketingComponent.holder.getInstance()).dataComponent(TimeComponent.companion.getInstance()).build().viewModel());
        Intrinsics.checkNotNull(objCast);
        return (T) objCast;
    }
}
