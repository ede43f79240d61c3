/*
 * Assembles a ManageAccountViewModel by hand from seven dependency holders that the caller
 * supplies. A caller gets a builder from builder(), sets every holder through either the set
 * methods or their alias names, and calls build(), which checks that all seven are present and
 * passes them to ManageAccountComponentImpl. Each getViewModel() call then walks the private
 * provide methods and builds a new object graph. That graph holds a user-data action, wired with
 * two repositories, the API service and a formatter-backed mapper, plus a delete-and-logout
 * action, wired with the API service, a context-based file resetter and a logout notifier.
 */
package account.manage;

import app.bootstrap.BootstrapProvider;
import app.di.ServiceLocator;
import app.inject.ApiServiceHolder;
import app.payment2.PaymentServices;
import app.ride.concession.DefaultDeleteAndLogoutUserAction;
import app.ride.concession.DefaultDeleteUserAction;
import app.ride.concession.DefaultGetUserDataAction;
import app.session2.EnvironmentFileResetter;
import app.session2.LogoutHandler;
import app.startup.AppDependencies;
import app.time.TimeComponent;
import dagger.internal.Preconditions;

public final class ManageAccountComponent {

    private static final class ManageAccountComponentImpl implements HasRegistrationViewModel {
        private final ManageAccountComponent.ManageAccountComponentImpl self;
        /**
         * Field names do not describe the contents, so go by the getters each provide method
         * calls: sessionDependencies supplies the user profile repository, resourceDependencies
         * the time formatter and provider, and contextModule the money formatter.
         */
        private final ServiceLocator sessionDependencies;
        private final BootstrapProvider analyticsDependencies;
        private final ApiServiceHolder apiModule;
        private final TimeComponent resourceDependencies;
        private final PaymentServices contextModule;
        private final AppDependencies coreDependencies;
        private final app.core.di.ServiceLocator storageModule;

        /**
         * Builds the second argument of the view model by pairing a new delete action with a new
         * logout handler; nothing is cached, so every call builds both parts again.
         */
        private DefaultDeleteAndLogoutUserAction provideViewModelFactory() {
            return new DefaultDeleteAndLogoutUserAction(this.provideRepository(), this.provideInterceptor());
        }

        private EnvironmentFileResetter provideNetworkMonitor() {
            // checkNotNullFromComponent turns a null context from coreDependencies into a
            // NullPointerException here, before the resetter ever receives it.
            return new EnvironmentFileResetter(Preconditions.checkNotNullFromComponent(coreDependencies.getContext()));
        }

        private DefaultDeleteUserAction provideRepository() {
            return new DefaultDeleteUserAction(Preconditions.checkNotNullFromComponent(apiModule.getService()), this.provideNetworkMonitor());
        }

        /**
         * Reads three holders (sessionDependencies, analyticsDependencies and apiModule) plus the
         * mapper from provideConfig; a null from any of the three getters stops construction with
         * a NullPointerException.
         */
        private DefaultGetUserDataAction provideDataSource() {
            // Arguments go in this order: session repository, bootstrap repository, API service,
            // then the WelsaVikMapper.
            return new DefaultGetUserDataAction(Preconditions.checkNotNullFromComponent(sessionDependencies.getUserProfileRepository()), Preconditions.checkNotNullFromComponent(analyticsDependencies.getBootstrapRepository()), Preconditions.checkNotNullFromComponent(apiModule.getService()), this.provideConfig());
        }

        private LogoutHandler provideInterceptor() {
            return new LogoutHandler(Preconditions.checkNotNullFromComponent(storageModule.getLogoutNotifier()));
        }

        /**
         * Top of the graph: the data-loading action goes first and the delete-and-logout action
         * second, the order ManageAccountViewModel's constructor takes.
         */
        private ManageAccountViewModel provideManager() {
            return new ManageAccountViewModel(this.provideDataSource(), this.provideViewModelFactory());
        }

        /**
         * The two time services come from resourceDependencies and the money formatter from
         * contextModule, in that argument order.
         */
        private WelsaVikMapper provideConfig() {
            return new WelsaVikMapper(Preconditions.checkNotNullFromComponent(resourceDependencies.getTimeFormatter()), Preconditions.checkNotNullFromComponent(resourceDependencies.getTimeProvider()), Preconditions.checkNotNullFromComponent(contextModule.getMoneyFormatter()));
        }

        /**
         * Declared as RegistrationViewModel, but each call returns a newly built
         * ManageAccountViewModel, so a caller that needs one instance must keep the result itself.
         */
        @Override
        public RegistrationViewModel getViewModel() {
            return provideManager();
        }

        /**
         * build() relies on this parameter order (core, API, storage, context, session, analytics,
         * resource); it differs from the field order, and the assignments match by name, not by
         * position.
         */
        private ManageAccountComponentImpl(AppDependencies coreDependenciesParam, ApiServiceHolder apiModuleParam, app.core.di.ServiceLocator storageModuleParam, PaymentServices contextModuleParam, ServiceLocator sessionDependenciesParam, BootstrapProvider analyticsDependenciesParam, TimeComponent resourceDependenciesParam) {
            this.self = this;
            this.sessionDependencies = sessionDependenciesParam;
            this.analyticsDependencies = analyticsDependenciesParam;
            this.apiModule = apiModuleParam;
            this.resourceDependencies = resourceDependenciesParam;
            this.contextModule = contextModuleParam;
            this.coreDependencies = coreDependenciesParam;
            this.storageModule = storageModuleParam;
        }
    }

    public static ManageAccountComponent.ManageAccountComponentBuilder builder() {
        return new ManageAccountComponent.ManageAccountComponentBuilder();
    }

    /**
     * Builder field names do not match the impl's: the ApiServiceHolder is kept in
     * analyticsDependencies, the BootstrapProvider in apiModule, the PaymentServices in
     * resourceDependencies and the TimeComponent in contextModule, so trace a value by its type.
     */
    public static final class ManageAccountComponentBuilder {
        private AppDependencies coreDependencies;
        private ApiServiceHolder analyticsDependencies;
        private app.core.di.ServiceLocator storageModule;
        private PaymentServices resourceDependencies;
        private ServiceLocator sessionDependencies;
        private BootstrapProvider apiModule;
        private TimeComponent contextModule;

        public ManageAccountComponent.ManageAccountComponentBuilder setCoreDependencies(AppDependencies coreDependenciesParam) {
            // A null argument fails here with NullPointerException, while a holder that is never
            // set only fails later, in build().
            this.coreDependencies = Preconditions.checkNotNull(coreDependenciesParam);
            return this;
        }

        public ManageAccountComponent.ManageAccountComponentBuilder setAnalyticsDependencies(BootstrapProvider analyticsDependenciesParam) {
            // The BootstrapProvider stored here reaches the impl as its analyticsDependencies,
            // source of the bootstrap repository.
            this.apiModule = Preconditions.checkNotNull(analyticsDependenciesParam);
            return this;
        }

        /**
         * All seven holders are required; checkBuilderRequirement throws IllegalStateException for
         * an unset field, and since the checks run one after another, only the first missing
         * holder is reported.
         */
        public HasRegistrationViewModel build() {
            Preconditions.checkBuilderRequirement(this.coreDependencies, AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.analyticsDependencies, ApiServiceHolder.class);
            Preconditions.checkBuilderRequirement(this.storageModule, app.core.di.ServiceLocator.class);
            Preconditions.checkBuilderRequirement(this.resourceDependencies, PaymentServices.class);
            Preconditions.checkBuilderRequirement(this.sessionDependencies, ServiceLocator.class);
            Preconditions.checkBuilderRequirement(this.apiModule, BootstrapProvider.class);
            Preconditions.checkBuilderRequirement(this.contextModule, TimeComponent.class);
            // Positional handoff: each field's type matches the constructor parameter in that
            // slot, which routes the crossed builder names back to the right impl fields.
            return new ManageAccountComponentImpl(this.coreDependencies, this.analyticsDependencies, this.storageModule, this.resourceDependencies, this.sessionDependencies, this.apiModule, this.contextModule);
        }

        public ManageAccountComponent.ManageAccountComponentBuilder setResourceDependencies(TimeComponent resourceDependenciesParam) {
            this.contextModule = Preconditions.checkNotNull(resourceDependenciesParam);
            return this;
        }

        public ManageAccountComponent.ManageAccountComponentBuilder setApiModule(ApiServiceHolder apiModuleParam) {
            this.analyticsDependencies = Preconditions.checkNotNull(apiModuleParam);
            return this;
        }

        public ManageAccountComponent.ManageAccountComponentBuilder setStorageModule(app.core.di.ServiceLocator storageModuleParam) {
            this.storageModule = Preconditions.checkNotNull(storageModuleParam);
            return this;
        }

        public ManageAccountComponent.ManageAccountComponentBuilder setContextModule(PaymentServices contextModuleParam) {
            this.resourceDependencies = Preconditions.checkNotNull(contextModuleParam);
            return this;
        }

        /** The setters under the names ManageAccountViewModelFactory calls. */
        public ManageAccountComponent.ManageAccountComponentBuilder serviceLocator(ServiceLocator serviceLocator) {
            // Each alias just forwards to one setter and returns its result, so the null check and
            // chaining behave the same under either name.
            return setSessionDependencies(serviceLocator);
        }

        /**
         * Two ServiceLocator types exist: this alias takes the app.core.di one, which supplies the
         * logout notifier, while serviceLocator takes the app.di one.
         */
        public ManageAccountComponent.ManageAccountComponentBuilder coreServiceLocator(app.core.di.ServiceLocator coreServiceLocator) {
            return setStorageModule(coreServiceLocator);
        }

        public ManageAccountComponent.ManageAccountComponentBuilder appDependencies(AppDependencies appDependencies) {
            return setCoreDependencies(appDependencies);
        }

        public ManageAccountComponent.ManageAccountComponentBuilder paymentServices(PaymentServices paymentServices) {
            return setContextModule(paymentServices);
        }

        public ManageAccountComponent.ManageAccountComponentBuilder apiServiceHolder(ApiServiceHolder apiServiceHolder) {
            return setApiModule(apiServiceHolder);
        }

        public ManageAccountComponent.ManageAccountComponentBuilder bootstrapProvider(BootstrapProvider bootstrapProvider) {
            return setAnalyticsDependencies(bootstrapProvider);
        }

        public ManageAccountComponent.ManageAccountComponentBuilder timeComponent(TimeComponent timeComponent) {
            return setResourceDependencies(timeComponent);
        }

        public ManageAccountComponent.ManageAccountComponentBuilder setSessionDependencies(ServiceLocator sessionDependenciesParam) {
            this.sessionDependencies = Preconditions.checkNotNull(sessionDependenciesParam);
            return this;
        }

        /**
         * Private, so a builder can only be obtained through builder().
         */
        private ManageAccountComponentBuilder() {
        }
    }
}
