package ui.components.ready;

import androidx.compose.runtime.Composer;

import com.dormeria.feature.ride.creation.search.repositories.SavedAddresses;

import ez.Function0;
import ez.Function1;
import ez.Function3;

import fz.Intrinsics;
import fz.Lambda;

import app.resources3.ResourceIds;

import app.privorio.ResDimens;

import s2.h_2;

import ride.search.ui.SearchEvent;

import sy.Unit;

import text2.TextRef;

import y.l0_2;

/**
 * Lazy row item for the saved work address, followed by a 12-unit gap before the filter chips.
 */
final class StationItemContent extends Lambda implements Function3 {
    final SavedAddresses addresses;
    final Function1<SearchEvent, Unit> onEvent;

    StationItemContent(SavedAddresses addresses, Function1<? super SearchEvent, Unit> onEvent) {
        super(3);
        this.addresses = addresses;
        this.onEvent = (Function1<SearchEvent, Unit>) onEvent;
    }

    @Override
    public Object g(Object item, Object composer, Object changed) {
        b((z.b_2) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void b(z.b_2 item, Composer composer, int changed) {
        Intrinsics.g(item, "$this$item");
        // Skips only when changed & 81 is exactly 16, for example with 16 or 18. With 17 or 80 the
        // body always runs.
        if ((changed & 81) == 16 && composer.v()) {
            composer.C();
        } else {
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(-802374928, changed, -1, "com.dormeria.feature.ride.creation.search.ui.components.ready.SearchFilterContent.<anonymous>.<anonymous> (SearchFilterContent.kt:65)");
            }
            TextRef textRef = TextRef.CREATOR.fromStringRes(ResourceIds.workAddress);
            SavedAddresses.SavedAddress address = this.addresses.getWork();
            int iconResId = ResDimens.dimenSpacingXl;
            composer.e(1755329097);
            // The stored StationClick keeps the onEvent it was built with. It is rebuilt only when
            // this check reports true or nothing is stored yet.
            boolean invalid = composer.S(this.onEvent);
            Function1<SearchEvent, Unit> handler = this.onEvent;
            Object rememberedValue = composer.g();
            if (invalid || rememberedValue == Composer.a.a()) {
                rememberedValue = new StationClick(handler);
                composer.J(rememberedValue);
            }
            Function0 clickHandler = (Function0) rememberedValue;
            composer.O();
            // Whatever getWork() returns is passed through. SavedAddressItem shows the workAddress
            // label when it has no name.
            SearchFilterContentKt.showSavedAddressItem(textRef, address, iconResId, clickHandler, composer, 8);
            l0_2.a(androidx.compose.foundation.layout.t_2.v(androidx.compose.ui.e_2.a_6, h_2.k(12)), composer, 6);
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.T();
            }
        }
    }
}
