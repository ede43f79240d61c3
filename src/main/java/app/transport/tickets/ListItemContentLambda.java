package app.transport.tickets;

import androidx.compose.material.MaterialTheme;
import composables.ComposeJavaInterop;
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
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;

import s2.h_2;

import kotlin.Unit;

import v.v_2;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import y.i0_2;
import androidx.compose.foundation.layout.SpacerKt;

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
        // The body is skipped only when the masked flags equal 2 and composer.getSkipping() holds; any other
        // flag value renders the row in full.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Same key that lambda1 is created with, so the trace and the singleton line up.
                ComposerKt.traceEventStart(950827382, i, -1, "com.dormeria.lib.publictransport.tickets.ui.ComposableSingletons$PublicTransportTicketListItemKt.lambda-1.<anonymous> (PublicTransportTicketListItem.kt:175)");
            }
            // Row: text column, spacer and icon box
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = ComposeJavaInterop.padding(SizeKt.fillMaxSize(companion, 1.0f), ComposeJavaInterop.Dp(20));
            composer.startReplaceableGroup(693286680);
            y.b_2 arrangement = y.b_2.a;
            y.b_2.d_2 rowArrangement = arrangement.f();
            d1.b_2.a_2 alignment = d1.b_2.a;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.k(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            g_2.a_2 uiNode = g_2.u;
            Function0<g_2> rowFactory = uiNode.a();
            Function3<h2_2<g_2>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = ComposeJavaInterop.Updater(composer);
            ComposeJavaInterop.set(rowUpdater, rowPolicy, uiNode.e());
            ComposeJavaInterop.set(rowUpdater, rowLocals, uiNode.g());
            Function2 rowSetHash = uiNode.b();
            // The hash is written only when o() holds or the stored value differs, so an unchanged
            // pass leaves it alone. The column and box repeat this step.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            rowContent.invoke(ComposeJavaInterop.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Column holding the two texts, taking the remaining width
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            Modifier columnModifier = i0_2.b(rowScope, companion, 1.0f, false, 2, null);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.g(), alignment.j(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function0<g_2> columnFactory = uiNode.a();
            Function3<h2_2<g_2>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = ComposeJavaInterop.Updater(composer);
            ComposeJavaInterop.set(columnUpdater, columnPolicy, uiNode.e());
            ComposeJavaInterop.set(columnUpdater, columnLocals, uiNode.g());
            Function2 columnSetHash = uiNode.b();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            columnContent.invoke(ComposeJavaInterop.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            ComposeJavaInterop.Text(b2.i_2.a(ResourceIds.listItemTitle, composer, 0), null, AppTheme.getThemeColors(composer, 0).k(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH6(), composer, 0, 0, 65530);
            ComposeJavaInterop.Text(b2.i_2.a(ResourceIds.listItemSubtitle, composer, 0), null, AppTheme.getThemeColors(composer, 0).k(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody2(), composer, 0, 0, 65530);
            // These four calls close the column's sequence in reverse, mirroring its four opening
            // calls above; the box below repeats the same shape.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Fixed 18-unit gap before the icon; since the column takes weight 1.0, width changes
            // go to the texts, not to this gap.
            SpacerKt.Spacer(ComposeJavaInterop.width(companion, ComposeJavaInterop.Dp(18)), composer, 6);
            // Box holding the icon
            Modifier boxModifier = ComposeJavaInterop.padding(companion, ComposeJavaInterop.Dp(10));
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.m(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Function0<g_2> boxFactory = uiNode.a();
            Function3<h2_2<g_2>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = ComposeJavaInterop.Updater(composer);
            ComposeJavaInterop.set(boxUpdater, boxPolicy, uiNode.e());
            ComposeJavaInterop.set(boxUpdater, boxLocals, uiNode.g());
            Function2 boxSetHash = uiNode.b();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, boxSetHash);
            }
            boxContent.invoke(ComposeJavaInterop.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            v_2.a(b2.e_2.d(AppIds.contentLayoutId, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // These close the row's opening calls in reverse, last opened first; adding or
            // removing a nested element means keeping these counts balanced.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Guarded by the same ComposerKt.isTraceInProgress() check as the start, so a trace is ended only if
            // one was begun.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
