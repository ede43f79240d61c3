/*
 * Builds the ready state of a ticket screen: a pull-to-refresh box holding a lazy list of active
 * and past tickets, with a refresh indicator on top. userTicketsReadyState remembers a pull
 * callback that forwards to onRefresh and passes it, with the refreshing flag, to a pull-refresh
 * state shared by the box gesture and the indicator. The list always emits the active header, then
 * either one row per active ticket or a placeholder, and adds a past header and rows only when
 * past tickets exist. Rows come from addTickets, which registers one item per ticket; each item
 * draws a ticket list entry and binds its click to that ticket, while past rows get a handler that
 * ignores clicks.
 */
package usertickets.ui;

import composables.ComposeJavaInterop;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.ticketing.model.UserTicketingVoucher;
import app.vouchers.ResourceIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.material.pullrefresh.PullRefreshState;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import ticketlist.UserTicketListItemKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyListScope;

public final class UserTicketsContent {
    /**
     * Registers tickets.size() items with null keys, so the lazy list tells them apart by
     * position, and each item looks up its ticket in the captured list by index.
     */
    private static final void addTicketItems(LazyListScope listScope, final kotlinx.collections.immutable.ImmutableList<UserTicketingVoucher> tickets, final boolean isRefreshing, final Function1<? super UserTicketingVoucher, Unit> onClick) {
        // Content type of each item: always null
        final class ContentType extends Lambda implements Function1 {
            public ContentType() {
                super(1);
            }

            /**
             * Reading the element makes an out-of-range index fail as List.get does; returning
             * null gives every row the same content type, so rows can be reused for one another.
             */
            public final Object contentType(int index) {
                ((List) tickets).get(index);
                return null;
            }

            @Override
            public Object invoke(Object index) {
                return contentType(((Number) index).intValue());
            }
        }
        final class ItemContent extends Lambda implements Function4 {
            public ItemContent() {
                super(4);
            }

            /**
             * Draws one row; changed holds caller flags for itemScope in bits 1 to 3 and for index
             * in bits 4 to 6.
             */
            public final void content(androidx.compose.foundation.lazy.LazyItemScope itemScope, int index, Composer composer, int changed) {
                int dirty;
                // Any slot the caller left empty is filled from the composer: 4 or 2 for
                // itemScope, and 32 or 16 for index, meaning changed or unchanged.
                if ((changed & 14) == 0) {
                    dirty = changed | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 112) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The row is skipped only when the masked flags match the all-unchanged pattern
                // and the composer allows skipping.
                if ((dirty & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
                    }
                    UserTicketingVoucher ticket = (UserTicketingVoucher) ((List) tickets).get(index);
                    String name = ticket.getName();
                    // A null name, description or validity text becomes an empty string; the price
                    // text is passed on exactly as the ticket returns it.
                    String title = name == null ? "" : name;
                    String subtitle = ticket.getDescription();
                    String description = subtitle == null ? "" : subtitle;
                    String validityInfo = ticket.getValidityInfo();
                    // The boolean given to this method is true for active and false for past
                    // tickets in the ready state; it goes to the list item along with the ticket's
                    // isInitiated flag and a new click action bound to this ticket.
                    UserTicketListItemKt.ticketListItem(title, description, validityInfo != null ? validityInfo : "", ticket.getPriceText(), null, false, isRefreshing, ticket.isInitiated(), false, null, ResourceIds.imageResId, new TicketClickAction(onClick, ticket), composer, 4096, 0, 816);
                    // Spacing between items, not after the last one
                    if (index != CollectionsKt.getLastIndex(tickets)) {
                        SpacerKt.Spacer(ComposeJavaInterop.height(Modifier.Companion, ComposeJavaInterop.Dp(16)), composer, 6);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
                content((androidx.compose.foundation.lazy.LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // Item content is wrapped as a tracked composable lambda, using the same key as its trace
        // event.
        listScope.items(tickets.size(), null, new ContentType(), (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ItemContent()));
    }

    /**
     * Must run inside a composition; changed holds three flag bits per leading argument starting
     * at bit 1, so isRefreshing sits in bits 7 to 9 and onRefresh in bits 13 to 15.
     */
    public static final void userTicketsReadyState(final kotlinx.collections.immutable.ImmutableList<UserTicketingVoucher> activeTickets, final kotlinx.collections.immutable.ImmutableList<UserTicketingVoucher> pastTickets, final boolean isRefreshing, final Function1<? super UserTicketingVoucher, Unit> onClick, final kotlin.jvm.functions.Function0<Unit> onRefresh, Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activeTickets, "activeTickets");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pastTickets, "pastTickets");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");
        Composer stateComposer = composer.startRestartGroup(-1981432714);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1981432714, changed, -1, "com.dormeria.feature.publictransport.usertickets.ui.components.UserTicketsReadyState (UserTicketingVouchersReadyState.kt:39)");
        }
        stateComposer.startReplaceableGroup(699874965);
        // True when bits 13 and 14 hold exactly bit 14, or when the masked value XOR 24576 exceeds
        // 16384 (all bits zero, or bit 15 set) and the composer reports a different onRefresh than
        // last time.
        boolean refreshChanged = ((57344 & changed) ^ 24576) > 16384 && stateComposer.changed(onRefresh) || (changed & 24576) == 16384;
        Object onPullValue = stateComposer.rememberedValue();
        // The wrapper survives recompositions and is replaced only when onRefresh may have
        // changed, so the pull state keeps one callback object otherwise.
        if (refreshChanged || onPullValue == Composer.Companion.getEmpty()) {
            final class OnPull extends Lambda implements kotlin.jvm.functions.Function0 {
                OnPull() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    pull();
                    return Unit.INSTANCE;
                }

                public final void pull() {
                    onRefresh.invoke();
                }
            }
            onPullValue = new OnPull();
            stateComposer.updateRememberedValue(onPullValue);
        }
        kotlin.jvm.functions.Function0 onPull = (kotlin.jvm.functions.Function0) onPullValue;
        stateComposer.endReplaceableGroup();
        // Shifts isRefreshing's bits 7 to 9 down to bits 1 to 3, which is the first-argument slot
        // of both rememberPullRefreshState and PullRefreshIndicator.
        int refreshingFlags = changed >> 6 & 14;
        PullRefreshState pullToRefreshState = UserTicketsInterop.rememberPullRefreshState(isRefreshing, onPull, stateComposer, refreshingFlags);
        Modifier.Companion companion = Modifier.Companion;
        // The pull gesture is attached to the enclosing box and enabled by the final argument.
        Modifier pullRefresh = androidx.compose.material.pullrefresh.PullRefreshKt.pullRefresh(companion, pullToRefreshState, true);
        stateComposer.startReplaceableGroup(733328855);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // Box children start at the top left unless aligned, and minimum constraints are not
        // passed on to them.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, stateComposer, 0);
        stateComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(stateComposer, 0);
        androidx.compose.runtime.CompositionLocalMap localMap = stateComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> factory = node.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(pullRefresh);
        if (!(stateComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        stateComposer.startReusableNode();
        // A layout node is created on first composition and reused on later passes.
        if (stateComposer.getInserting()) {
            stateComposer.createNode(factory);
        } else {
            stateComposer.useNode();
        }
        Composer updater = ComposeJavaInterop.Updater(stateComposer);
        ComposeJavaInterop.set(updater, measurePolicy, node.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
        // The key hash is written to the node only on insertion or when it has changed.
        if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(ComposeJavaInterop.SkippableUpdater(stateComposer), stateComposer, 0);
        stateComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScope box = BoxScopeInstance.INSTANCE;
        Modifier fillSize = SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(companion, 1.0f), 1.0f);
        // The list fills the box in both directions, with 8 dp for every padding value except the
        // second, which is 0.
        float listPadding = 8;
        final class ListContent extends Lambda implements Function1 {
            ListContent() {
                super(1);
            }

            public final void content(LazyListScope listScope) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                TicketListSections sections = TicketListSections.INSTANCE;
                // The active header is emitted in every case, so the list always has at least two
                // items.
                listScope.item(null, null, sections.activeHeader());
                if (!activeTickets.isEmpty()) {
                    UserTicketsContent.addTickets(listScope, activeTickets, true, onClick);
                } else {
                    listScope.item(null, null, sections.noActiveTickets());
                }
                // Past tickets get a header and rows only when present; those rows receive false
                // and the handler that ignores clicks.
                if (!pastTickets.isEmpty()) {
                    listScope.item(null, null, sections.pastHeader());
                    UserTicketsContent.addTickets(listScope, pastTickets, false, EmptyTicketClickHandler.INSTANCE);
                }
            }

            @Override
            public Object invoke(Object listScope) {
                content((LazyListScope) listScope);
                return Unit.INSTANCE;
            }
        }
        // The list is emitted before the indicator, so the box draws the indicator over the list.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(ComposeJavaInterop.padding(fillSize, ComposeJavaInterop.Dp(listPadding), 0.0f, ComposeJavaInterop.Dp(listPadding), ComposeJavaInterop.Dp(listPadding)), null, null, false, null, null, null, false, new ListContent(), stateComposer, 6, 254);
        // The indicator is centred at the top; its flags combine the shifted isRefreshing bits
        // with the pull state's stability bits in the second slot.
        UserTicketsInterop.PullRefreshIndicator(isRefreshing, pullToRefreshState, box.align(companion, alignment.getTopCenter()), stateComposer, refreshingFlags | PullRefreshState.$stable << 3);
        // Closes the box content group, the node and both outer groups in the reverse of their
        // start order.
        stateComposer.endReplaceableGroup();
        stateComposer.endNode();
        stateComposer.endReplaceableGroup();
        stateComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means no rerun can be triggered; otherwise the restart lambda is
        // registered.
        ScopeUpdateScope scope = stateComposer.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int force) {
                    // Reruns with every captured argument, setting bit 0 so the body always
                    // executes.
                    UserTicketsContent.userTicketsReadyState(activeTickets, pastTickets, isRefreshing, onClick, onRefresh, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    recompose((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Public bridge to the private item builder; the list content calls it for both the active and
     * the past list.
     */
    public static final void addTickets(LazyListScope listScope, kotlinx.collections.immutable.ImmutableList tickets, boolean isRefreshing, Function1 onClick) {
        addTicketItems(listScope, tickets, isRefreshing, onClick);
    }
}
