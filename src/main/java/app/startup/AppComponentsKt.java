/*
 * Builds one dependency graph at application start and gives that same object to many static
 * holders, so each feature module, reading only its own holder, sees the same graph. initialize is
 * the entry point and passes straight through to createComponents. createComponents first builds
 * the graph from the Application, the Environment values and the AppConfiguration, then stores it
 * in every holder in turn. The holders must be filled before any of them is read:
 * AppDependencies.holder, for one, throws an uninitialized-property exception when read while
 * still empty.
 */
package app.startup;

import android.app.Application;

import app.clicks.Environment;
import app.clicks.EnvironmentHolder;
import app.clicks.EnvironmentWrapper;
import app.component.AppComponent;
import app.component.MainComponent;
import app.config2.AppConfiguration;
import app.config2.AppEnvironment;
import app.config2.ConfigAccessor;
import app.core.AppGraph;
import app.core.di.ServiceLocator;
import app.firebase.FirebaseProvider;
import app.incidents.IncidentsNetworkModule;
import app.injection.AppModule;
import app.injection.StripeConfig;
import app.inject.ApiServiceHolder;
import app.inject.ClientConfig;
import app.logout.ResourceStrings;
import app.payment2.PaymentServices;
import app.products.ProductsComponent;
import app.products.di.ProductsRepositoryProvider;
import app.resources2.StyleIds;
import app.services2.AppComponentHolder;
import app.notifications2.NotificationsLocator;
import app.notifications3.NotificationComponent;
import app.location.di.LocationDependencies;
import app.bootstrap.BootstrapProvider;
import app.crashreport.ReporterSource;
import app.feedback.SupportComponent;
import app.fcm2.FcmTokenSyncProvider;
import app.time.TimeComponent;
import app.update.UpdateComponent;
import app.auth2.AuthStore;
import marketing.MarketingComponent;
import marketing.primer.AppContainer;
import places.PlacesComponent;
import analytics.AnalyticsComponent;
import tos.TosHolder;
import userauth.UserAuthLocator;
import current.ride.RideRepository;
import address.AddressFormatterHolder;
import app.dateformat.DateFormatter;

public final class AppComponentsKt {

    /**
     * Only delegates, so it has to run before any code reads one of the holders filled below.
     */
    public static final void initialize(Application application, Environment environment, AppConfiguration appConfiguration) {
        createComponents(application, environment, appConfiguration);
    }

    private static final void createComponents(Application application, Environment environment, AppConfiguration appConfiguration) {
        // Each builder method receives one wrapper built from a single input.
        // environment.getBaseUrl() feeds two of them, the authModule and dataModule wrappers. The
        // dataModule wrapper also reads a string resource whose id is held in StyleIds.styleIdE.
        MainComponent mainComponent = AppComponent.builder()
                .storageModule(new ResourceStrings(application))
                .analyticsModule(new EnvironmentWrapper(environment))
                .localeModule(new ConfigAccessor(appConfiguration))
                .sessionModule(new FirebaseProvider(environment.getFirebaseRealtimeDatabaseUrl()))
                .authModule(new IncidentsNetworkModule(environment.getBaseUrl(), false))
                .appContextModule(new AppModule(application, environment.getOptionalLabel()))
                .uiModule(new StripeConfig(environment.getPublishableKey()))
                .dataModule(new ClientConfig(environment.getBaseUrl(), environment.getClientIdentifier(), environment.getClientSecret(), application.getString(StyleIds.styleIdE)))
                .build();

        // From here on the one MainComponent is stored in every holder, so its type must be
        // accepted by each of these setters.
        MainComponent.Companion.setInstance(mainComponent);
        // AppDependencies.holder rejects null and keeps the graph in a static field; until this
        // line runs, its getDependencies throws instead of returning.
        AppDependencies.holder.setDependencies(mainComponent);
        BootstrapProvider.COMPANION.setInstance(mainComponent);
        AppGraph.Companion.setInstance(mainComponent);
        ProductsComponent.instanceHolder.setInstance(mainComponent);
        PaymentServices.COMPANION.setServices(mainComponent);
        AppComponentHolder.COMPANION.setInstance(mainComponent);
        EnvironmentHolder.DEFAULT.set(mainComponent);
        ProductsRepositoryProvider.instanceHolder.setInstance(mainComponent);
        // Two distinct ServiceLocator classes are filled: the imported app.core.di one here and
        // app.di.ServiceLocator on the next line, written fully qualified because the simple names
        // clash.
        ServiceLocator.holder.setInstance(mainComponent);
        app.di.ServiceLocator.holder.setInstance(mainComponent);
        app.core.CoreServiceLocator.Companion.setInstance(mainComponent);
        LocationDependencies.Companion4.setDependencies(mainComponent);
        DateFormatter.Companion.set(mainComponent);
        NotificationComponent.COMPANION.setInstance(mainComponent);
        app.registry.ServiceRegistry.holder.set(mainComponent);
        ApiServiceHolder.COMPANION.setInstance(mainComponent);
        TosHolder.companion.setInstance(mainComponent);
        AuthStore.HOLDER.setInstance(mainComponent);
        UserAuthLocator.Companion.setLocator(mainComponent);
        MarketingComponent.COMPANION.setInstance(mainComponent);
        AnalyticsComponent.holder.setInstance(mainComponent);
        PlacesComponent.holder.setInstance(mainComponent);
        ReporterSource.HOLDER.setInstance(mainComponent);
        AppContainer.instanceHolder.setInstance(mainComponent);
        NotificationsLocator.Companion.setInstance(mainComponent);
        AppEnvironment.Companion.setInstance(mainComponent);
        FcmTokenSyncProvider.Companion.setInstance(mainComponent);
        SupportComponent.Companion.setInstance(mainComponent);
        UpdateComponent.HOLDER.setInstance(mainComponent);
        RideRepository.COMPANION.setInstance(mainComponent);
        TimeComponent.COMPANION.setInstance(mainComponent);
        AddressFormatterHolder.Companion.setInstance(mainComponent);
    }
}
