/*
 * Contract for a favourite-address store: add one, read the current list, observe it as a flow,
 * and remove entries by place id.
 */
package app.storage;

import com.dormeria.feature.ride.creation.search.repositories.AddressFavorite;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface FavoriteAddresses {
    void addFavorite(AddressFavorite addressFavorite);

    List<AddressFavorite> getFavorites();

    Flow<List<AddressFavorite>> getFavoritesFlow();

    void remove(String placeId);
}
