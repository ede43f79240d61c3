package app.ride.favorites;

import com.dormeria.feature.ride.creation.search.repositories.AddressFavorite;

import java.util.List;

/**
 * Repository containing the user's favorite addresses.
 */
public interface FavoriteAddresses {

	/**
	 * Implementations return the list as their source provides it.
	 */
	List<AddressFavorite> favorites();

}
