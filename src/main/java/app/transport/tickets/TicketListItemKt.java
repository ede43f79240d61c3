package app.transport.tickets;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import h0.b3_2;
import h0.n1_2;
import h0.r3_2;

import interaction.DefaultInteractionHandler;

import p2.j_2;

import pz.n_2;

import q0.f2_2;
import q0.f3_2;
import q0.h2_2;
import q0.v1_2;

import resources.DrawableIds;

import kotlin.Unit;

import t.d_2;

import textref.compose.TextRefKt;

import textref.TextRef;

import theme.AppTheme;

import v.i_2;

import w1.g0_2;

import x.l_2;
import x.m_2;

import y.h0_2;
import y.i0_2;
import y.l0_2;
import y.w_2;

import y1.g_2;

public final class TicketListItemKt {

    /**
     * Draws the stripe shown on disabled items and registers itself for re-invocation. The block
     * passed to scope.a calls this function again with bit 0 of changed forced on.
     */
    private static final void pastTicketStripe(Composer composer, final int changed) {
        Composer restartComposer = composer.s(322105881);
        // With changed at zero, drawing is skipped only when restartComposer.v() is true. Any
        // nonzero changed always draws.
        if (changed != 0 || !restartComposer.v()) {
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(322105881, changed, -1, "com.example.lib.publictransport.tickets.ui.PastTicketStripe (PublicTransportTicketListItem.kt:210)");
            }
            i_2.a(t_2.f(e_2.a_6, 0.0f, 1, null), PastTicketStripeCanvas.INSTANCE, restartComposer, 54);
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.T();
            }
        } else {
            restartComposer.C();
        }
        f2_2 scope = restartComposer.z();
        if (scope != null) {
            final class StripeUpdateBlock extends kotlin.jvm.internal.Lambda implements Function2 {
                StripeUpdateBlock() {
                    super(2);
                }

                public final void invoke(Composer updateComposer, int updateChanged) {
                    TicketListItemKt.accessPastTicketStripe(updateComposer, v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new StripeUpdateBlock());
        }
    }

    /**
     * Only nameText, descriptionText and onClick are checked against null. subtitleText,
     * trailingText, badgeText and iconRes may be null. Bit 1 << n of defaults replaces parameter n
     * with its default, from modifier (n = 4, value 16) to iconRes (n = 10, value 1024). For
     * example, defaults = 48 means the item uses e_2.a_6 and shows cutouts, whatever was passed.
     */
    public static final void ticketListItem(final String nameText, final String descriptionText, final String subtitleText, final TextRef trailingText, e_2 modifier, boolean showCutouts, boolean enabled, boolean loading, boolean showIndication, String badgeText, Integer iconRes, final kotlin.jvm.functions.Function0<Unit> onClick, Composer composer, final int changed, final int changed1, final int defaults) {
        Intrinsics.checkNotNullParameter(nameText, "nameText");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.s(-897652053);
        // Set bits in defaults mark parameters left at their default value.
        final e_2 itemModifier = (defaults & 16) != 0 ? e_2.a_6 : modifier;
        final boolean cutouts = (defaults & 32) != 0 ? true : showCutouts;
        final boolean isEnabled = (defaults & 64) != 0 ? true : enabled;
        final boolean isLoading = (defaults & 128) != 0 ? false : loading;
        final boolean indication = (defaults & 256) != 0 ? true : showIndication;
        final String badge = (defaults & 512) != 0 ? null : badgeText;
        final Integer icon = (defaults & 1024) != 0 ? null : iconRes;
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(-897652053, changed, changed1, "com.example.lib.publictransport.tickets.ui.PublicTransportTicketListItem (PublicTransportTicketListItem.kt:61)");
        }
        // The outer box and the card both use this same w_2.Min value with k_2.a.
        w_2 minSize = w_2.Min;
        e_2 boxModifier = k_2.a(itemModifier, minSize);
        restartComposer.e(733328855);
        g0_2 boxPolicy = f_2.g(d1.b_2.a.m(), false, restartComposer, 0);
        restartComposer.e(-1323940314);
        int boxHash = q0.i_2.a(restartComposer, 0);
        q0.s_2 boxLocals = restartComposer.G();
        g_2.a_2 node = g_2.u;
        kotlin.jvm.functions.Function0<g_2> boxFactory = node.a();
        Function3<h2_2<g_2>, Composer, Integer, Unit> boxMaterializer = w1.w_2.c(boxModifier);
        if (!(restartComposer.x() instanceof q0.e_2)) {
            q0.i_2.c();
        }
        restartComposer.u();
        if (restartComposer.o()) {
            restartComposer.T(boxFactory);
        } else {
            restartComposer.I();
        }
        Composer boxUpdater = f3_2.a(restartComposer);
        f3_2.c(boxUpdater, boxPolicy, node.e());
        f3_2.c(boxUpdater, boxLocals, node.g());
        Function2 setHash = node.b();
        // The hash is written only for a new node or when it differs from the stored value.
        if (boxUpdater.o() || !Intrinsics.areEqual(boxUpdater.g(), Integer.valueOf(boxHash))) {
            boxUpdater.J(Integer.valueOf(boxHash));
            boxUpdater.Q(Integer.valueOf(boxHash), setHash);
        }
        boxMaterializer.g(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.e(2058660585);
        h_2 boxScope = h_2.a;
        TicketShape shape = new TicketShape(cutouts);
        // The second argument is 1.0f for enabled items and 0.4f for disabled ones. Loading does
        // not change it.
        e_2 cardModifier = g1.a_2.a(k_2.a(e_2.a_6, minSize), isEnabled ? 1.0f : 0.4f);
        // A loading item keeps its enabled look but is not clickable.
        boolean clickable = isEnabled && !isLoading;
        long background = AppTheme.getThemeColors(restartComposer, 0).cardBackground();
        restartComposer.e(597447973);
        Object remembered = restartComposer.g();
        if (remembered == Composer.a.a()) {
            // The interaction source is chosen once, when the item is first composed.
            if (indication && isEnabled) {
                remembered = l_2.a();
            } else {
                remembered = new DefaultInteractionHandler();
            }
            restartComposer.J(remembered);
        }
        m_2 interactionSource = (m_2) remembered;
        restartComposer.O();
        final class ItemContent extends kotlin.jvm.internal.Lambda implements Function2 {
            ItemContent() {
                super(2);
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // The content is skipped only when contentChanged & 11 equals 2 and
                // contentComposer.v() is true.
                if ((contentChanged & 11) == 2 && contentComposer.v()) {
                    contentComposer.C();
                } else {
                    if (androidx.compose.runtime.c_2.I()) {
                        androidx.compose.runtime.c_2.U(-637705718, contentChanged, -1, "com.example.lib.publictransport.tickets.ui.PublicTransportTicketListItem.<anonymous>.<anonymous> (PublicTransportTicketListItem.kt:82)");
                    }
                    // The threshold counts UTF-16 chars, so a 31-char name counts as long. A long
                    // name switches the row alignment and adds a top offset of spacing above both
                    // icons. longName is also passed on to the name text.
                    final boolean longName = nameText.length() > 30;
                    contentComposer.e(1564199917);
                    // Only disabled items get the stripe. It is emitted before the content column.
                    if (!isEnabled) {
                        TicketListItemKt.accessPastTicketStripe(contentComposer, 0);
                    }
                    contentComposer.O();
                    e_2.a_2 base = e_2.a_6;
                    e_2 columnModifier = t_2.h(base, 0.0f, 1, null);
                    contentComposer.e(-483455358);
                    y.b_2 arrangement = y.b_2.a;
                    y.b_2.l_2 topArrangement = arrangement.g();
                    d1.b_2.a_2 alignment = d1.b_2.a;
                    g0_2 columnPolicy = y.g_2.a(topArrangement, alignment.j(), contentComposer, 0);
                    contentComposer.e(-1323940314);
                    int columnHash = q0.i_2.a(contentComposer, 0);
                    q0.s_2 columnLocals = contentComposer.G();
                    g_2.a_2 contentNode = g_2.u;
                    kotlin.jvm.functions.Function0<g_2> columnFactory = contentNode.a();
                    Function3<h2_2<g_2>, Composer, Integer, Unit> columnMaterializer = w1.w_2.c(columnModifier);
                    if (!(contentComposer.x() instanceof q0.e_2)) {
                        q0.i_2.c();
                    }
                    contentComposer.u();
                    if (contentComposer.o()) {
                        contentComposer.T(columnFactory);
                    } else {
                        contentComposer.I();
                    }
                    Composer columnUpdater = f3_2.a(contentComposer);
                    f3_2.c(columnUpdater, columnPolicy, contentNode.e());
                    f3_2.c(columnUpdater, columnLocals, contentNode.g());
                    Function2 columnSetHash = contentNode.b();
                    if (columnUpdater.o() || !Intrinsics.areEqual(columnUpdater.g(), Integer.valueOf(columnHash))) {
                        columnUpdater.J(Integer.valueOf(columnHash));
                        columnUpdater.Q(Integer.valueOf(columnHash), columnSetHash);
                    }
                    columnMaterializer.g(h2_2.a(h2_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    y.i_2 columnScope = y.i_2.a;
                    // This one value sets the vertical gaps, the row's leading spacer and the
                    // long-name icon offset. Changing it moves all of them together.
                    float spacing = 8;
                    l0_2.a(t_2.i(base, s2.h_2.k(spacing)), contentComposer, 6);
                    d1.b_2.c_2 rowAlignment = longName ? alignment.k() : alignment.h();
                    contentComposer.e(693286680);
                    g0_2 rowPolicy = h0_2.a(arrangement.f(), rowAlignment, contentComposer, 0);
                    contentComposer.e(-1323940314);
                    int rowHash = q0.i_2.a(contentComposer, 0);
                    q0.s_2 rowLocals = contentComposer.G();
                    kotlin.jvm.functions.Function0<g_2> rowFactory = contentNode.a();
                    Function3<h2_2<g_2>, Composer, Integer, Unit> rowMaterializer = w1.w_2.c(base);
                    if (!(contentComposer.x() instanceof q0.e_2)) {
                        q0.i_2.c();
                    }
                    contentComposer.u();
                    if (contentComposer.o()) {
                        contentComposer.T(rowFactory);
                    } else {
                        contentComposer.I();
                    }
                    Composer rowUpdater = f3_2.a(contentComposer);
                    f3_2.c(rowUpdater, rowPolicy, contentNode.e());
                    f3_2.c(rowUpdater, rowLocals, contentNode.g());
                    Function2 rowSetHash = contentNode.b();
                    if (rowUpdater.o() || !Intrinsics.areEqual(rowUpdater.g(), Integer.valueOf(rowHash))) {
                        rowUpdater.J(Integer.valueOf(rowHash));
                        rowUpdater.Q(Integer.valueOf(rowHash), rowSetHash);
                    }
                    rowMaterializer.g(h2_2.a(h2_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    y.j0_2 rowScope = y.j0_2.a;
                    l0_2.a(t_2.v(base, s2.h_2.k(spacing)), contentComposer, 6);
                    m1.c_2 ticketPainter = b2.e_2.d(DrawableIds.ticketIcon, contentComposer, 0);
                    // The ticket icon is always 20 square. The top offset applies only to long
                    // names.
                    e_2 ticketIconModifier = longName ? t_2.r(androidx.compose.foundation.layout.q_2.m(base, 0.0f, s2.h_2.k(spacing), 0.0f, 0.0f, 13, null), s2.h_2.k(20)) : t_2.r(base, s2.h_2.k(20));
                    n1_2.a(ticketPainter, null, ticketIconModifier, 0L, contentComposer, 56, 8);
                    // Leading spacer 8, icon 20 and gap 16 put the name 44 from the row start.
                    l0_2.a(t_2.v(base, s2.h_2.k(16)), contentComposer, 6);
                    e_2 nameModifier = i0_2.b(rowScope, base, 1.0f, false, 2, null);
                    h0.v1_2 materialTheme = h0.v1_2.a;
                    int themeFlags = h0.v1_2.b;
                    e2.i0_2 nameStyle = materialTheme.c(contentComposer, themeFlags).l();
                    r3_2.b(nameText, nameModifier, AppTheme.getThemeColors(contentComposer, 0).textPrimary(), 0L, null, null, null, 0L, null, null, 0L, p2.t_2.a.b(), longName, 2, 0, null, nameStyle, contentComposer, 0, 3120, 51192);
                    contentComposer.e(1156300798);
                    // The optional icon gets the same size and offset rules as the ticket icon,
                    // but it is tinted with iconTint while the ticket icon is not.
                    if (icon != null) {
                        m1.c_2 iconPainter = b2.e_2.d(icon.intValue(), contentComposer, 0);
                        long tint = AppTheme.getThemeColors(contentComposer, 0).iconTint();
                        e_2 iconModifier = longName ? t_2.r(androidx.compose.foundation.layout.q_2.m(base, 0.0f, s2.h_2.k(spacing), 0.0f, 0.0f, 13, null), s2.h_2.k(20)) : t_2.r(base, s2.h_2.k(20));
                        n1_2.a(iconPainter, null, iconModifier, tint, contentComposer, 56, 0);
                        Unit unit = Unit.INSTANCE;
                    }
                    contentComposer.O();
                    // The same 24 serves as the row's trailing spacer and as the details column's
                    // end padding.
                    float endSpacing = 24;
                    l0_2.a(t_2.v(base, s2.h_2.k(endSpacing)), contentComposer, 6);
                    contentComposer.O();
                    contentComposer.P();
                    contentComposer.O();
                    contentComposer.O();
                    // The details column is indented 48 at the start and 24 at the end.
                    e_2 detailsModifier = androidx.compose.foundation.layout.q_2.m(base, s2.h_2.k(48), 0.0f, s2.h_2.k(endSpacing), 0.0f, 10, null);
                    contentComposer.e(-483455358);
                    g0_2 detailsPolicy = y.g_2.a(arrangement.g(), alignment.j(), contentComposer, 0);
                    contentComposer.e(-1323940314);
                    int detailsHash = q0.i_2.a(contentComposer, 0);
                    q0.s_2 detailsLocals = contentComposer.G();
                    kotlin.jvm.functions.Function0<g_2> detailsFactory = contentNode.a();
                    Function3<h2_2<g_2>, Composer, Integer, Unit> detailsMaterializer = w1.w_2.c(detailsModifier);
                    if (!(contentComposer.x() instanceof q0.e_2)) {
                        q0.i_2.c();
                    }
                    contentComposer.u();
                    if (contentComposer.o()) {
                        contentComposer.T(detailsFactory);
                    } else {
                        contentComposer.I();
                    }
                    Composer detailsUpdater = f3_2.a(contentComposer);
                    f3_2.c(detailsUpdater, detailsPolicy, contentNode.e());
                    f3_2.c(detailsUpdater, detailsLocals, contentNode.g());
                    Function2 detailsSetHash = contentNode.b();
                    if (detailsUpdater.o() || !Intrinsics.areEqual(detailsUpdater.g(), Integer.valueOf(detailsHash))) {
                        detailsUpdater.J(Integer.valueOf(detailsHash));
                        detailsUpdater.Q(Integer.valueOf(detailsHash), detailsSetHash);
                    }
                    detailsMaterializer.g(h2_2.a(h2_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    l0_2.a(t_2.i(base, s2.h_2.k(spacing)), contentComposer, 6);
                    contentComposer.e(1156301647);
                    // Only null hides the badge; an empty string is still emitted. The spacer that
                    // follows is unconditional, so without a badge two 8 gaps stack to 16.
                    if (badge != null) {
                        e2.i0_2 badgeStyle = materialTheme.c(contentComposer, themeFlags).o();
                        r3_2.b(badge, null, AppTheme.getThemeColors(contentComposer, 0).textPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, contentComposer, 0, 0, 65530);
                        Unit unit = Unit.INSTANCE;
                    }
                    contentComposer.O();
                    l0_2.a(t_2.i(base, s2.h_2.k(spacing)), contentComposer, 6);
                    contentComposer.e(1156301982);
                    // Description and subtitle are both gated on n_2.y of their text.
                    if (!n_2.y(descriptionText)) {
                        e2.i0_2 descriptionStyle = materialTheme.c(contentComposer, themeFlags).d();
                        r3_2.b(descriptionText, null, AppTheme.getThemeColors(contentComposer, 0).textSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, contentComposer, 0, 0, 65530);
                    }
                    contentComposer.O();
                    contentComposer.e(1156302299);
                    // The 4 gap appears only when a description is also shown. Otherwise the
                    // subtitle follows the 8 spacer directly.
                    if (subtitleText != null && !n_2.y(subtitleText)) {
                        contentComposer.e(1156302365);
                        if (!n_2.y(descriptionText)) {
                            l0_2.a(t_2.i(base, s2.h_2.k(4)), contentComposer, 6);
                        }
                        contentComposer.O();
                        e2.i0_2 subtitleStyle = materialTheme.c(contentComposer, themeFlags).d();
                        r3_2.b(subtitleText, null, AppTheme.getThemeColors(contentComposer, 0).textSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, contentComposer, 0, 0, 65530);
                    }
                    contentComposer.O();
                    contentComposer.e(1156302785);
                    // A non-null trailingText is resolved here on every composition. It is drawn
                    // at size 20 with an 8 gap above it.
                    if (trailingText != null) {
                        l0_2.a(t_2.i(base, s2.h_2.k(spacing)), contentComposer, 6);
                        e_2 trailingModifier = t_2.h(base, 0.0f, 1, null);
                        String trailing = TextRefKt.resolve(trailingText, contentComposer, 8);
                        e2.i0_2 trailingStyle = materialTheme.c(contentComposer, themeFlags).n();
                        long trailingSize = s2.w_2.i(20);
                        r3_2.b(trailing, trailingModifier, AppTheme.getThemeColors(contentComposer, 0).textPrimary(), trailingSize, null, null, null, 0L, null, j_2.h(j_2.b.b()), 0L, 0, false, 0, 0, null, trailingStyle, contentComposer, 3120, 0, 65008);
                        Unit unit = Unit.INSTANCE;
                    }
                    contentComposer.O();
                    // This closing gap of 12 is always present, whichever optional lines are
                    // shown.
                    l0_2.a(t_2.i(base, s2.h_2.k(12)), contentComposer, 6);
                    contentComposer.O();
                    contentComposer.P();
                    contentComposer.O();
                    contentComposer.O();
                    contentComposer.O();
                    contentComposer.P();
                    contentComposer.O();
                    contentComposer.O();
                    // isLoading controls this call. Its content comes from
                    // TicketListItemSingletons, so the loading visuals are defined there.
                    d_2.f(isLoading, null, null, null, null, TicketListItemSingletons.INSTANCE.getAnimatedVisibilityContent(), contentComposer, 196608, 30);
                    if (androidx.compose.runtime.c_2.I()) {
                        androidx.compose.runtime.c_2.T();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // onClick is the second parameter covered by changed1. Shifting right by 3 and masking
        // with 14 moves its bits 4–6 to bits 1–3, the slot of b3_2.b's first argument.
        b3_2.b(onClick, cardModifier, clickable, shape, background, 0L, null, 0.0f, interactionSource, (Function2) y0.c_2.b(restartComposer, -637705718, true, new ItemContent()), restartComposer, ((changed1 >> 3) & 14) | 0x36000000, 224);
        restartComposer.O();
        restartComposer.P();
        restartComposer.O();
        restartComposer.O();
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
        f2_2 scope = restartComposer.z();
        if (scope != null) {
            final class ItemUpdateBlock extends kotlin.jvm.internal.Lambda implements Function2 {
                ItemUpdateBlock() {
                    super(2);
                }

                public final void invoke(Composer updateComposer, int updateChanged) {
                    // The re-invocation passes the resolved values together with the original
                    // defaults. Those default bits still override the same parameters, with the
                    // same results. Only changed gets bit 0 forced; changed1 is passed through
                    // v1_2.a unchanged.
                    TicketListItemKt.ticketListItem(nameText, descriptionText, subtitleText, trailingText, itemModifier, cutouts, isEnabled, isLoading, indication, badge, icon, onClick, updateComposer, v1_2.a(changed | 1), v1_2.a(changed1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new ItemUpdateBlock());
        }
    }

    /**
     * This is a public bridge so that ItemContent and StripeUpdateBlock can reach the private
     * pastTicketStripe.
     */
    public static final void accessPastTicketStripe(Composer composer, int changed) {
        pastTicketStripe(composer, changed);
    }
}
