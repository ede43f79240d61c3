/*
 * Keeps the user's favourite addresses as one JSON string in a preference and mirrors the list in
 * a state flow. The constructor parses the stored string once to seed the flow. addFavorite and
 * remove then build a new list from the flow's value, write the whole list back as JSON and swap
 * it into the flow. getFavorites always parses storage afresh rather than reading the flow.
 */
package app.storage;

import app.logging.LogLevel;
import app.logging.Logger;
import app.preferences.Preference;

import com.dormeria.feature.ride.creation.search.repositories.AddressFavorite;
import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PersistedFavoriteAddresses implements FavoriteAddresses {
    /**
     * Holds the JSON adapter, which FavoritesTypeLazy builds on first use and which is reused
     * afterwards.
     */
    private final Lazy adapterLazy;
    private final Flow<List<AddressFavorite>> favoritesFlow;
    private final MutableStateFlow<List<AddressFavorite>> favoritesState;
    private final Preference<String> persistedStorage;

    public PersistedFavoriteAddresses(Preference<String> persistedValue) {
        Intrinsics.checkNotNullParameter(persistedValue, "persistedValue");
        this.persistedStorage = persistedValue;
        this.adapterLazy = LazyKt.lazy(FavoritesTypeLazy.INSTANCE);
        // getFavorites needs the adapter, so adapterLazy must be set before this line.
        MutableStateFlow<List<AddressFavorite>> stateFlow = StateFlowKt.MutableStateFlow(getFavorites());
        this.favoritesState = stateFlow;
        this.favoritesFlow = stateFlow;
    }

    private final JsonAdapter<List<AddressFavorite>> favoriteAdapter() {
        return (JsonAdapter) this.adapterLazy.getValue();
    }

    private final void saveFavorites(List<AddressFavorite> favorites) {
        String serialisedFavorites = favoriteAdapter().toJson(favorites);
        this.persistedStorage.setValue(serialisedFavorites);
    }

    @Override // app.storage.FavoriteAddresses
    public List<AddressFavorite> getFavorites() {
        List<AddressFavorite> list;
        String serialisedFavorites = this.persistedStorage.getValue();
        // A missing or empty string means nothing is stored yet, and returns an empty list without
        // parsing.
        if (serialisedFavorites == null || serialisedFavorites.length() == 0) {
            return CollectionsKt.emptyList();
        }
        try {
            // A parse failure that raises IOException is logged and, like a null result, falls
            // back to an empty list.
            list = favoriteAdapter().fromJson(serialisedFavorites);
        } catch (IOException e) {
            Logger logger = Logger.INSTANCE;
            LogLevel logLevel = LogLevel.ERROR;
            if (logger.isLoggable(logLevel)) {
                logger.logError(this, "Failure deserialising favorites, defaulting to empty list.", e);
            }
            list = null;
        }
        List<AddressFavorite> list2 = list;
        return list2 != null ? list2 : CollectionsKt.emptyList();
    }

    @Override // app.storage.FavoriteAddresses
    public Flow<List<AddressFavorite>> getFavoritesFlow() {
        return this.favoritesFlow;
    }

    @Override // app.storage.FavoriteAddresses
    public void addFavorite(AddressFavorite favorite) {
        List<AddressFavorite> favorites;
        List updatedFavorites;
        Intrinsics.checkNotNullParameter(favorite, "favorite");
        MutableStateFlow<List<AddressFavorite>> mutableStateFlow = this.favoritesState;
        // retried until the state is swapped without a concurrent change in between
        do {
            favorites = mutableStateFlow.getValue();
            AddressFavorite addressFavorite = favorite;
            // Duplicates are judged by AddressFavorite equality; a favourite already present
            // returns at once, with no write.
            if (favorites.contains(addressFavorite)) {
                return;
            }
            // The new favourite is appended to a fresh list, so the current state list is not
            // altered.
            updatedFavorites = CollectionsKt.plus((Collection) favorites, (Object) addressFavorite);
            saveFavorites(updatedFavorites);
        } while (!mutableStateFlow.compareAndSet(favorites, updatedFavorites));
    }

    @Override // app.storage.FavoriteAddresses
    public void remove(String placeId) {
        List<AddressFavorite> favorites;
        ArrayList arrayList;
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        MutableStateFlow<List<AddressFavorite>> mutableStateFlow = this.favoritesState;
        // retried until the state is swapped without a concurrent change in between
        do {
            favorites = mutableStateFlow.getValue();
            ArrayList items = new ArrayList();
            // Keeps every entry whose place id differs, so all entries sharing placeId are
            // dropped; for example [a:p1, b:p2, c:p1] minus p1 gives [b:p2]. With no match, the
            // list is still rewritten and swapped.
            for (Object it : (Iterable) favorites) {
                if (!Intrinsics.areEqual(((AddressFavorite) it).getPlaceId(), placeId)) {
                    items.add(it);
                }
            }
            arrayList = items;
            saveFavorites(arrayList);
        } while (!mutableStateFlow.compareAndSet(favorites, arrayList));
    }
}
