package ui.components.ready;

import android.content.Context;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.x0_2;

import com.dormeria.feature.ride.creation.search.repositories.SavedAddresses;

import e2.TextStyle;

import ez.Function0;
import ez.Function1;
import ez.Function2;
import ez.Function3;
import ez.Function4;

import fz.Intrinsics;
import fz.Lambda;

import h0.TextKt;
import h0.v1_2;

import j1.p1_2;
import j1.q1_2;

import java.util.List;

import pz.StringsKt;

import q0.f2_2;
import q0.f3_2;
import q0.h2_2;
import q0.i_2;
import q0.s_2;

import app.privorio.SearchState;

import s2.h_2;

import ride.search.ui.SearchEvent;

import sy.Unit;

import text2.TextRef;

import textref.compose.TextRefKt;

import theme.AppTheme;

import ty.CollectionsKt;

import v.v_2;

import w1.g0_2;
import w1.w_2;

import y.h0_2;
import y.l0_2;

import y1.g_2;

/**
 * Composables for the search filter row: the saved home and work entries, one chip per filter,
 * then the settings action. Each entry point also registers a restart lambda that calls it again
 * with the same arguments.
 */
public final class SearchFilterContentKt {

    /**
     * Draws one saved-address entry: a highlighted icon box, a 6-unit gap, then a title. The title
     * is the saved name when one is present. Otherwise it is the resolved label.
     */
    private static final void SavedAddressItem(final TextRef text, final SavedAddresses.SavedAddress address, final int icon,
            final Function0<Unit> onClick, Composer composer, final int changed) {
        Composer current = composer.s(898491694);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(898491694, changed, -1,
                    "com.dormeria.feature.ride.creation.search.ui.components.ready.SavedAddressItem (SearchFilterContent.kt:147)");
        }
        String name = null;
        // instanceof is false for null, so a null address, or any subtype other than Place or
        // Station, leaves name null and renders as unnamed.
        if (address instanceof SavedAddresses.SavedAddress.Place) {
            name = ((SavedAddresses.SavedAddress.Place) address).getName();
        } else if (address instanceof SavedAddresses.SavedAddress.Station) {
            name = ((SavedAddresses.SavedAddress.Station) address).getName();
        }
        e_2.a_2 modifier = e_2.a_6;
        current.e(1704671208);
        // the click wrapper is only re-created when the callback has changed
        boolean invalid = ((changed & 0x1c00) ^ 0xc00) > 2048 && current.S(onClick) || (changed & 0xc00) == 2048;
        // The onClick slot in the check above is changed & 0x1c00. A value of 1024 reuses the
        // stored wrapper and 2048 forces a new one. A value of 0 or 4096 falls through to
        // current.S(onClick). Callers in this file pass changed = 8, whose slot is 0, so onClick
        // is always checked.
        Object remembered = current.g();
        if (invalid || remembered == Composer.a.a()) {
            final class SavedAddressItemClick extends Lambda implements Function0 {
                SavedAddressItemClick() {
                    super(0);
                }

                @Override
                public Object a() {
                    b();
                    return Unit.a;
                }

                public final void b() {
                    onClick.a();
                }
            }
            // The wrapper calls the onClick it captured when it was built, so a stored wrapper
            // keeps using that callback until the check above replaces it.
            remembered = new SavedAddressItemClick();
            current.J(remembered);
        }
        Function0 click = (Function0) remembered;
        current.O();
        // The click modifier goes on the whole row, not on the icon box, so the title is part of
        // the click target too.
        e_2 clickable = androidx.compose.foundation.e_2.e(modifier, false, null, null, click, 7, null);
        d1.b_2.a_2 alignments = d1.b_2.a;
        d1.b_2.c_2 vertical = alignments.h();
        current.e(693286680);
        g0_2 rowPolicy = h0_2.a(y.b_2.a.f(), vertical, current, 48);
        current.e(-1323940314);
        int keyHash = i_2.a(current, 0);
        s_2 locals = current.G();
        g_2.a_2 node = g_2.u;
        Function0<g_2> factory = node.a();
        Function3<h2_2<g_2>, Composer, Integer, Unit> skippable = w_2.c(clickable);
        if (!(current.x() instanceof q0.e_2)) {
            i_2.c();
        }
        current.u();
        if (current.o()) {
            current.T(factory);
        } else {
            current.I();
        }
        Composer updater = f3_2.a(current);
        f3_2.c(updater, rowPolicy, node.e());
        f3_2.c(updater, locals, node.g());
        Function2 setKeyHash = node.b();
        if (updater.o() || !Intrinsics.b(updater.g(), Integer.valueOf(keyHash))) {
            updater.J(Integer.valueOf(keyHash));
            updater.Q(Integer.valueOf(keyHash), setKeyHash);
        }
        skippable.g(h2_2.a(h2_2.b(current)), current, 0);
        current.e(2058660585);
        y.j0_2 rowScope = y.j0_2.a;
        // Built from the plain modifier rather than clickable, so the click stays on the outer row
        // only.
        e_2 iconBox = androidx.compose.foundation.layout.q_2.i(androidx.compose.foundation.c_2.b(g1.e_2.a(modifier,
                d0.i_2.c(h_2.k(8))), AppTheme.colors(current, 0).getHighlight(), null, 2, null), h_2.k(4));
        current.e(733328855);
        g0_2 boxPolicy = f_2.g(alignments.m(), false, current, 0);
        current.e(-1323940314);
        int boxKeyHash = i_2.a(current, 0);
        s_2 boxLocals = current.G();
        Function0<g_2> boxFactory = node.a();
        Function3<h2_2<g_2>, Composer, Integer, Unit> boxSkippable = w_2.c(iconBox);
        if (!(current.x() instanceof q0.e_2)) {
            i_2.c();
        }
        current.u();
        if (current.o()) {
            current.T(boxFactory);
        } else {
            current.I();
        }
        Composer boxUpdater = f3_2.a(current);
        f3_2.c(boxUpdater, boxPolicy, node.e());
        f3_2.c(boxUpdater, boxLocals, node.g());
        Function2 setBoxKeyHash = node.b();
        if (boxUpdater.o() || !Intrinsics.b(boxUpdater.g(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.J(Integer.valueOf(boxKeyHash));
            boxUpdater.Q(Integer.valueOf(boxKeyHash), setBoxKeyHash);
        }
        boxSkippable.g(h2_2.a(h2_2.b(current)), current, 0);
        current.e(2058660585);
        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
        // The icon description is always the label, even when a saved name is shown as the title.
        // (changed >> 6) & 14 moves the icon slot (mask 896) down to bits 1-3. With changed = 8
        // the result is 0.
        v_2.a(b2.e_2.d(icon, current, (changed >> 6) & 14), TextRefKt.resolve(text, current, 8), null, null, null, 0.0f, null, current,
                8, 124);
        current.O();
        current.P();
        current.O();
        current.O();
        l0_2.a(androidx.compose.foundation.layout.t_2.v(modifier, h_2.k(6)), current, 6);
        current.e(1405519235);
        // fall back to the label when the saved address has no name
        String title = name != null && !StringsKt.y(name) ? name : TextRefKt.resolve(text, current, 8);
        current.O();
        TextStyle style = v1_2.a.c(current, v1_2.b).o();
        current.e(1405519387);
        // Title and color use the same test. A saved name gets p1_2.b.h(), and the label fallback
        // gets the theme's primary color. Keep both tests in step.
        long color = name != null && !StringsKt.y(name) ? p1_2.b.h() : AppTheme.colors(current, 0).getPrimary();
        current.O();
        TextKt.b(title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, current, 0, 0,
                65530);
        current.O();
        current.P();
        current.O();
        current.O();
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
        f2_2 scope = current.z();
        if (scope != null) {
            // Calls back through showSavedAddressItem with the same arguments and the caller's
            // changed with bit 0 set.
            final class SavedAddressItemRestart extends Lambda implements Function2 {
                SavedAddressItemRestart() {
                    super(2);
                }

                public final void b(Composer restartComposer, int ignored) {
                    SearchFilterContentKt.showSavedAddressItem(text, address, icon, onClick, restartComposer,
                            q0.v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    b((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.a;
                }
            }
            scope.a(new SavedAddressItemRestart());
        }
    }

    /**
     * Fills the lazy row in a fixed order: home entry, work entry, one item per filter, then the
     * settings action. Reordering these calls reorders them on screen.
     */
    private static final class SearchFilterRowContent extends Lambda implements Function1<z.v_2, Unit> {
        final Context context;
        final SavedAddresses userSavedAddresses;
        final Function1<? super SearchEvent, Unit> onClick;
        final boolean settingsDropDownExpanded;
        final rz.d_2<? extends SearchState.Ready.Filter> searchFilters;

        SearchFilterRowContent(rz.d_2<? extends SearchState.Ready.Filter> searchFilters, SavedAddresses userSavedAddresses,
                Function1<? super SearchEvent, Unit> onClick, Context context, boolean settingsDropDownExpanded) {
            super(1);
            this.searchFilters = searchFilters;
            this.userSavedAddresses = userSavedAddresses;
            this.onClick = onClick;
            this.context = context;
            this.settingsDropDownExpanded = settingsDropDownExpanded;
        }

        @Override
        public Unit invoke(z.v_2 lazyRow) {
            b(lazyRow);
            return Unit.a;
        }

        public final void b(z.v_2 lazyRow) {
            Intrinsics.g(lazyRow, "$this$LazyRow");
            z.v_2.a(lazyRow, null, null, y0.c_2.c(-2032390087, true, new SavedAddressItemContent(this.userSavedAddresses, this.onClick)), 3, null);
            z.v_2.a(lazyRow, null, null, y0.c_2.c(-802374928, true, new StationItemContent(this.userSavedAddresses, this.onClick)), 3, null);
            // The item count and every per-index lookup read this one list.
            List list = CollectionsKt.Z0(this.searchFilters);
            Function1 handler = this.onClick;
            // LazyItemKey yields null for every filter, so the accessor gives each filter entry
            // the same null value.
            LazyItemKey contentType = LazyItemKey.INSTANCE;
            lazyRow.d(list.size(), null, new LazyItemKeyAccessor(contentType, list),
                    (Function4) y0.c_2.c(-632812321, true, new LazyFilterItemContent(list, handler)));
            z.v_2.a(lazyRow, null, null, y0.c_2.c(1733232497, true, new ActionButtonContent(this.userSavedAddresses, this.onClick, this.context, this.settingsDropDownExpanded)), 3, null);
        }
    }

    /**
     * Draws one filter chip. The selected flag switches the fill or outline, the icon tint, the
     * text style and the text color together.
     */
    private static final void SearchFilterItem(final TextRef text, final int icon, final boolean selected, final Function0<Unit> onClick,
            Composer composer, final int changed) {
        e_2 background;
        Composer current = composer.s(-59972576);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(-59972576, changed, -1,
                    "com.dormeria.feature.ride.creation.search.ui.components.ready.SearchFilterItem (SearchFilterContent.kt:107)");
        }
        // Selected chips get a highlight fill. Unselected ones get a 0.5-unit outline in the
        // theme's outline color instead.
        if (selected) {
            current.e(1268813372);
            background = androidx.compose.foundation.c_2.b(g1.e_2.a(e_2.a_6, d0.i_2.c(h_2.k(8))), AppTheme.colors(current, 0).getHighlight(),
                    null, 2, null);
            current.O();
        } else {
            current.e(1268813435);
            background = v.e_2.f(e_2.a_6, h_2.k(0.5f), AppTheme.colors(current, 0).getOutline(), d0.i_2.c(h_2.k(8)));
            current.O();
        }
        e_2 padded = androidx.compose.foundation.layout.q_2.j(background, h_2.k(8), h_2.k(4));
        current.e(1268813701);
        // the click wrapper is only re-created when the callback has changed
        boolean invalid = ((changed & 0x1c00) ^ 0xc00) > 2048 && current.S(onClick) || (changed & 0xc00) == 2048;
        // This is the same onClick slot check as in SavedAddressItem. The only caller passes
        // changed = 8, so onClick always goes through current.S.
        Object remembered = current.g();
        if (invalid || remembered == Composer.a.a()) {
            final class SearchFilterItemClick extends Lambda implements Function0 {
                SearchFilterItemClick() {
                    super(0);
                }

                @Override
                public Object a() {
                    b();
                    return Unit.a;
                }

                public final void b() {
                    onClick.a();
                }
            }
            remembered = new SearchFilterItemClick();
            current.J(remembered);
        }
        Function0 click = (Function0) remembered;
        current.O();
        e_2 clickable = androidx.compose.foundation.e_2.e(padded, false, null, null, click, 7, null);
        d1.b_2.c_2 vertical = d1.b_2.a.h();
        current.e(693286680);
        g0_2 rowPolicy = h0_2.a(y.b_2.a.f(), vertical, current, 48);
        current.e(-1323940314);
        int keyHash = i_2.a(current, 0);
        s_2 locals = current.G();
        g_2.a_2 node = g_2.u;
        Function0<g_2> factory = node.a();
        Function3<h2_2<g_2>, Composer, Integer, Unit> skippable = w_2.c(clickable);
        if (!(current.x() instanceof q0.e_2)) {
            i_2.c();
        }
        current.u();
        if (current.o()) {
            current.T(factory);
        } else {
            current.I();
        }
        Composer updater = f3_2.a(current);
        f3_2.c(updater, rowPolicy, node.e());
        f3_2.c(updater, locals, node.g());
        Function2 setKeyHash = node.b();
        if (updater.o() || !Intrinsics.b(updater.g(), Integer.valueOf(keyHash))) {
            updater.J(Integer.valueOf(keyHash));
            updater.Q(Integer.valueOf(keyHash), setKeyHash);
        }
        skippable.g(h2_2.a(h2_2.b(current)), current, 0);
        current.e(2058660585);
        y.j0_2 rowScope = y.j0_2.a;
        // (changed >> 3) & 14 moves the icon slot (mask 112) down to bits 1-3. With changed = 8
        // that is 1 & 14 = 0.
        m1.c_2 painter = b2.e_2.d(icon, current, (changed >> 3) & 14);
        String description = TextRefKt.resolve(text, current, 8);
        q1_2.a_2 colorFilters = q1_2.b;
        long tint;
        if (selected) {
            current.e(-1924583202);
            tint = AppTheme.colors(current, 0).getPrimary();
            current.O();
        } else {
            current.e(-1924583128);
            tint = AppTheme.colors(current, 0).getOutline();
            current.O();
        }
        v_2.a(painter, description, null, null, null, 0.0f, q1_2.a_2.b(colorFilters, tint, 0, 2, null), current, 8, 60);
        l0_2.a(androidx.compose.foundation.layout.t_2.v(e_2.a_6, h_2.k(6)), current, 6);
        String label = TextRefKt.resolve(text, current, 8);
        TextStyle style;
        if (selected) {
            current.e(-1924582900);
            style = v1_2.a.c(current, v1_2.b).o();
        } else {
            current.e(-1924582860);
            style = v1_2.a.c(current, v1_2.b).d();
        }
        current.O();
        current.e(-1924582833);
        // Unselected text uses p1_2.b.h(), the same color a named saved address uses.
        long color = selected ? AppTheme.colors(current, 0).getPrimary() : p1_2.b.h();
        current.O();
        TextKt.b(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, current, 0, 0, 65530);
        current.O();
        current.P();
        current.O();
        current.O();
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
        f2_2 scope = current.z();
        if (scope != null) {
            final class SearchFilterItemRestart extends Lambda implements Function2 {
                SearchFilterItemRestart() {
                    super(2);
                }

                public final void b(Composer restartComposer, int ignored) {
                    SearchFilterContentKt.showSearchFilterItem(text, icon, selected, onClick, restartComposer, q0.v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    b((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.a;
                }
            }
            scope.a(new SearchFilterItemRestart());
        }
    }

    /**
     * Entry point. Each argument has a slot in changed: searchFilters 14, userSavedAddresses 112,
     * settingsDropDownExpanded 896, onClick 7168. A slot the caller leaves at 0 is filled from
     * current.S, c or m. A true result gives 4, 32, 256 or 2048, and a false result gives 2, 16,
     * 128 or 1024.
     */
    public static final void SearchFilterContent(final rz.d_2<? extends SearchState.Ready.Filter> searchFilters, final SavedAddresses userSavedAddresses,
            final boolean settingsDropDownExpanded, final Function1<? super SearchEvent, Unit> onClick, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.g(searchFilters, "searchFilters");
        Intrinsics.g(userSavedAddresses, "userSavedAddresses");
        Intrinsics.g(onClick, "onClick");
        Composer current = composer.s(-2069864425);
        if ((changed & 14) == 0) {
            dirty = (current.S(searchFilters) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= current.S(userSavedAddresses) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= current.c(settingsDropDownExpanded) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= current.m(onClick) ? 2048 : 1024;
        }
        // skip when no argument changed and the composer allows skipping
        if ((dirty & 5851) == 1170 && current.v()) {
            current.C();
        } else {
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(-2069864425, dirty, -1,
                        "com.dormeria.feature.ride.creation.search.ui.components.ready.SearchFilterContent (SearchFilterContent.kt:46)");
            }
            // Read once here and handed down to the settings item, where it resolves the settings
            // description.
            Context context = current.D(x0_2.g());
            z.a_2.b(androidx.compose.foundation.layout.q_2.k(e_2.a_6, h_2.k(12), 0.0f, 2, null), null, null, false,
                    null, d1.b_2.a.h(), null, false,
                    new SearchFilterRowContent(searchFilters, userSavedAddresses, onClick, context, settingsDropDownExpanded), current,
                    196614, 222);
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.T();
            }
        }
        // The restart is built from the caller's changed with bit 0 set, not from dirty, so slots
        // left at 0 are filled again on the rerun.
        f2_2 scope = current.z();
        if (scope != null) {
            final class SearchFilterContentRestart extends Lambda implements Function2 {
                SearchFilterContentRestart() {
                    super(2);
                }

                public final void b(Composer restartComposer, int ignored) {
                    SearchFilterContentKt.SearchFilterContent(searchFilters, userSavedAddresses, settingsDropDownExpanded, onClick,
                            restartComposer, q0.v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    b((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.a;
                }
            }
            scope.a(new SearchFilterContentRestart());
        }
    }

    /**
     * Non-private route to SavedAddressItem, so item lambdas in other files and the restart lambda
     * can call it.
     */
    public static final void showSavedAddressItem(TextRef text, SavedAddresses.SavedAddress address, int icon, Function0 onClick,
            Composer composer, int changed) {
        SavedAddressItem(text, address, icon, onClick, composer, changed);
    }

    /**
     * Non-private route to SearchFilterItem for LazyFilterItemContent and the restart lambda.
     */
    public static final void showSearchFilterItem(TextRef text, int icon, boolean selected, Function0 onClick, Composer composer,
            int changed) {
        SearchFilterItem(text, icon, selected, onClick, composer, changed);
    }
}
