/*
 * Composable content of a place row's icon button: it draws one icon whose painter and content
 * description both depend on whether the captured place is a favorite. SearchPlaceItem wraps it
 * with composableLambda under the same key this code uses for tracing.
 */
package search.ui2;

import composables.ComposeJavaInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.resources3.ResourceIds;
import app.privorio.Place2;
import app.privorio.ResDimens;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;

import kotlin.Unit;

final class SearchPlaceIconContent extends Lambda implements Function2 {
    final Place2 place;

    SearchPlaceIconContent(Place2 place) {
        super(2);
        this.place = place;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawIcon((Composer)obj, ((Number)obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void drawIcon(Composer composer, int i11) {
        // Drawing is skipped when the caller's flags equal 2 under mask 11 and the composer allows
        // skipping; otherwise the icon is drawn.
        if ((i11 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-771405499, i11, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.SearchPlaceItem.<anonymous>.<anonymous> (SearchStateContent.kt:100)");
            }

            // isFavorite is read twice: a favorite uses the dimenHeaderHeight resource and
            // favoriteIconDescription, and any other place uses dimenIconSize and
            // noFavoriteIconDescription.
            ComposeJavaInterop.Icon(

                    androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.place.isFavorite() ? ResDimens.dimenHeaderHeight : ResDimens.dimenIconSize, composer, 0),
                    StringResources_androidKt.stringResource(this.place.isFavorite() ? ResourceIds.favoriteIconDescription : ResourceIds.noFavoriteIconDescription, composer, 0),
                    null,
                    0L,
                    composer,
                    8,
                    12);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
