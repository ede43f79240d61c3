package app.transport.tickets;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import h0.r3_2;
import h0.v1_2;

import q0.f3_2;
import q0.h2_2;
import q0.i_2;
import q0.s_2;

import s2.h_2;

import kotlin.Unit;

import v.v_2;

import w1.g0_2;
import w1.w_2;

import y.h0_2;
import y.i0_2;
import y.l0_2;

import y1.g_2;

import theme.AppTheme;

import app.resources3.ResourceIds;

import app.ui.ids.AppIds;

/**
 * Content of lambda1: one full-width row holding a weighted text column, a fixed spacer and an
 * icon box. It keeps no state, so the single INSTANCE is shared.
 */
final class ListItemContentLambda extends Lambda implements Function2 {
    public static final ListItemContentLambda INSTANCE = new ListItemContentLambda();

    ListItemContentLambda() {
        super(2);
    }

    /**
     * The second argument arrives boxed; a value that isn't a Number throws ClassCastException
     * before anything renders.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        renderItem((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItem(Composer composer, int i) {
        // The body is skipped only when the masked flags equal 2 and composer.v() holds; any other
        // flag value renders the row in full.
        if ((i & 11) == 2 && composer.v()) {
            composer.C();
        } else {
            if (ComposerKt.I()) {
                // Same key that lambda1 is created with, so the trace and the singleton line up.
                ComposerKt.traceEventStart(950827382, i, -1, "com.dormeria.lib.publictransport.tickets.ui.ComposableSingletons$PublicTransportTicketListItemKt.lambda-1.<anonymous> (PublicTransportTicketListItem.kt:175)");
            }
            // Row: text column, spacer and icon box
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.i(SizeKt.f(companion, 0.0f, 1, null), h_2.k(20));
            composer.e(693286680);
            y.b_2 arrangement = y.b_2.a;
            y.b_2.d_2 rowArrangement = arrangement.f();
            d1.b_2.a_2 alignment = d1.b_2.a;
            g0_2 rowPolicy = h0_2.a(rowArrangement, alignment.k(), composer, 0);
            composer.e(-1323940314);
            int rowHash = i_2.a(composer, 0);
            s_2 rowLocals = composer.G();
            g_2.a_2 uiNode = g_2.u;
            Function0<g_2> rowFactory = uiNode.a();
            Function3<h2_2<g_2>, Composer, Integer, Unit> rowContent = w_2.c(rowModifier);
            if (!(composer.x() instanceof q0.e_2)) {
                i_2.c();
            }
            composer.u();
            if (composer.o()) {
                composer.T(rowFactory);
            } else {
                composer.I();
            }
            Composer rowUpdater = f3_2.a(composer);
            f3_2.c(rowUpdater, rowPolicy, uiNode.e());
            f3_2.c(rowUpdater, rowLocals, uiNode.g());
            Function2 rowSetHash = uiNode.b();
            // The hash is written only when o() holds or the stored value differs, so an unchanged
            // pass leaves it alone. The column and box repeat this step.
            if (rowUpdater.o() || !Intrinsics.areEqual(rowUpdater.g(), rowHash)) {
                rowUpdater.J(rowHash);
                rowUpdater.Q(rowHash, rowSetHash);
            }
            rowContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // Column holding the two texts, taking the remaining width
            y.j0_2 rowScope = y.j0_2.a;
            Modifier columnModifier = i0_2.b(rowScope, companion, 1.0f, false, 2, null);
            composer.e(-483455358);
            g0_2 columnPolicy = y.g_2.a(arrangement.g(), alignment.j(), composer, 0);
            composer.e(-1323940314);
            int columnHash = i_2.a(composer, 0);
            s_2 columnLocals = composer.G();
            Function0<g_2> columnFactory = uiNode.a();
            Function3<h2_2<g_2>, Composer, Integer, Unit> columnContent = w_2.c(columnModifier);
            if (!(composer.x() instanceof q0.e_2)) {
                i_2.c();
            }
            composer.u();
            if (composer.o()) {
                composer.T(columnFactory);
            } else {
                composer.I();
            }
            Composer columnUpdater = f3_2.a(composer);
            f3_2.c(columnUpdater, columnPolicy, uiNode.e());
            f3_2.c(columnUpdater, columnLocals, uiNode.g());
            Function2 columnSetHash = uiNode.b();
            if (columnUpdater.o() || !Intrinsics.areEqual(columnUpdater.g(), columnHash)) {
                columnUpdater.J(columnHash);
                columnUpdater.Q(columnHash, columnSetHash);
            }
            columnContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            y.i_2 columnScope = y.i_2.a;
            r3_2.b(b2.i_2.a(ResourceIds.listItemTitle, composer, 0), null, AppTheme.getThemeColors(composer, 0).k(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, v1_2.a.c(composer, v1_2.b).l(), composer, 0, 0, 65530);
            r3_2.b(b2.i_2.a(ResourceIds.listItemSubtitle, composer, 0), null, AppTheme.getThemeColors(composer, 0).k(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, v1_2.a.c(composer, v1_2.b).d(), composer, 0, 0, 65530);
            // These four calls close the column's sequence in reverse, mirroring its four opening
            // calls above; the box below repeats the same shape.
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            // Fixed 18-unit gap before the icon; since the column takes weight 1.0, width changes
            // go to the texts, not to this gap.
            l0_2.a(SizeKt.v(companion, h_2.k(18)), composer, 6);
            // Box holding the icon
            Modifier boxModifier = PaddingKt.i(companion, h_2.k(10));
            composer.e(733328855);
            g0_2 boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.m(), false, composer, 0);
            composer.e(-1323940314);
            int boxHash = i_2.a(composer, 0);
            s_2 boxLocals = composer.G();
            Function0<g_2> boxFactory = uiNode.a();
            Function3<h2_2<g_2>, Composer, Integer, Unit> boxContent = w_2.c(boxModifier);
            if (!(composer.x() instanceof q0.e_2)) {
                i_2.c();
            }
            composer.u();
            if (composer.o()) {
                composer.T(boxFactory);
            } else {
                composer.I();
            }
            Composer boxUpdater = f3_2.a(composer);
            f3_2.c(boxUpdater, boxPolicy, uiNode.e());
            f3_2.c(boxUpdater, boxLocals, uiNode.g());
            Function2 boxSetHash = uiNode.b();
            if (boxUpdater.o() || !Intrinsics.areEqual(boxUpdater.g(), boxHash)) {
                boxUpdater.J(boxHash);
                boxUpdater.Q(boxHash, boxSetHash);
            }
            boxContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            v_2.a(b2.e_2.d(AppIds.contentLayoutId, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            // These close the row's opening calls in reverse, last opened first; adding or
            // removing a nested element means keeping these counts balanced.
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            // Guarded by the same ComposerKt.I() check as the start, so a trace is ended only if
            // one was begun.
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
    }
}
