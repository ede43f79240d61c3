package search.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import app.resources3.ResourceIds;
import app.privorio.Place2;
import app.privorio.ResDimens;

import app.bitmaps.i_2;

import ez.p_2;

import fz.t_2;

import h0.n1_2;

import sy.j0_2;

/**
 * Icon of the trailing button. It reads place.isFavorite() at each draw, so it follows the place
 * passed in.
 */
final class SearchPlaceIconContent extends t_2 implements p_2 {
    final Place2 place;

    SearchPlaceIconContent(Place2 place) {
        super(2);
        this.place = place;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawIcon((Composer)obj, ((Number)obj2).intValue());
        return j0_2.a;
    }

    public final void drawIcon(Composer composer, int i11) {
        // Skipped only when bits 0, 1 and 3 of i11 leave exactly 2.
        if ((i11 & 11) == 2 && composer.v()) {
            composer.C();
        } else {
            if (c_2.I()) {
                c_2.U(-771405499, i11, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.SearchPlaceItem.<anonymous>.<anonymous> (SearchStateContent.kt:100)");
            }

            // The first argument and the description switch on isFavorite together, so they always
            // agree.
            n1_2.a(

                    b2.e_2.d(this.place.isFavorite() ? ResDimens.dimenHeaderHeight : ResDimens.dimenIconSize, composer, 0),
                    i_2.a(this.place.isFavorite() ? ResourceIds.favoriteIconDescription : ResourceIds.noFavoriteIconDescription, composer, 0),
                    null,
                    0L,
                    composer,
                    8,
                    12);

            if (c_2.I()) {
                c_2.T();
            }
        }
    }
}
