/*
 * Draws one ticket list item as a composable lambda. invoke unboxes the composer and flags and
 * calls renderItem. renderItem emits a Row filled and padded 20 dp. The Row holds a weighted
 * Column with a title and a subtitle, then an 18 dp spacer, then a Box padded 10 dp showing an
 * image. Each layout follows the same steps: open groups, get the measure policy, key hash and
 * locals, create or reuse the node, push updates, apply the modifier, emit children, then close in
 * reverse order.
 */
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


import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;


import kotlin.Unit;


import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;


import theme.AppTheme;

import app.resources3.ResourceIds;

import app.ui.ids.AppIds;

final class ListItemContentLambda extends Lambda implements Function2 {
    public static final ListItemContentLambda INSTANCE = new ListItemContentLambda();

    ListItemContentLambda() {
        // Arity 2 matches the Function2 call shape of composer and flags.
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderItem((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItem(Composer composer, int i) {
        // The body is skipped only when the masked flags equal 2 and composer.getSkipping() holds; any other
        // flag value renders the row in full.
        if ((i & 11) == 2 && composer.getSkipping()) {
            // Jumps past the row's group so the previously emitted nodes stay in place and the
            // group structure stays consistent.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(950827382, i, -1, "com.dormeria.lib.publictransport.tickets.ui.ComposableSingletons$PublicTransportTicketListItemKt.lambda-1.<anonymous> (PublicTransportTicketListItem.kt:175)");
            }
            // Row: text column, spacer and icon box
            Modifier.Companion companion = Modifier.Companion;
            // fillMaxSize comes before padding, so the row first takes the whole space and its
            // children are then inset 20 dp from every edge.
            Modifier rowModifier = ComposeJavaInterop.padding(SizeKt.fillMaxSize(companion, 1.0f), ComposeJavaInterop.Dp(20));
            // Opens the Row's outer group, which the final run of end calls closes.
            composer.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = arrangement.getStart();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // The Start arrangement packs children from the leading edge, and Top alignment pins
            // each child to the top of the row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash marks this position in the composition and is written into
            // the node further down.
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> rowFactory = uiNode.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Creates a fresh node during first composition, and on recomposition reuses the node
            // already at this slot.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = ComposeJavaInterop.Updater(composer);
            ComposeJavaInterop.set(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            ComposeJavaInterop.set(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 rowSetHash = uiNode.getSetCompositeKeyHash();
            // Writes the hash only on insertion or when it differs from the remembered one, so an
            // unchanged row skips the node update.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            // Applies the row modifier (full size plus 20 dp padding) to the node before its
            // children are emitted.
            rowContent.invoke(ComposeJavaInterop.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Column holding the two texts, taking the remaining width
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // Weight 1 with fill=true gives the column all width the spacer and box leave. On a
            // 360 dp row, 20 dp padding on each side leaves 320 dp, so the column gets 320 minus
            // 18 minus the box's width.
            Modifier columnModifier = rowScope.weight(companion, 1.0f, true);
            composer.startReplaceableGroup(-483455358);
            // Top arrangement with Start alignment stacks the two texts downward from the top-left
            // corner.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function0<androidx.compose.ui.node.ComposeUiNode> columnFactory = uiNode.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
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
            ComposeJavaInterop.set(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            ComposeJavaInterop.set(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 columnSetHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            columnContent.invoke(ComposeJavaInterop.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The title uses the H6 typography style and the same theme color as the subtitle.
            ComposeJavaInterop.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.listItemTitle, composer, 0), null, AppTheme.getThemeColors(composer, 0).k(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH6(), composer, 0, 0, 65530);
            // The subtitle uses the body2 style, so it renders smaller beneath the title.
            ComposeJavaInterop.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.listItemSubtitle, composer, 0), null, AppTheme.getThemeColors(composer, 0).k(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody2(), composer, 0, 0, 65530);
            // Closes the column's content group, its node and its two outer groups, in the reverse
            // of their opening order.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // An 18 dp gap between the text column and the icon box, and it counts toward the
            // width the weighted column cannot use.
            SpacerKt.Spacer(ComposeJavaInterop.width(companion, ComposeJavaInterop.Dp(18)), composer, 6);
            // Box holding the icon
            Modifier boxModifier = ComposeJavaInterop.padding(companion, ComposeJavaInterop.Dp(10));
            composer.startReplaceableGroup(733328855);
            // TopStart alignment with propagateMinConstraints false lets the image keep its own
            // size instead of being stretched to the box's minimum.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Function0<androidx.compose.ui.node.ComposeUiNode> boxFactory = uiNode.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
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
            ComposeJavaInterop.set(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
            ComposeJavaInterop.set(boxUpdater, boxLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 boxSetHash = uiNode.getSetCompositeKeyHash();
            // Same hash check as the row and column: the write happens only on insertion or when
            // the hash changed.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, boxSetHash);
            }
            boxContent.invoke(ComposeJavaInterop.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // A null content description marks the image as decorative, so accessibility services
            // announce no label for it.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(AppIds.contentLayoutId, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
            // Closes the box's content group, node and outer groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the row's content group, its node and its outer groups, matching the opens at
            // the top. A missing or extra end call would leave the composition's groups
            // unbalanced.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Ends the trace event begun above, only when tracing is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
