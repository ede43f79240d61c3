/*
 * Assembles the objects behind the app's IntentHandler. A builder collects four required
 * collaborators, fills in four handler factories with fresh defaults, and passes all eight to
 * AppComponentImpl. Each getIntentHandler call builds four provider-made handlers plus a
 * RideIdExtractor. It gathers them into an ordered immutable set and wraps that set, with the
 * bootstrap repository, in a new MasterAppLinkParser. Nothing is cached, so every call reads the
 * environment, resources, bootstrap repository and time provider again.
 */
package app.di7;

import java.util.Set;

import app.bootstrap.BootstrapProvider;
import app.clicks.EnvironmentHolder;
import app.deeplink.DeepLinkModuleFactory;
import app.deeplink.DeepLinkParser;
import app.deeplink.DeepLinkResourcesFactory;
import app.deeplink.RideCreationAppLinkParser;
import app.promocode.PromoCodeHandler;
import app.promocode.PromoCodeHandlerProvider;
import app.ride4.RideIdExtractor;
import app.startup.AppDependencies;
import app.time.TimeComponent;
import payments.recovery.PaymentRecoveryHandlerProvider;
import payments.recovery.PaymentRecoveryIntentHandler;

import dagger.internal.Preconditions;

import com.google.common.collect.ImmutableSet;

public final class DaggerAppComponent {

   /**
    * Each call returns an independent builder, and the four required values must be set on it
    * before build.
    */
   public static AppComponentBuilder builder() {
      return new AppComponentBuilder();
   }

   /**
    * Fluent builder whose setters return this so calls chain. Each setter rejects null at once
    * through Preconditions.checkNotNull, so a null dependency fails at the setter rather than
    * later in build.
    */
   public static final class AppComponentBuilder {

      /**
       * These four factory fields have no setters in this builder, so build always fills them with
       * new default instances.
       */
      private RideCreationAppLinkParser.Factory rideCreationFactory;
      private DeepLinkParser.DeepLinkParserFactory deepLinkParserFactory;
      private PromoCodeHandler.PromoCodeHandlerFactory promoCodeHandlerFactory;
      private PaymentRecoveryIntentHandler.Factory paymentRecoveryFactory;
      /**
       * Required collaborators. If any is still unset when build runs, checkBuilderRequirement
       * fails the build.
       */
      private AppDependencies appDependencies;
      private EnvironmentHolder environmentHolder;
      private BootstrapProvider bootstrapProvider;
      private TimeComponent timeComponent;

      public DaggerAppComponent.AppComponentBuilder setConfigModule(AppDependencies appDependencies) {
         this.appDependencies = Preconditions.checkNotNull(appDependencies);
         return this;
      }

      public DaggerAppComponent.AppComponentBuilder setAnalyticsModule(BootstrapProvider bootstrapProvider) {
         this.bootstrapProvider = Preconditions.checkNotNull(bootstrapProvider);
         return this;
      }

      /**
       * Defaults are filled first, then the requirements are checked. A second build on the same
       * builder reuses the factory instances created by the first, because the fields are no
       * longer null.
       */
      public AppComponent build() {
         if (this.rideCreationFactory == null) {
            this.rideCreationFactory = new RideCreationAppLinkParser.Factory();
         }

         if (this.deepLinkParserFactory == null) {
            this.deepLinkParserFactory = new DeepLinkParser.DeepLinkParserFactory();
         }

         if (this.promoCodeHandlerFactory == null) {
            this.promoCodeHandlerFactory = new PromoCodeHandler.PromoCodeHandlerFactory();
         }

         if (this.paymentRecoveryFactory == null) {
            this.paymentRecoveryFactory = new PaymentRecoveryIntentHandler.Factory();
         }

         // A missing required setter surfaces here as a failure that names the class passed as the
         // second argument.
         Preconditions.checkBuilderRequirement(this.appDependencies, AppDependencies.class);
         Preconditions.checkBuilderRequirement(this.environmentHolder, EnvironmentHolder.class);
         Preconditions.checkBuilderRequirement(this.bootstrapProvider, BootstrapProvider.class);
         Preconditions.checkBuilderRequirement(this.timeComponent, TimeComponent.class);
         return new DaggerAppComponent.AppComponentImpl(
               this.rideCreationFactory,
               this.deepLinkParserFactory,
               this.promoCodeHandlerFactory,
               this.paymentRecoveryFactory,
               this.appDependencies,
               this.environmentHolder,
               this.bootstrapProvider,
               this.timeComponent
         );
      }

      public DaggerAppComponent.AppComponentBuilder setPushModule(TimeComponent timeComponent) {
         this.timeComponent = Preconditions.checkNotNull(timeComponent);
         return this;
      }

      public DaggerAppComponent.AppComponentBuilder setAppModule(EnvironmentHolder environmentHolder) {
         this.environmentHolder = Preconditions.checkNotNull(environmentHolder);
         return this;
      }

      private AppComponentBuilder() {
      }
   }

   /**
    * Holds the eight collaborators for its whole lifetime. The handlers themselves are created
    * anew on each request.
    */
   private static final class AppComponentImpl implements AppComponent {

      private final DaggerAppComponent.AppComponentImpl self = this;
      private final RideCreationAppLinkParser.Factory rideCreationFactory;
      private final EnvironmentHolder environmentHolder;
      private final BootstrapProvider bootstrapProvider;
      private final TimeComponent timeComponent;
      private final DeepLinkParser.DeepLinkParserFactory deepLinkParserFactory;
      private final AppDependencies appDependencies;
      private final PromoCodeHandler.PromoCodeHandlerFactory promoCodeHandlerFactory;
      private final PaymentRecoveryIntentHandler.Factory paymentRecoveryFactory;

      /**
       * The repository passes through checkNotNullFromComponent, which fails if the provider
       * returns null instead of handing null to the parser.
       */
      private MasterAppLinkParser createMainHandler() {
         return new MasterAppLinkParser(
               this.createHandlers(),
               Preconditions.checkNotNullFromComponent(this.bootstrapProvider.getBootstrapRepository())
         );
      }

      /**
       * Pairs the deep-link parser factory with the app resources taken from AppDependencies.
       */
      private IntentHandler createHistoryHandler() {
         return DeepLinkResourcesFactory.provideDeepLinkParser(
               this.deepLinkParserFactory,
               Preconditions.checkNotNullFromComponent(this.appDependencies.getResources())
         );
      }

      /**
       * Reads the environment again on every call, just as createTripHandler and
       * createTokenHandler do.
       */
      private IntentHandler createVehicleHandler() {
         return PaymentRecoveryHandlerProvider.provideHandler(
               this.paymentRecoveryFactory,
               Preconditions.checkNotNullFromComponent(this.environmentHolder.getEnvironment())
         );
      }

      private IntentHandler createTripHandler() {
         return PromoCodeHandlerProvider.provideHandler(
               this.promoCodeHandlerFactory,
               Preconditions.checkNotNullFromComponent(this.environmentHolder.getEnvironment())
         );
      }

      /**
       * This is the only handler that needs three collaborators. The bootstrap repository is
       * fetched here and again in createMainHandler, so one getIntentHandler call reads it twice.
       */
      private IntentHandler createTokenHandler() {
         return DeepLinkModuleFactory.provideDeepLinkParser(
               this.rideCreationFactory,
               Preconditions.checkNotNullFromComponent(this.environmentHolder.getEnvironment()),
               Preconditions.checkNotNullFromComponent(this.bootstrapProvider.getBootstrapRepository()),
               Preconditions.checkNotNullFromComponent(this.timeComponent.getTimeProvider())
         );
      }

      /**
       * ImmutableSet keeps insertion order, so iteration visits the handlers in the order listed.
       * Any elements equal under equals would collapse into one. RideIdExtractor is constructed
       * directly and takes no dependencies.
       */
      private Set<IntentHandler> createHandlers() {
         return ImmutableSet.of(
               this.createTokenHandler(),
               this.createHistoryHandler(),
               this.createTripHandler(),
               this.createVehicleHandler(),
               new RideIdExtractor()
         );
      }

      /**
       * Returns a new parser and handler set on every call. Callers that want a shared instance
       * must hold on to the returned value.
       */
      @Override
      public IntentHandler getIntentHandler() {
         return this.createMainHandler();
      }

      /**
       * Private, so AppComponentBuilder.build is the only way to create one, and it passes only
       * non-null requirements.
       */
      private AppComponentImpl(
            RideCreationAppLinkParser.Factory rideCreationFactory,
            DeepLinkParser.DeepLinkParserFactory deepLinkParserFactory,
            PromoCodeHandler.PromoCodeHandlerFactory promoCodeHandlerFactory,
            PaymentRecoveryIntentHandler.Factory paymentRecoveryFactory,
            AppDependencies appDependencies,
            EnvironmentHolder environmentHolder,
            BootstrapProvider bootstrapProvider,
            TimeComponent timeComponent
      ) {
         this.rideCreationFactory = rideCreationFactory;
         this.environmentHolder = environmentHolder;
         this.bootstrapProvider = bootstrapProvider;
         this.timeComponent = timeComponent;
         this.deepLinkParserFactory = deepLinkParserFactory;
         this.appDependencies = appDependencies;
         this.promoCodeHandlerFactory = promoCodeHandlerFactory;
         this.paymentRecoveryFactory = paymentRecoveryFactory;
      }
   }
}
