package usertickets.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.ticketing.model.UserTicketingVoucher;
import app.vouchers.ResourceIds;

import ez.l_2;
import ez.p_2;
import ez.q_2;
import ez.r_2;

import fz.t_2;

import java.util.List;

import m0.g_2;

import q0.f2_2;
import q0.f3_2;
import q0.h2_2;
import q0.i_2;
import q0.v1_2;

import s2.h_2;

import sy.j0_2;

import ticketlist.UserTicketListItemKt;

import ty.s_2;

import w1.g0_2;
import w1.w_2;

import y.l0_2;

import z.v_2;

/**
 * Ticket list with pull-to-refresh: active tickets first, then past ones, each section under its
 * own header.
 */
public final class UserTicketsContent {
    /**
     * Adds one row per ticket. isRefreshing goes to every row unchanged: callers pass true for
     * active tickets and false for past ones.
     */
    private static final void addTicketItems(v_2 listScope, final rz.c_2<UserTicketingVoucher> tickets, final boolean isRefreshing, final l_2<? super UserTicketingVoucher, j0_2> onClick) {
        // Content type of each item: always null
        final class ContentType extends t_2 implements l_2 {
            public ContentType() {
                super(1);
            }

            public final Object contentType(int index) {
                ((List) tickets).get(index);
                return null;
            }

            @Override
            public Object invoke(Object index) {
                return contentType(((Number) index).intValue());
            }
        }
        final class ItemContent extends t_2 implements r_2 {
            public ItemContent() {
                super(4);
            }

            public final void content(z.b_2 itemScope, int index, Composer composer, int changed) {
                int dirty;
                // Mask 14 covers itemScope and mask 112 covers index. Each group left at zero is
                // filled here as 4 or 2 and as 32 or 16.
                if ((changed & 14) == 0) {
                    dirty = changed | (composer.S(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 112) == 0) {
                    dirty |= composer.j(index) ? 32 : 16;
                }
                // 146 is 2 + 16 + 128, meaning no argument changed. The row may then be skipped.
                if ((dirty & 731) == 146 && composer.v()) {
                    composer.C();
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.U(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
                    }
                    UserTicketingVoucher ticket = (UserTicketingVoucher) ((List) tickets).get(index);
                    String name = ticket.getName();
                    // A missing name, description or validity text becomes an empty string, so the
                    // row never gets null text.
                    String title = name == null ? "" : name;
                    String subtitle = ticket.getDescription();
                    String description = subtitle == null ? "" : subtitle;
                    String validityInfo = ticket.getValidityInfo();
                    // Each row gets its own TicketClickAction holding its ticket, so a click
                    // reports that row's ticket.
                    UserTicketListItemKt.ticketListItem(title, description, validityInfo != null ? validityInfo : "", ticket.getPriceText(), null, false, isRefreshing, ticket.isInitiated(), false, null, ResourceIds.imageResId, new TicketClickAction(onClick, ticket), composer, 4096, 0, 816);
                    // Spacing between items, not after the last one
                    if (index != s_2.n(tickets)) {
                        l0_2.a(SizeKt.i(Modifier.a_6, h_2.k(16)), composer, 6);
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }

            @Override
            public Object k(Object itemScope, Object index, Object composer, Object changed) {
                content((z.b_2) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
                return j0_2.a;
            }
        }
        // One item per ticket, in list order. All rows share the same null content type.
        listScope.d(tickets.size(), null, new ContentType(), (r_2) y0.c_2.c(-1091073711, true, new ItemContent()));
    }

    /**
     * Ready state of the ticket list. A pull calls onRefresh, and isRefreshing drives both the
     * indicator and the rows.
     */
    public static final void userTicketsReadyState(final rz.c_2<UserTicketingVoucher> activeTickets, final rz.c_2<UserTicketingVoucher> pastTickets, final boolean isRefreshing, final l_2<? super UserTicketingVoucher, j0_2> onClick, final ez.a_2<j0_2> onRefresh, Composer composer, final int changed) {
        fz.s_2.g(activeTickets, "activeTickets");
        fz.s_2.g(pastTickets, "pastTickets");
        fz.s_2.g(onClick, "onClick");
        fz.s_2.g(onRefresh, "onRefresh");
        Composer stateComposer = composer.s(-1981432714);
        if (ComposerKt.I()) {
            ComposerKt.U(-1981432714, changed, -1, "com.dormeria.feature.publictransport.usertickets.ui.components.UserTicketsReadyState (UserTicketingVouchersReadyState.kt:39)");
        }
        stateComposer.e(699874965);
        // 57344 and 24576 select onRefresh's bits in changed. OnPull is rebuilt only when
        // onRefresh changed or none is stored yet, so an unchanged onRefresh keeps the same
        // OnPull.
        boolean refreshChanged = ((57344 & changed) ^ 24576) > 16384 && stateComposer.S(onRefresh) || (changed & 24576) == 16384;
        Object onPullValue = stateComposer.g();
        if (refreshChanged || onPullValue == Composer.a.a()) {
            final class OnPull extends t_2 implements ez.a_2 {
                OnPull() {
                    super(0);
                }

                @Override
                public Object a() {
                    pull();
                    return j0_2.a;
                }

                public final void pull() {
                    onRefresh.a();
                }
            }
            onPullValue = new OnPull();
            stateComposer.J(onPullValue);
        }
        ez.a_2 onPull = (ez.a_2) onPullValue;
        stateComposer.O();
        // Moves isRefreshing's bits (128 to 512) down into the first slot, so 128 becomes 2. The
        // same flags go to the indicator below.
        int refreshingFlags = changed >> 6 & 14;
        g_2 pullToRefreshState = m0.h_2.a(isRefreshing, onPull, 0.0f, 0.0f, stateComposer, refreshingFlags, 12);
        Modifier.Companion companion = Modifier.a_6;
        Modifier pullRefresh = m0.e_2.d(companion, pullToRefreshState, false, 2, null);
        stateComposer.e(733328855);
        d1.b_2.a_2 alignment = d1.b_2.a;
        g0_2 measurePolicy = BoxKt.g(alignment.m(), false, stateComposer, 0);
        stateComposer.e(-1323940314);
        int compositeKeyHash = i_2.a(stateComposer, 0);
        q0.s_2 localMap = stateComposer.G();
        y1.g_2.a_2 node = y1.g_2.u;
        ez.a_2<y1.g_2> factory = node.a();
        q_2<h2_2<y1.g_2>, Composer, Integer, j0_2> materializer = w_2.c(pullRefresh);
        if (!(stateComposer.x() instanceof q0.e_2)) {
            i_2.c();
        }
        stateComposer.u();
        if (stateComposer.o()) {
            stateComposer.T(factory);
        } else {
            stateComposer.I();
        }
        Composer updater = f3_2.a(stateComposer);
        f3_2.c(updater, measurePolicy, node.e());
        f3_2.c(updater, localMap, node.g());
        p_2 setCompositeKeyHash = node.b();
        if (updater.o() || !fz.s_2.b(updater.g(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.Q(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.g(h2_2.a(h2_2.b(stateComposer)), stateComposer, 0);
        stateComposer.e(2058660585);
        y.c_2 box = BoxScopeInstance.a;
        Modifier fillSize = SizeKt.h(SizeKt.d(companion, 0.0f, 1, null), 0.0f, 1, null);
        float listPadding = 8;
        final class ListContent extends t_2 implements l_2 {
            ListContent() {
                super(1);
            }

            public final void content(v_2 listScope) {
                fz.s_2.g(listScope, "$this$LazyColumn");
                TicketListSections sections = TicketListSections.INSTANCE;
                // The active header always shows. With no active tickets, a placeholder row takes
                // the place of the list.
                v_2.a(listScope, null, null, sections.activeHeader(), 3, null);
                if (!activeTickets.isEmpty()) {
                    UserTicketsContent.addTickets(listScope, activeTickets, true, onClick);
                } else {
                    v_2.a(listScope, null, null, sections.noActiveTickets(), 3, null);
                }
                // The past section, header included, appears only when there are past tickets.
                // Those rows ignore clicks.
                if (!pastTickets.isEmpty()) {
                    v_2.a(listScope, null, null, sections.pastHeader(), 3, null);
                    UserTicketsContent.addTickets(listScope, pastTickets, false, EmptyTicketClickHandler.INSTANCE);
                }
            }

            @Override
            public Object invoke(Object listScope) {
                content((v_2) listScope);
                return j0_2.a;
            }
        }
        z.a_2.a(PaddingKt.m(fillSize, h_2.k(listPadding), 0.0f, h_2.k(listPadding), h_2.k(listPadding), 2, null), null, null, false, null, null, null, false, new ListContent(), stateComposer, 6, 254);
        // The indicator is placed after the list, so it is drawn over it inside the box.
        m0.c_2.d(isRefreshing, pullToRefreshState, box.d(companion, alignment.l()), 0L, 0L, false, stateComposer, refreshingFlags | g_2.j << 3, 56);
        stateComposer.O();
        stateComposer.P();
        stateComposer.O();
        stateComposer.O();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        f2_2 scope = stateComposer.z();
        if (scope != null) {
            final class Restart extends t_2 implements p_2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int force) {
                    UserTicketsContent.userTicketsReadyState(activeTickets, pastTickets, isRefreshing, onClick, onRefresh, restartComposer, v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    recompose((Composer) composerArg, ((Number) forceArg).intValue());
                    return j0_2.a;
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Entry used by ListContent. It forwards its arguments to addTicketItems unchanged.
     */
    public static final void addTickets(v_2 listScope, rz.c_2 tickets, boolean isRefreshing, l_2 onClick) {
        addTicketItems(listScope, tickets, isRefreshing, onClick);
    }
}
