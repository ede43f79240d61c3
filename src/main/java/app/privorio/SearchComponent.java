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
import lx.i_2;
import places.PlacesComponent;
import ch.DefaultGetQueriedPlacesAction;
import ch.DefaultGetQueriedStationsAction;
import ch.DefaultGetSearchDataAction;
import ride.search.ready.DefaultGetReadyDataAction;
import ride.search.ready.DefaultGetSearchFiltersAction;
import ride.search.ready.DefaultLastRidesAction;
import ride.search.ready.DefaultProductFixedStationsAction;
import ride.search.ready.DefaultProductPointOfInterestsAction;

/**
 * Builds the ride search object graph. Five outside dependencies must be given through the
 * builder; the three store factories are made inside build.
 */
public final class SearchComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProductsComponent stationsDependency;

    private FavoriteAddressesFactory repositoryModule;

    private ApiServiceHolder locationsDependency;

    private AppDependencies appDependency;

    private SavedAddressRepositoryFactory networkModule;

    private BootstrapProvider userDependency;

    private PlacesComponent placesDependency;

    private SearchFilterStoreFactory searchModule;

    private Builder() {}

    public Builder appComponent(AppDependencies appComponent) {
      this.appDependency = i_2.b(appComponent);
      return this;
    }

    public Builder userComponent(BootstrapProvider userComponent) {
      this.userDependency = i_2.b(userComponent);
      return this;
    }

    public Builder placesModule(PlacesComponent placesModule) {
      this.placesDependency = i_2.b(placesModule);
      return this;
    }

    public Builder locationsModule(ApiServiceHolder locationsModule) {
      this.locationsDependency = i_2.b(locationsModule);
      return this;
    }

    public Builder stationsModule(ProductsComponent stationsModule) {
      this.stationsDependency = i_2.b(stationsModule);
      return this;
    }

    /**
     * No setter assigns repositoryModule, networkModule or searchModule, so the first build always
     * creates new factories. A later build on the same builder reuses them.
     */
    public SearchViewProvider build() {
      if (repositoryModule == null) {
        repositoryModule = new FavoriteAddressesFactory();
      }
      if (networkModule == null) {
        networkModule = new SavedAddressRepositoryFactory();
      }
      if (searchModule == null) {
        searchModule = new SearchFilterStoreFactory();
      }
      // Each supplied dependency is passed to i_2.a with its class before the graph is built, so
      // these checks run after the factory defaults are filled in.
      i_2.a(appDependency, AppDependencies.class);
      i_2.a(userDependency, BootstrapProvider.class);
      i_2.a(placesDependency, PlacesComponent.class);
      i_2.a(locationsDependency, ApiServiceHolder.class);
      i_2.a(stationsDependency, ProductsComponent.class);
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
   * No create method caches its result. Every call builds new instances, so one view model holds
   * several separate store and action objects of the same type.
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

    private FavoriteAddressesImpl createAddressMapper() {
      return new FavoriteAddressesImpl(createLocationsRepository());
    }

    private DefaultLastRidesAction createPlacesSource() {
      return new DefaultLastRidesAction(i_2.d(apiServiceHolder.getService()));
    }

    private DefaultProductFixedStationsAction createStationsSource() {
      return new DefaultProductFixedStationsAction(
          i_2.d(productsComponent.getSelectedProductAction()));
    }

    private DefaultProductPointOfInterestsAction createLocationsSource() {
      return new DefaultProductPointOfInterestsAction(
          i_2.d(productsComponent.getSelectedProductAction()),
          i_2.d(apiServiceHolder.getService()));
    }

    private DefaultGetQueriedPlacesAction createRecentSearches() {
      return new DefaultGetQueriedPlacesAction(
          i_2.d(placesComponent.getPlacesClient()),
          i_2.d(productsComponent.getSelectedProductAction()));
    }

    private DefaultGetQueriedStationsAction createFavoritesSource() {
      return new DefaultGetQueriedStationsAction(
          i_2.d(productsComponent.getSelectedProductAction()),
          i_2.d(apiServiceHolder.getService()));
    }

    /**
     * Builds its own FavoriteAddressesImpl, SearchFilterStore and UserSavedAddressesRepository.
     * createSearchPresenter builds further ones over the same preferences from appDependencies.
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

    /**
     * Shares no instances with createPlacesController. Its FavoriteAddressesImpl and query actions
     * are created fresh here.
     */
    private DefaultGetSearchDataAction createStationsController() {
      return new DefaultGetSearchDataAction(
          createFavoritesSource(),
          createRecentSearches(),
          createAddressMapper(),
          i_2.d(productsComponent.getSelectedProductAction()));
    }

    private DefaultGetSearchFiltersAction createFavoritesController() {
      return new DefaultGetSearchFiltersAction(
          createFavoritesRepository(),
          i_2.d(productsComponent.getSelectedProductAction()));
    }

    private DefaultResolvePlaceAction createRouteController() {
      return new DefaultResolvePlaceAction(i_2.d(placesComponent.getPlacesClient()));
    }

    private DefaultSearchViewModel createSearchPresenter() {
      return new DefaultSearchViewModel(
          createPlacesController(),
          createStationsController(),
          createRouteController(),
          createLocationsRepository(),
          createFavoritesRepository(),
          createSearchRepository());
    }

    /**
     * The three stores below each pair their factory with appDependencies.getPreferences(),
     * fetched again on every call.
     */
    private FavoriteAddresses createLocationsRepository() {
      return FavoriteAddressesProviderFactory.provideFavoriteAddresses(
          favoriteAddressesFactory, i_2.d(appDependencies.getPreferences()));
    }

    private SearchFilterStore createFavoritesRepository() {
      return SearchFilterStoreProviderFactory.provideSearchFilterStore(
          searchFilterStoreFactory, i_2.d(appDependencies.getPreferences()));
    }

    private UserSavedAddressesRepository createSearchRepository() {
      return SavedAddressRepositoryProviderFactory.provideSavedAddressRepository(
          savedAddressRepositoryFactory, i_2.d(appDependencies.getPreferences()));
    }

    /**
     * Each call returns a new DefaultSearchViewModel with its own dependency graph. Only the
     * factories and supplied dependencies are shared between calls.
     */
    @Override
    public SearchView createSearchView() {
      return createSearchPresenter();
    }
  }
}
