/*
 * Creates the ScreenController for ViewModelProvider. create builds an AppComponentProvider
 * component from seventeen set*Module calls, and only setFeatureModule gets a new object: a
 * ReminderModule over this factory's StartData. It then returns the component's view model, cast
 * to the requested class.
 */
package app.di4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.booking.delegates.ScreenController;
import app.products.ProductsComponent;
import app.products.di.ProductsRepositoryProvider;
import app.core.AppGraph;
import app.startup.AppDependencies;
import app.config2.AppEnvironment;
import app.payment2.PaymentServices;
import app.location.di.LocationDependencies;
import app.notifications2.NotificationsLocator;
import app.notifications3.NotificationComponent;
import app.di.ServiceLocator;
import app.inject.ApiServiceHolder;
import app.bootstrap.BootstrapProvider;
import app.time.TimeComponent;
import address.AddressFormatterHolder;
import app.dateformat.DateFormatter;
import marketing.MarketingComponent;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderViewModelFactory implements ViewModelProvider.Factory {
    private final StartData startData;

    public ReminderViewModelFactory(StartData startData) {
        Intrinsics.checkNotNullParameter(startData, "startData");
        this.startData = startData;
    }

    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Passes only when ScreenController can be assigned to the requested type: a request for
        // ScreenController.class itself succeeds, while a request for one of its subclasses fails
        // this check and throws below.
        if (modelClass.isAssignableFrom(ScreenController.class)) {
            // Builds a whole new component on every call, so each created view model gets its own
            // ReminderModule; the other sixteen setters receive values from static get or
            // getInstance accessors.
            Object cast = modelClass.cast(AppComponentProvider.builder().setChatModule(DateFormatter.Companion.get()).setLocaleModule(AppEnvironment.Companion.get()).setVehicleModule(ProductsComponent.get()).setSessionModule(AppGraph.Companion.getInstance()).setAppModule(AppDependencies.Companion.get()).setDataModule(PaymentServices.get()).setMapModule(ProductsRepositoryProvider.get()).setPaymentsModule(MarketingComponent.get()).setRideModule(LocationDependencies.get()).setAccountModule(NotificationsLocator.Companion.getInstance()).setInsuranceModule(NotificationComponent.COMPANION.getInstance()).setFeatureModule(new ReminderModule(startData)).setSettingsModule(ServiceLocator.get()).setLocationModule(ApiServiceHolder.get()).setTrackingModule(BootstrapProvider.get()).setUserModule(TimeComponent.get()).setMapConfigModule(AddressFormatterHolder.Companion.get()).build().getViewModel());
            Intrinsics.checkNotNull(cast);
            return (T) cast;
        } else {
            throw new IllegalStateException(("Unknown ViewModel class " + modelClass).toString());
        }
    }
}
