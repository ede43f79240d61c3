/*
 * Composable body for each filter position in the lazy row. It looks up the filter by index and
 * draws it through showSearchFilterItem with its label, icon and selected state, then adds a 12 dp
 * spacer after it. SearchFilterRowContent passes in the list built from the filter set and the
 * shared event callback; LazyListScope.items supplies the index.
 */
package ui.components.ready;

import androidx.compose.runtime.ComposerKt;
import composables.ComposeJavaInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.privorio.SearchState;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import androidx.compose.foundation.layout.SpacerKt;

public final class LazyFilterItemContent extends Lambda implements Function4 {
    final List items;
    final Function1 onEvent;

    public LazyFilterItemContent(List items, Function1 onEvent) {
        super(4);
        this.items = items;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        b((androidx.compose.foundation.lazy.LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void b(androidx.compose.foundation.lazy.LazyItemScope scope, int index, Composer composer, int changed) {
        int dirty;
        // Builds the dirty flags: when the caller's bits for scope are zero (changed & 14 == 0),
        // the composer is asked, adding 4 if scope changed and 2 if not.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // The same step for index in the next bits, adding 32 or 16. For example, changed = 0
            // with both unchanged gives dirty = 2 | 16 = 18.
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless dirty & 731 equals 146 while the composer is skipping; in that case
        // the group is skipped at the bottom.
        if ((dirty & 731) != 146 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
            }
            // The index must lie inside items. The same list set the item count, so lookups and
            // count agree.
            SearchState.Ready.Filter filter = (SearchState.Ready.Filter) this.items.get(index);
            // A new FilterOptionClick is built on every run rather than remembered.
            SearchFilterContentKt.showSearchFilterItem(filter.getLabel(), filter.getIcon(), filter.isSelected(), new FilterOptionClick(this.onEvent, filter), composer, 8);
            SpacerKt.Spacer(ComposeJavaInterop.width(Modifier.Companion, ComposeJavaInterop.Dp(12)), composer, 6);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
