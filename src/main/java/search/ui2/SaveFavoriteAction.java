package search.ui2;

import com.dormeria.feature.ride.creation.search.repositories.AddressFavorite;

import app.privorio.Place2;

import ez.a_2;
import ez.l_2;

import fz.t_2;

import q0.c1_2;

import sy.j0_2;

/**
 * Confirm handler of the save dialog.
 */
final class SaveFavoriteAction extends t_2 implements a_2 {
    final Place2 place;
    final a_2 onDismiss;
    final l_2 onSave;
    final c1_2 searchText;

    SaveFavoriteAction(Place2 place, a_2 onDismiss, l_2 onSave, c1_2 searchText) {
        super(0);
        this.place = place;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.searchText = searchText;
    }

    @Override
    public Object a() {
        saveFavorite();
        return j0_2.a;
    }

    public final void saveFavorite() {
        // The favorite is built before onDismiss runs, so it holds the name typed at click time.
        // Nothing checks whether that name is empty.
        AddressFavorite addressFavorite = new AddressFavorite(SearchStateContent.readSearchText(this.searchText), this.place.getTitle(), this.place.getSubtitle(), this.place.getPlaceId());
        this.onDismiss.a();
        this.onSave.invoke(addressFavorite);
    }
}
