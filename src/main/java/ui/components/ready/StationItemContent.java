/*
 * Composable body of the second lazy-row item, the work-address chip. It labels the chip with the
 * workAddress string resource, takes the work entry from SavedAddresses and uses
 * ResDimens.dimenSpacingXl as the icon resource. Clicks go through a remembered StationClick to
 * the shared event callback. SavedAddressItem in SearchFilterContentKt does the drawing, and a 12
 * dp spacer follows it.
 */
package ui.components.ready;

import androidx.compose.runtime.ComposerKt;
import composables.ComposeJavaInterop;
import androidx.compose.runtime.Composer;

import com.dormeria.feature.ride.creation.search.repositories.SavedAddresses;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources3.ResourceIds;

import app.privorio.ResDimens;

import androidx.compose.ui.unit.Dp;

import ride.search.ui.SearchEvent;

import kotlin.Unit;

import text2.TextRef;

import androidx.compose.foundation.layout.SpacerKt;

final class StationItemContent extends Lambda implements Function3 {
    final SavedAddresses addresses;
    final Function1<SearchEvent, Unit> onEvent;

    StationItemContent(SavedAddresses addresses, Function1<? super SearchEvent, Unit> onEvent) {
        super(3);
        this.addresses = addresses;
        this.onEvent = (Function1<SearchEvent, Unit>) onEvent;
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        b((androidx.compose.foundation.lazy.LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void b(androidx.compose.foundation.lazy.LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // With changed = 16, 16 & 81 = 16, so the body is skipped while the composer is skipping.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                // Trace key -802374928 is the same key SearchFilterRowContent passes to
                // composableLambdaInstance for this item.
                androidx.compose.runtime.ComposerKt.traceEventStart(-802374928, changed, -1, "com.dormeria.feature.ride.creation.search.ui.components.ready.SearchFilterContent.<anonymous>.<anonymous> (SearchFilterContent.kt:65)");
            }
            TextRef textRef = TextRef.CREATOR.ofResource(ResourceIds.workAddress);
            // May be a Place, a Station or another kind; SavedAddressItem takes a name only from
            // the first two and otherwise shows the label.
            SavedAddresses.SavedAddress address = this.addresses.getWork();
            int iconResId = ResDimens.dimenSpacingXl;
            composer.startReplaceableGroup(1755329097);
            // The wrapper is rebuilt only when onEvent changed or nothing is remembered yet, so
            // SavedAddressItem receives the same onClick across recompositions.
            boolean invalid = composer.changed(this.onEvent);
            Function1<SearchEvent, Unit> handler = this.onEvent;
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StationClick(handler);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 clickHandler = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            // Flag 8 leaves the onClick bits (0x1c00) at zero, so SavedAddressItem asks its
            // composer whether onClick changed.
            SearchFilterContentKt.showSavedAddressItem(textRef, address, iconResId, clickHandler, composer, 8);
            SpacerKt.Spacer(ComposeJavaInterop.width(androidx.compose.ui.Modifier.Companion, ComposeJavaInterop.Dp(12)), composer, 6);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }
}
