/*
 * Builds the add-PayPal view model for a saved-state owner. It assembles a fresh
 * DaggerPaypalComponent from app-wide dependencies, payment services and the SavedStateHandle of
 * the request.
 */
package app.paypal2;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.payment2.PaymentServices;
import app.startup.AppDependencies;

import kotlin.jvm.internal.Intrinsics;

public final class AddPaypalViewModelFactory extends AbstractSavedStateViewModelFactory {
    public AddPaypalViewModelFactory(SavedStateRegistryOwner owner) {
        super(owner, null);
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(handle, "handle");
        T viewModel = modelClass.cast(DaggerPaypalComponent.create()
                .setNetworkModule(AppDependencies.Companion.getInstance())
                .setPaymentModule(PaymentServices.COMPANION.getServices())
                .setHandle(new HandleHolder(handle))
                .build()
                .getViewModel()
        );
        Intrinsics.checkNotNull(viewModel);
        return viewModel;
    }
}
