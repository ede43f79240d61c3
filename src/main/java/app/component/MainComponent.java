/*
 * Gathers many component and locator interfaces into one type and adds a router, a view model
 * factory and a method taking MainActivity. It keeps one process-wide instance in a static field
 * of the nested Companion class. setInstance must run before any get() or getInstance() call.
 * Until then the field is null, and reading it throws Kotlin's uninitialized-property exception.
 */
package app.component;

import com.dormeria.ui.screens.main.MainActivity;

import analytics.AnalyticsComponent;

import address.AddressFormatterHolder;

import app.auth2.AuthStore;

import app.bootstrap.BootstrapProvider;

import app.clicks.EnvironmentHolder;

import app.config2.AppEnvironment;

import app.core.AppGraph;

import app.crashreport.ReporterSource;

import app.dateformat.DateFormatter;

import app.di.ServiceLocator;

import app.feedback.SupportComponent;

import app.fcm2.FcmTokenSyncProvider;

import app.inject.ApiServiceHolder;

import app.location.di.LocationDependencies;

import app.notifications2.NotificationsLocator;

import app.notifications3.NotificationComponent;

import app.payment2.PaymentServices;

import app.products.ProductsComponent;

import app.products.di.ProductsRepositoryProvider;

import app.registry.ServiceRegistry;

import app.services2.AppComponentHolder;

import app.startup.AppDependencies;

import app.time.TimeComponent;

import app.ui.base.Router;

import app.update.UpdateComponent;

import current.ride.RideRepository;

import kotlin.jvm.internal.Intrinsics;

import marketing.MarketingComponent;

import marketing.primer.AppContainer;

import org.jetbrains.annotations.NotNull;

import places.PlacesComponent;

import tos.TosHolder;

import userauth.UserAuthLocator;

/**
 * An implementation has to supply every abstract member of all these supertypes, so adding one
 * here widens what the implementing class must provide.
 */
public interface MainComponent extends MarketingComponent, AnalyticsComponent, AppDependencies, BootstrapProvider, PlacesComponent, AppGraph, ProductsComponent, PaymentServices, ReporterSource, AppComponentHolder, EnvironmentHolder, ProductsRepositoryProvider, ServiceLocator, AppContainer, LocationDependencies,
        NotificationsLocator, AppEnvironment, DateFormatter, NotificationComponent, ServiceRegistry, FcmTokenSyncProvider, ApiServiceHolder, SupportComponent, TosHolder, UpdateComponent, AuthStore, RideRepository, UserAuthLocator, TimeComponent, AddressFormatterHolder, app.core.CoreServiceLocator {
    /** The instance the application set, for Kotlin callers. */
    static MainComponent get() {
        // Delegates to getInstance, so it throws in the same way when no instance has been set
        // yet.
        return Companion.INSTANCE.getInstance();
    }


    /**
     * Points at Companion.INSTANCE, the only Companion that can exist because its constructor is
     * private. Named Companion, it hides the Companion fields of AppGraph and NotificationsLocator.
     */
    static final @NotNull Companion Companion = MainComponent.Companion.INSTANCE;

    void inject(@NotNull MainActivity mainActivity);

    @NotNull
    Router getRouter();

    /** Creates the payment methods screen's view model (the credit card list). */
    @NotNull
    androidx.lifecycle.ViewModelProvider.Factory viewModelFactory();

    /**
     * Cannot be created from outside, so INSTANCE is the object through which the accessors are
     * called, while the component itself lives in a static field that every caller shares.
     */
    final class Companion {

        @NotNull
        static final Companion INSTANCE = new Companion();

        private Companion() {}

        /**
         * Null until setInstance runs or code assigns it directly; getInstance treats null as not
         * yet set.
         */
        public static MainComponent instance;

        @NotNull
        public final MainComponent getInstance() {
            // Read once into a local so the null check and the returned value come from the same
            // read.
            MainComponent mainComponent = instance;
            if (mainComponent != null) {
                return mainComponent;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                return null;
            }
        }

        public final void setInstance(@NotNull MainComponent mainComponent) {
            // A null argument throws here, so after a successful call getInstance returns this
            // component until a later call replaces it.
            Intrinsics.checkNotNullParameter(mainComponent, "<set-?>");
            instance = mainComponent;
        }

    }
}
