/*
 * Dependency graph that builds the search screen's view model. The Builder takes five required
 * dependencies and null-checks each one when it is set. build first fills in three factory objects
 * with default instances, then checks that the five are present. SearchComponentImpl keeps no
 * created objects: each createSearchView call builds a new DefaultSearchViewModel and its whole
 * tree of actions. Services, the places client and the selected-product action are fetched from
 * the supplied components each time an action is built, and they are null-checked then.
 */
package app.privorio;

import app.bootstrap.BootstrapProvider;
import app.inject.ApiServiceHolder;
import app.products.ProductsComponent;
import app.ride.favorites.DefaultResolvePlaceAction;
import app.ride.favorites.FavoriteAddressesImpl;
import app.startup.AppDependencies;
import app.storage.FavoriteAddresses;
import app.storage.FavoriteAddressesFactory;
import app.storage.FavoriteAddressesProviderFactory;
import app.storage.SavedAddressRepositoryFactory;
import app.storage.SavedAddressRepositoryProviderFactory;
import app.storage.SearchFilterStore;
import app.storage.SearchFilterStoreFactory;
import app.storage.SearchFilterStoreProviderFactory;
import com.dormeria.feature.ride.creation.search.repositories.UserSavedAddressesRepository;
import dagger.internal.Preconditions;
import places.PlacesComponent;
import ch.DefaultGetQueriedPlacesAction;
import ch.DefaultGetQueriedStationsAction;
import ch.DefaultGetSearchDataAction;
import ride.search.ready.DefaultGetReadyDataAction;
import ride.search.ready.DefaultGetSearchFiltersAction;
import ride.search.ready.DefaultLastRidesAction;
import ride.search.ready.DefaultProductFixedStationsAction;
import ride.search.ready.DefaultProductPointOfInterestsAction;

public final class SearchComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The five component fields below are required and are set only through the setters. A null
     * argument to any setter throws at once.
     */
    private ProductsComponent stationsDependency;

    /**
     * No setter assigns this field or the other two factory fields, so build always supplies them.
     */
    private FavoriteAddressesFactory repositoryModule;

    private ApiServiceHolder locationsDependency;

    private AppDependencies appDependency;

    private SavedAddressRepositoryFactory networkModule;

    private BootstrapProvider userDependency;

    private PlacesComponent placesDependency;

    private SearchFilterStoreFactory searchModule;

    private Builder() {}

    public Builder appComponent(AppDependencies appComponent) {
      this.appDependency = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder userComponent(BootstrapProvider userComponent) {
      this.userDependency = Preconditions.checkNotNull(userComponent);
      return this;
    }

    /**
     * Preconditions.checkNotNull throws on null here, so a missing places component fails at the
     * setter rather than during build.
     */
    public Builder placesModule(PlacesComponent placesModule) {
      this.placesDependency = Preconditions.checkNotNull(placesModule);
      return this;
    }

    public Builder locationsModule(ApiServiceHolder locationsModule) {
      this.locationsDependency = Preconditions.checkNotNull(locationsModule);
      return this;
    }

    public Builder stationsModule(ProductsComponent stationsModule) {
      this.stationsDependency = Preconditions.checkNotNull(stationsModule);
      return this;
    }

    // The setters under the names SearchViewModelFactory calls.
    public Builder appDependencies(AppDependencies appDependencies) {
      return appComponent(appDependencies);
    }

    public Builder bootstrap(BootstrapProvider bootstrapProvider) {
      return userComponent(bootstrapProvider);
    }

    public Builder places(PlacesComponent placesComponent) {
      return placesModule(placesComponent);
    }

    public Builder apiServiceHolder(ApiServiceHolder apiServiceHolder) {
      return locationsModule(apiServiceHolder);
    }

    public Builder products(ProductsComponent productsComponent) {
      return stationsModule(productsComponent);
    }

    public SearchViewProvider build() {
      // Defaults are created only when a field is null. A second build on the same Builder
      // therefore reuses the three factory objects that the first build created.
      if (repositoryModule == null) {
        repositoryModule = new FavoriteAddressesFactory();
      }
      if (networkModule == null) {
        networkModule = new SavedAddressRepositoryFactory();
      }
      if (searchModule == null) {
        searchModule = new SearchFilterStoreFactory();
      }
      // Each supplied dependency is passed to Preconditions.checkBuilderRequirement with its class before the graph is built, so
      // these checks run after the factory defaults are filled in.
      Preconditions.checkBuilderRequirement(appDependency, AppDependencies.class);
      Preconditions.checkBuilderRequirement(userDependency, BootstrapProvider.class);
      Preconditions.checkBuilderRequirement(placesDependency, PlacesComponent.class);
      Preconditions.checkBuilderRequirement(locationsDependency, ApiServiceHolder.class);
      Preconditions.checkBuilderRequirement(stationsDependency, ProductsComponent.class);
      return new SearchComponentImpl(
          repositoryModule,
          networkModule,
          searchModule,
          appDependency,
          userDependency,
          placesDependency,
          locationsDependency,
          stationsDependency);
    }
  }

  /**
   * Graph returned by build. Its fields hold only the factories and components; every create
   * method constructs new objects on each call.
   */
  private static final class SearchComponentImpl implements SearchViewProvider {
    private final ProductsComponent productsComponent;

    private final ApiServiceHolder apiServiceHolder;

    private final SearchComponentImpl self = this;

    private final FavoriteAddressesFactory favoriteAddressesFactory;

    private final AppDependencies appDependencies;

    private final SearchFilterStoreFactory searchFilterStoreFactory;

    private final SavedAddressRepositoryFactory savedAddressRepositoryFactory;

    private final PlacesComponent placesComponent;

    private SearchComponentImpl(
        FavoriteAddressesFactory favoriteAddressesFactory,
        SavedAddressRepositoryFactory savedAddressRepositoryFactory,
        SearchFilterStoreFactory searchFilterStoreFactory,
        AppDependencies appDependencies,
        BootstrapProvider bootstrapProvider,
        PlacesComponent placesComponent,
        ApiServiceHolder apiServiceHolder,
        ProductsComponent productsComponent) {
      this.productsComponent = productsComponent;
      this.apiServiceHolder = apiServiceHolder;
      this.favoriteAddressesFactory = favoriteAddressesFactory;
      this.appDependencies = appDependencies;
      this.searchFilterStoreFactory = searchFilterStoreFactory;
      this.savedAddressRepositoryFactory = savedAddressRepositoryFactory;
      this.placesComponent = placesComponent;
    }

    /**
     * Wraps a new FavoriteAddresses. Both controllers call this, so each view model gets two
     * separate mappers.
     */
    private FavoriteAddressesImpl createAddressMapper() {
      return new FavoriteAddressesImpl(createLocationsRepository());
    }

    private DefaultLastRidesAction createPlacesSource() {
      // The null check makes a missing service fail while the graph is being built, not later when
      // the action runs.
      return new DefaultLastRidesAction(Preconditions.checkNotNullFromComponent(apiServiceHolder.getService()));
    }

    private DefaultProductFixedStationsAction createStationsSource() {
      // This action depends only on the selected-product action. It is fetched here anew, like the
      // other five getSelectedProductAction calls made for one view model.
      return new DefaultProductFixedStationsAction(
          Preconditions.checkNotNullFromComponent(productsComponent.getSelectedProductAction()));
    }

    /**
     * Needs both the selected-product action and the API service, and each is null-checked on
     * lookup.
     */
    private DefaultProductPointOfInterestsAction createLocationsSource() {
      return new DefaultProductPointOfInterestsAction(
          Preconditions.checkNotNullFromComponent(productsComponent.getSelectedProductAction()),
          Preconditions.checkNotNullFromComponent(apiServiceHolder.getService()));
    }

    private DefaultGetQueriedPlacesAction createRecentSearches() {
      // Uses the places client together with the selected-product action. The places client is
      // also fetched separately in createRouteController.
      return new DefaultGetQueriedPlacesAction(
          Preconditions.checkNotNullFromComponent(placesComponent.getPlacesClient()),
          Preconditions.checkNotNullFromComponent(productsComponent.getSelectedProductAction()));
    }

    private DefaultGetQueriedStationsAction createFavoritesSource() {
      return new DefaultGetQueriedStationsAction(
          Preconditions.checkNotNullFromComponent(productsComponent.getSelectedProductAction()),
          Preconditions.checkNotNullFromComponent(apiServiceHolder.getService()));
    }

    /**
     * Combines six parts: point-of-interest, last-ride and fixed-station actions, an address
     * mapper, the search-filters action and a saved-address repository. Arguments are built left
     * to right, so the component lookups run in that order.
     */
    private DefaultGetReadyDataAction createPlacesController() {
      return new DefaultGetReadyDataAction(
          createLocationsSource(),
          createPlacesSource(),
          createStationsSource(),
          createAddressMapper(),
          createFavoritesController(),
          createSearchRepository());
    }

    private DefaultGetSearchDataAction createStationsController() {
      // Query-side action: station and place queries, the second address mapper and a directly
      // fetched selected-product action.
      return new DefaultGetSearchDataAction(
          createFavoritesSource(),
          createRecentSearches(),
          createAddressMapper(),
          Preconditions.checkNotNullFromComponent(productsComponent.getSelectedProductAction()));
    }

    private DefaultGetSearchFiltersAction createFavoritesController() {
      // Gets its own SearchFilterStore instance, separate from the one passed directly to the view
      // model.
      return new DefaultGetSearchFiltersAction(
          createFavoritesRepository(),
          Preconditions.checkNotNullFromComponent(productsComponent.getSelectedProductAction()));
    }

    private DefaultResolvePlaceAction createRouteController() {
      return new DefaultResolvePlaceAction(Preconditions.checkNotNullFromComponent(placesComponent.getPlacesClient()));
    }

    /**
     * One call makes three getService, six getSelectedProductAction, two getPlacesClient and seven
     * getPreferences lookups, each null-checked. A null from any of them aborts creation.
     */
    private DefaultSearchViewModel createSearchPresenter() {
      return new DefaultSearchViewModel(
          createPlacesController(),
          createStationsController(),
          createRouteController(),
          createLocationsRepository(),
          createFavoritesRepository(),
          createSearchRepository());
    }

    private FavoriteAddresses createLocationsRepository() {
      // Called three times per view model: once inside each of the two address mappers and once
      // directly. Every call passes the same factory object and the current preferences.
      return FavoriteAddressesProviderFactory.provideFavoriteAddresses(
          favoriteAddressesFactory, Preconditions.checkNotNullFromComponent(appDependencies.getPreferences()));
    }

    private SearchFilterStore createFavoritesRepository() {
      // Called twice per view model: once through the search-filters action and once directly.
      return SearchFilterStoreProviderFactory.provideSearchFilterStore(
          searchFilterStoreFactory, Preconditions.checkNotNullFromComponent(appDependencies.getPreferences()));
    }

    private UserSavedAddressesRepository createSearchRepository() {
      // Called twice per view model: once inside the ready-data action and once directly.
      return SavedAddressRepositoryProviderFactory.provideSavedAddressRepository(
          savedAddressRepositoryFactory, Preconditions.checkNotNullFromComponent(appDependencies.getPreferences()));
    }

    @Override
    public SearchView createSearchView() {
      // Reached through SearchViewProvider, and returns a new DefaultSearchViewModel on every
      // call.
      return createSearchPresenter();
    }
  }
}
