/*
 * Assembles the place search screen. A BaseComponent and a PlacesComponent supply preferences,
 * places, bootstrap data and a scheduler, and KnotModule supplies the knot, product id and error
 * event queue. These feed three actions and four delegates, which are gathered into a set and
 * handed, together with the knot, to DefaultSearchViewModel. The view model, knot, delegates,
 * error queue and favorites repository are cached per component, so all delegates and the view
 * model share one knot and one error queue. initialize creates each provider after the providers
 * it takes.
 */
package com.dormeria.feature.ride.creation.search;

import android.content.SharedPreferences;

import com.dormeria.BaseComponent;
import com.dormeria.feature.ride.creation.search.actions.DefaultGetStationsAction;
import com.dormeria.feature.ride.creation.search.actions.DefaultGetStationsAction_Factory;
import com.dormeria.feature.ride.creation.search.actions.DefaultResolvePlaceAction;
import com.dormeria.feature.ride.creation.search.actions.DefaultResolvePlaceAction_Factory;
import com.dormeria.feature.ride.creation.search.actions.DefaultSearchPlacesAction;
import com.dormeria.feature.ride.creation.search.actions.DefaultSearchPlacesAction_Factory;
import com.dormeria.feature.ride.creation.search.delegates.DefaultFavoritesDelegate;
import com.dormeria.feature.ride.creation.search.delegates.DefaultFavoritesDelegate_Factory;
import com.dormeria.feature.ride.creation.search.delegates.DefaultSearchDelegate;
import com.dormeria.feature.ride.creation.search.delegates.DefaultSearchDelegate_Factory;
import com.dormeria.feature.ride.creation.search.delegates.DefaultSelectDelegate;
import com.dormeria.feature.ride.creation.search.delegates.DefaultSelectDelegate_Factory;
import com.dormeria.feature.ride.creation.search.delegates.DefaultStationsDelegate;
import com.dormeria.feature.ride.creation.search.delegates.DefaultStationsDelegate_Factory;
import com.dormeria.lib.event.EventQueue;
import com.dormeria.lib.knot.PrimeRegistrar;
import com.dormeria.lib.places.Places;
import com.dormeria.lib.places.dagger.PlacesComponent;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import com.dormeria.textref.TextRef;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import de.halfbit.knot.CompositeKnot;

import io.reactivex.Scheduler;

import java.util.Set;

import javax.inject.Provider;

public final class DaggerSearchComponent implements SearchComponent {
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<FavoritesRepository> favoritesRepositoryProvider;

  private Provider<Places> placesProvider;

  private Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private Provider<String> provideProductIdProvider;

  private Provider<DefaultSearchPlacesAction> defaultSearchPlacesActionProvider;

  private Provider<Scheduler> computationSchedulerProvider;

  private Provider<CompositeKnot<Searching>> provideKnotProvider;

  private Provider<DefaultSearchDelegate> defaultSearchDelegateProvider;

  private Provider<DefaultResolvePlaceAction> defaultResolvePlaceActionProvider;

  private Provider<EventQueue<TextRef>> provideErrorEventsProvider;

  private Provider<DefaultSelectDelegate> defaultSelectDelegateProvider;

  private Provider<DefaultFavoritesDelegate> defaultFavoritesDelegateProvider;

  private Provider<DefaultGetStationsAction> defaultGetStationsActionProvider;

  private Provider<DefaultStationsDelegate> defaultStationsDelegateProvider;

  private Provider<Set<PrimeRegistrar<Searching>>> setOfPrimeRegistrarOfSearchingProvider;

  private Provider<DefaultSearchViewModel> defaultSearchViewModelProvider;

  private final DaggerSearchComponent searchComponent = this;

  private DaggerSearchComponent(KnotModule knotModuleParam,
      FavoritesRepositoryModule favoritesRepositoryModuleParam, BaseComponent baseComponentParam,
      PlacesComponent placesComponentParam) {

    initialize(knotModuleParam, favoritesRepositoryModuleParam, baseComponentParam, placesComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw (Provider) casts further down are what this suppression covers; they change only the
   * static type of the argument, not the provider object passed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final KnotModule knotModuleParam,
      final FavoritesRepositoryModule favoritesRepositoryModuleParam,
      final BaseComponent baseComponentParam, final PlacesComponent placesComponentParam) {
    // The knot is cached because the search and select delegates and the view model all take it;
    // without DoubleCheck each of them would get its own result from provideKnot.
    this.provideKnotProvider = DoubleCheck.provider(KnotModule_ProvideKnotFactory.create(knotModuleParam));
    // Upstream values are wrapped here, not fetched: nothing is read from the base or places
    // component until a provider that needs it is first called.
    this.sharedPreferencesProvider = new com_dormeria_BaseComponent_sharedPreferences(baseComponentParam);
    // Preferences are read only when the favorites repository is first requested, and DoubleCheck
    // keeps that one repository for the life of the component.
    this.favoritesRepositoryProvider = DoubleCheck.provider(FavoritesRepositoryModule_BindFactory.create(favoritesRepositoryModuleParam, sharedPreferencesProvider));
    this.placesProvider = new com_dormeria_lib_places_dagger_PlacesComponent_places(placesComponentParam);
    this.bootstrapRepositoryProvider = new com_dormeria_BaseComponent_bootstrapRepository(baseComponentParam);
    // SingleCheck caches without locking, so under concurrent first calls the module method may
    // run more than once and two callers may receive different ids; the search places and stations
    // actions both draw from this provider.
    this.provideProductIdProvider = SingleCheck.provider(KnotModule_ProvideProductIdFactory.create(knotModuleParam));
    this.defaultSearchPlacesActionProvider = SingleCheck.provider(DefaultSearchPlacesAction_Factory.create(placesProvider, bootstrapRepositoryProvider, provideProductIdProvider));
    this.computationSchedulerProvider = new com_dormeria_BaseComponent_computationScheduler(baseComponentParam);
    this.defaultSearchDelegateProvider = DoubleCheck.provider(DefaultSearchDelegate_Factory.create(provideKnotProvider, (Provider) defaultSearchPlacesActionProvider, computationSchedulerProvider));
    this.defaultResolvePlaceActionProvider = SingleCheck.provider(DefaultResolvePlaceAction_Factory.create(placesProvider));
    // One cached error queue is passed to both the select delegate and the view model, so both
    // work with the same EventQueue instance.
    this.provideErrorEventsProvider = DoubleCheck.provider(KnotModule_ProvideErrorEventsFactory.create(knotModuleParam));
    this.defaultSelectDelegateProvider = DoubleCheck.provider(DefaultSelectDelegate_Factory.create(provideKnotProvider, (Provider) defaultResolvePlaceActionProvider, provideErrorEventsProvider));
    // The favorites delegate depends only on the repository, so creating it never touches places,
    // bootstrap data or the knot.
    this.defaultFavoritesDelegateProvider = DoubleCheck.provider(DefaultFavoritesDelegate_Factory.create(favoritesRepositoryProvider));
    this.defaultGetStationsActionProvider = SingleCheck.provider(DefaultGetStationsAction_Factory.create(bootstrapRepositoryProvider, provideProductIdProvider));
    this.defaultStationsDelegateProvider = DoubleCheck.provider(DefaultStationsDelegate_Factory.create(defaultGetStationsActionProvider));
    // builder(4, 0) sizes the set for four single providers and no collection providers, matching
    // the four addProvider calls. Each get() builds a new Set, but every delegate comes from a
    // cached provider, so the same four delegate objects appear each time.
    this.setOfPrimeRegistrarOfSearchingProvider = SetFactory.<PrimeRegistrar<Searching>>builder(4, 0).addProvider(defaultSearchDelegateProvider).addProvider(defaultSelectDelegateProvider).addProvider(defaultFavoritesDelegateProvider).addProvider(defaultStationsDelegateProvider).build();
    // The view model takes the registrar set and also three of the same delegates one by one;
    // because those providers are cached, the separate arguments are the very objects held in the
    // set.
    this.defaultSearchViewModelProvider = DoubleCheck.provider(DefaultSearchViewModel_Factory.create(provideKnotProvider, setOfPrimeRegistrarOfSearchingProvider, provideErrorEventsProvider, (Provider) defaultSearchDelegateProvider, (Provider) defaultSelectDelegateProvider, (Provider) defaultFavoritesDelegateProvider));
  }

  /**
   * Returns the cached view model: the first call builds the whole graph behind it, and later
   * calls on the same component return that instance.
   */
  @Override
  public SearchViewModel searchSearchViewModel() {
    return defaultSearchViewModelProvider.get();
  }

  public static final class Builder {
    private KnotModule knotModule;

    private FavoritesRepositoryModule favoritesRepositoryModule;

    private BaseComponent baseComponent;

    private PlacesComponent placesComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null right away with NullPointerException and returns the builder for
     * chaining; calling a setter again replaces the earlier value.
     */
    public Builder knotModule(KnotModule knotModule) {
      this.knotModule = Preconditions.checkNotNull(knotModule);
      return this;
    }

    public Builder favoritesRepositoryModule(FavoritesRepositoryModule favoritesRepositoryModule) {
      this.favoritesRepositoryModule = Preconditions.checkNotNull(favoritesRepositoryModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder placesComponent(PlacesComponent placesComponent) {
      this.placesComponent = Preconditions.checkNotNull(placesComponent);
      return this;
    }

    /**
     * Only the favorites module is optional: if it was never set, build creates a default
     * FavoritesRepositoryModule, while a missing knot module, base component or places component
     * throws IllegalStateException.
     */
    public SearchComponent build() {
      Preconditions.checkBuilderRequirement(knotModule, KnotModule.class);
      if (favoritesRepositoryModule == null) {
        this.favoritesRepositoryModule = new FavoritesRepositoryModule();
      }
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      Preconditions.checkBuilderRequirement(placesComponent, PlacesComponent.class);
      return new DaggerSearchComponent(knotModule, favoritesRepositoryModule, baseComponent, placesComponent);
    }
  }

  /**
   * Each of these bridge providers forwards one accessor of an upstream component on every get()
   * without caching, and checkNotNullFromComponent turns a null result into a
   * NullPointerException.
   */
  private static final class com_dormeria_BaseComponent_sharedPreferences implements Provider<SharedPreferences> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_sharedPreferences(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferences());
    }
  }

  private static final class com_dormeria_lib_places_dagger_PlacesComponent_places implements Provider<Places> {
    private final PlacesComponent placesComponent;

    com_dormeria_lib_places_dagger_PlacesComponent_places(PlacesComponent placesComponent) {
      this.placesComponent = placesComponent;
    }

    @Override
    public Places get() {
      return Preconditions.checkNotNullFromComponent(placesComponent.places());
    }
  }

  private static final class com_dormeria_BaseComponent_bootstrapRepository implements Provider<BootstrapRepository> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_bootstrapRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public BootstrapRepository get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.bootstrapRepository());
    }
  }

  private static final class com_dormeria_BaseComponent_computationScheduler implements Provider<Scheduler> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_computationScheduler(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.computationScheduler());
    }
  }
}
