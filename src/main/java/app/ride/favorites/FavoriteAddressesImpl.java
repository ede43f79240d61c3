package app.ride.favorites;


/**
 * Implementation of [FavoriteAddresses] that delegates to a [FavoritesRepository].
 *
 * @param favoritesRepository The repository providing the favorite addresses.
 */
public final class FavoriteAddressesImpl implements FavoriteAddresses {
	/**
	 * The repository is stored without a null check.
	 */
	public FavoriteAddressesImpl(app.storage.FavoriteAddresses favoritesRepository) {
		super();
		this.repository = favoritesRepository;
	}

	private final app.storage.FavoriteAddresses repository;

	/**
	 * Returns the repository's result as it is. This class adds no copying, filtering or null
	 * handling.
	 */
	@java.lang.Override()
	public java.util.List<com.dormeria.feature.ride.creation.search.repositories.AddressFavorite> favorites() {
		return this.repository.getFavorites();
	}
}
