/*
 * Supplies the lazy initializer for the favourites store, so the adapter is made once on first use
 * instead of during construction. INSTANCE is the single shared function object.
 */
package app.storage;

import com.dormeria.feature.ride.creation.search.repositories.AddressFavorite;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Builds the Moshi adapter for the persisted list of favourites.
final class FavoritesTypeLazy extends Lambda<JsonAdapter<List<? extends AddressFavorite>>> implements Function0<JsonAdapter<List<? extends AddressFavorite>>> {
    public static final FavoritesTypeLazy INSTANCE = new FavoritesTypeLazy();

    FavoritesTypeLazy() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final JsonAdapter<List<? extends AddressFavorite>> invoke() {
        // The parameterized type keeps the element type AddressFavorite, which List.class alone
        // would lose.
        ParameterizedType type = Types.newParameterizedType(List.class, AddressFavorite.class);
        return new Moshi.Builder().build().adapter(type);
    }
}
