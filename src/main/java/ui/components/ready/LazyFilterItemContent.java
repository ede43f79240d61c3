package ui.components.ready;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;

import ez.Function1;
import ez.Function4;

import fz.Lambda;

import java.util.List;

import app.privorio.SearchState;

import s2.h_2;

import sy.Unit;

import y.l0_2;

/**
 * Draws the filter at each index as a chip, followed by a 12-unit gap.
 */
public final class LazyFilterItemContent extends Lambda implements Function4 {
    final List items;
    final Function1 onEvent;

    public LazyFilterItemContent(List items, Function1 onEvent) {
        super(4);
        this.items = items;
        this.onEvent = onEvent;
    }

    @Override
    public Object k(Object scope, Object index, Object composer, Object changed) {
        b((z.b_2) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    /**
     * Slots: scope 14 (4 if S reports true, else 2) and index 112 (32 or 16). The body is skipped
     * only when dirty & 731 == 146. That requires both to be false (2 + 16) plus 128 in the
     * caller's third slot. Bit 0 always blocks the skip.
     */
    public final void b(z.b_2 scope, int index, Composer composer, int changed) {
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.S(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.j(index) ? 32 : 16;
        }
        if ((dirty & 731) != 146 || !composer.v()) {
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
            }
            // Throws ClassCastException if items holds anything other than filters. The index
            // range comes from the size of this same list.
            SearchState.Ready.Filter filter = (SearchState.Ready.Filter) this.items.get(index);
            // A new FilterOptionClick is created on every pass. Only the filter it holds decides
            // which event a click sends.
            SearchFilterContentKt.showSearchFilterItem(filter.getLabel(), filter.getIcon(), filter.isSelected(), new FilterOptionClick(this.onEvent, filter), composer, 8);
            l0_2.a(androidx.compose.foundation.layout.t_2.v(e_2.a_6, h_2.k(12)), composer, 6);
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.T();
                return;
            }
            return;
        }
        composer.C();
    }
}
