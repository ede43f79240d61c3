/*
 * Confirm-button callback of the save-favorite dialog; the dialog remembers one per place,
 * onDismiss and onSave.
 */
package search.ui2;

import com.dormeria.feature.ride.creation.search.repositories.AddressFavorite;

import app.privorio.Place2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class SaveFavoriteAction extends Lambda implements Function0 {
    final Place2 place;
    final Function0 onDismiss;
    final Function1 onSave;
    final MutableState searchText;

    SaveFavoriteAction(Place2 place, Function0 onDismiss, Function1 onSave, MutableState searchText) {
        super(0);
        this.place = place;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.searchText = searchText;
    }

    @Override
    public Object invoke() {
        saveFavorite();
        return Unit.INSTANCE;
    }

    /**
     * Builds the AddressFavorite from the current text of searchText plus the place's title,
     * subtitle and id. It then calls onDismiss, which clears the selection and so closes the
     * dialog, and finally passes the favorite to onSave, which in SearchStateContent sends
     * OnFavSaveClick.
     */
    public final void saveFavorite() {
        AddressFavorite addressFavorite = new AddressFavorite(SearchStateContent.readSearchText(this.searchText), this.place.getTitle(), this.place.getSubtitle(), this.place.getPlaceId());
        this.onDismiss.invoke();
        this.onSave.invoke(addressFavorite);
    }
}
