/*
 * Holds four Compose content lambdas for the search-state UI, each built once as a static, wrapped
 * by composableLambdaInstance under a fixed key and handed out through getters. Three of them
 * render a single string resource. lambda1 shows searchStateTitle in H6 with 12 dp of bottom
 * padding, lambda2 shows searchStateMessage, and lambda3 shows searchStateTitle again; the last
 * two pass no modifier or style. lambda4 builds a sample SearchState.Search with two places and
 * two stations, then renders SearchStateContent with a callback that drops every event. The dialog
 * getters return the same objects as getIconComposable, getTextComposable and
 * getSubtextComposable.
 */
package search.ui2;

import composables.ComposeJavaInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.resources3.ResourceIds;

import app.poi.Location2;

import app.privorio.Place2;
import app.privorio.SearchState;
import app.privorio.Station;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import geometry.GeoPoint;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import ride.search.ui.SearchEvent;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SearchStateContentSingletons {
    /**
     * INSTANCE further down copies this field, which works only because static fields initialize
     * in textual order and this one comes first; moving INSTANCE above it would leave INSTANCE
     * null.
     */
    public static final SearchStateContentSingletons instance = new SearchStateContentSingletons();

    /**
     * The first argument to androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance is the same key IconComposable passes to traceEventStart, so
     * keep the two in step when changing either. The same pairing holds for lambda2, lambda3 and
     * lambda4.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-401716058, false, IconComposable.instance);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(950009387, false, TextComposable.instance);

    /**
     * SubtextComposable also reads searchStateTitle, so lambda1 and lambda3 show the same string
     * and differ only in lambda1's H6 style and padding.
     */
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1872679316, false, SubtextComposable.instance);

    /**
     * Unlike the other three, the wrapped PreviewComposable composes a whole SearchStateContent
     * rather than a single Text.
     */
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(24156428, false, PreviewComposable.instance);

    static final class IconComposable extends Lambda implements Function2 {
        public static final IconComposable instance = new IconComposable();

        IconComposable() {
            super(2);
        }

        public final void render(Composer composer, int i) {
            // When skipping applies, skipToGroupEnd leaves the earlier output in place and skips
            // the string and typography lookups.
            if (((i & 11) == 2) && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-401716058, i, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.ComposableSingletons$SearchStateContentKt.lambda-1.<anonymous> (SearchStateContent.kt:144)");
                }
                // Full width with bottom padding below the title
                Modifier modifier = ComposeJavaInterop.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, ComposeJavaInterop.Dp(12));
                // H6 is read through the composer from the MaterialTheme in effect at the call
                // site.
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH6();
                ComposeJavaInterop.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.searchStateTitle, composer, 0), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class TextComposable extends Lambda implements Function2 {
        public static final TextComposable instance = new TextComposable();

        TextComposable() {
            super(2);
        }

        public final void render(Composer composer, int i) {
            if (((i & 11) == 2) && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(950009387, i, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.ComposableSingletons$SearchStateContentKt.lambda-2.<anonymous> (SearchStateContent.kt:159)");
                }
                // Passes null for both modifier and style, where IconComposable supplies a padded
                // full-width modifier and H6.
                ComposeJavaInterop.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.searchStateMessage, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class SubtextComposable extends Lambda implements Function2 {
        public static final SubtextComposable instance = new SubtextComposable();

        SubtextComposable() {
            super(2);
        }

        public final void render(Composer composer, int i) {
            if (((i & 11) == 2) && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1872679316, i, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.ComposableSingletons$SearchStateContentKt.lambda-3.<anonymous> (SearchStateContent.kt:162)");
                }
                // Same resource as IconComposable's title, but without its padding or H6 style.
                ComposeJavaInterop.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.searchStateTitle, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class PreviewComposable extends Lambda implements Function2 {
        public static final PreviewComposable instance = new PreviewComposable();

        PreviewComposable() {
            super(2);
        }

        public final void render(Composer composer, int i) {
            // Returns early instead of using the if/else form of the other renderers; the trace
            // calls below run only when the body runs.
            if (((i & 11) == 2) && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(24156428, i, -1, "com.dormeria.feature.ride.creation.search.ui.components.search.ComposableSingletons$SearchStateContentKt.lambda-4.<anonymous> (SearchStateContent.kt:197)");
            }
            // Sample places and stations for the preview
            List<Place2> placeLocations = CollectionsKt.listOf(new Place2("placeId", "Main text 1", "Sub text 1", true), new Place2("placeId", "Main text 2", "Sub text 2", true));
            // Two stations with the same texts and coordinates that differ only in their city,
            // London and Paris; each gets its own GeoPoint and Address2.
            Station[] stationArr = new Station[2];
            GeoPoint geoPoint = new GeoPoint(100.0d, 200.0d);
            // Only the point and city are set; the remaining seven Address2 arguments are null.
            Location2.Address2 address2 = new Location2.Address2(geoPoint, "London", null, null, null, null, null, null, null);
            stationArr[0] = new Station("Main text 2", "Sub text 2", address2);
            GeoPoint geoPoint2 = new GeoPoint(100.0d, 200.0d);
            Location2.Address2 address22 = new Location2.Address2(geoPoint2, "Paris", null, null, null, null, null, null, null);
            stationArr[1] = new Station("Main text 2", "Sub text 2", address22);
            // listOf over the array gives a two-element list in array order, with London first.
            List stationLocations = CollectionsKt.listOf(stationArr);
            PreviewCallback previewCallback = PreviewCallback.instance;
            // SearchState.Search takes the places, then the stations, then this type.
            SearchState.Search.SearchType searchType = SearchState.Search.SearchType.General;
            // previewCallback is passed as the event handler, so any interaction inside the
            // preview changes nothing.
            SearchStateContent.SearchStateContent(new SearchState.Search(placeLocations, stationLocations, searchType), previewCallback, null, composer, 56, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        // Ignores every search event in the preview
        static final class PreviewCallback extends Lambda implements Function1 {
            public static final PreviewCallback instance = new PreviewCallback();

            PreviewCallback() {
                super(1);
            }

            public final void onEvent(SearchEvent it) {
                // The null check is the only work done: a null event throws NullPointerException,
                // and any other event is dropped.
                Intrinsics.checkNotNullParameter(it, "it");
            }

            @Override
            public Object invoke(Object obj) {
                // The raw argument is cast to SearchEvent, so an object of another type fails with
                // ClassCastException before onEvent runs.
                onEvent((SearchEvent) obj);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Each of these getters returns the same static object as its matching dialog getter below;
     * for example, this one and getDialogTitle both return lambda1.
     */
    public final Function2<Composer, Integer, Unit> getIconComposable() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getTextComposable() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getSubtextComposable() {
        return lambda3;
    }

    /** The same instance, under the name SearchStateContent reads. */
    public static final SearchStateContentSingletons INSTANCE = instance;

    /** The save-favourite dialog's title: lambda1. */
    public final Function2<Composer, Integer, Unit> getDialogTitle() {
        return lambda1;
    }

    /** The label of the dialog's name field: lambda2. */
    public final Function2<Composer, Integer, Unit> getNameLabel() {
        return lambda2;
    }

    /** The placeholder of the dialog's name field: lambda3. */
    public final Function2<Composer, Integer, Unit> getNamePlaceholder() {
        return lambda3;
    }
}
