/*
 * Lays out the inside of the top app bar and is called by the Material bar with its RowScope. It
 * builds a Box holding a padded Row of three children: a fixed-width slot for the navigation
 * button, a weighted slot for the title, and an end-arranged Row for the caller's actions. When
 * showDivider is true, a full-width LinearProgressIndicator is also drawn at the box's bottom.
 * Each layout is written out as explicit group, node and updater calls, so every start call must
 * be closed by its matching end call in reverse order or the composer's slot table falls out of
 * step.
 */
package composables;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ContentAlpha;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;

/* compiled from: TopAppBar.kt */
final class TopAppBarBody extends Lambda implements Function3 {
    /**
     * The caller's action content, composed last in the row and given the RowScopeInstance
     * singleton.
     */
    final Function3<RowScope, Composer, Integer, Unit> actions;
    final kotlin.jvm.functions.Function0<Unit> onNavigationClick;
    final int navigationIcon;
    final int navigationIconDescription;
    /**
     * Decides whether the conditional group near the end of content draws anything.
     */
    final boolean showDivider;
    final String title;

    /**
     * The argument order differs from the field order; TopAppBar passes showDivider first and
     * title last.
     */
    TopAppBarBody(boolean showDivider, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions,
            kotlin.jvm.functions.Function0<Unit> onNavigationClick, int navigationIcon, int navigationIconDescription, String title) {
        super(3);
        this.showDivider = showDivider;
        // The unchecked cast narrows the wildcard types so the lambda can be invoked with a
        // RowScope, a Composer and an Integer.
        this.actions = (Function3<RowScope, Composer, Integer, Unit>) actions;
        this.onNavigationClick = onNavigationClick;
        this.navigationIcon = navigationIcon;
        this.navigationIconDescription = navigationIconDescription;
        this.title = title;
    }

    public final void content(RowScope $this$TopAppBar, Composer composer, int changed) {
        // Fails fast if the Material bar hands in a null receiver scope.
        Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
        // Skips when the flags report unchanged input. For example, changed = 16 gives 16 & 0x51 =
        // 16 and is skipped if the composer allows it, while 17 (force bit) or any value with 0x40
        // set, such as 80, composes again.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(984158630, changed, -1,
                        "com.dormeria.lib.compose.composables.TopAppBar.<anonymous>.<anonymous> (TopAppBar.kt:56)");
            }
            // The fields are copied into locals before the layout code; nothing below writes them.
            boolean drawDivider = showDivider;
            Function3<RowScope, Composer, Integer, Unit> rowActions = actions;
            kotlin.jvm.functions.Function0<Unit> onClick = onNavigationClick;
            int icon = navigationIcon;
            int iconDescription = navigationIconDescription;
            String titleText = title;
            // Outer box holding the row and the optional divider
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            // The outer box aligns its children to the top start and does not propagate minimum
            // constraints, so both the row and the divider are placed against that corner unless
            // they align themselves.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this position in the composition and is written to
            // the node below only when it is new or different.
            int boxKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> boxConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition the node is created from the constructor; on later passes the
            // node already at this slot is reused through useNode. Both branches must therefore
            // open the same node at the same point.
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = ComposeJavaInterop.Updater(composer);
            ComposeJavaInterop.set(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJavaInterop.set(boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 boxSetKey = nodeFactory.getSetCompositeKeyHash();
            // The key hash is remembered in the node's updater slot and applied again only while
            // inserting or when it no longer equals the remembered value.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKey)) {
                boxUpdater.updateRememberedValue(boxKey);
                boxUpdater.apply(boxKey, boxSetKey);
            }
            // Applies the modifier chain, a plain Modifier here, to the box node before its
            // children are composed.
            boxMaterializer.invoke(ComposeJavaInterop.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Used twice: as the row's padding, and subtracted from the navigation slot's width.
            float horizontalPadding = 4;
            // The row is padded with horizontalPadding (4 dp) as the first padding value and 0 as
            // the second.
            androidx.compose.ui.Modifier rowModifier = ComposeJavaInterop.padding(modifierCompanion, ComposeJavaInterop.Dp(horizontalPadding), 0.0F);
            // Row with navigation icon, title and actions
            composer.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // Children are packed from the start and aligned to the top of the row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignments.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> rowConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = ComposeJavaInterop.Updater(composer);
            ComposeJavaInterop.set(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJavaInterop.set(rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 rowSetKey = nodeFactory.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKey)) {
                rowUpdater.updateRememberedValue(rowKey);
                rowUpdater.apply(rowKey, rowSetKey);
            }
            rowMaterializer.invoke(ComposeJavaInterop.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // RowScopeInstance is a singleton, so the same scope serves the weight modifier below
            // and the actions lambda.
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // Navigation icon box
            androidx.compose.ui.Modifier navigationModifier = ComposeJavaInterop.width(
                    androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifierCompanion, 1.0f),
                    ComposeJavaInterop.Dp(ComposeJavaInterop.Dp(72) - ComposeJavaInterop.Dp(horizontalPadding)));
            // The slot above fills the row's height and is 72 - 4 = 68 dp wide; with the row's own
            // 4 dp padding added, its end lands 72 dp from the box's start. Inside it, the button
            // sits at the start and is centered vertically.
            androidx.compose.ui.Alignment navigationAlignment = alignments.getCenterStart();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy navigationPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(navigationAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int navigationKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap navigationLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> navigationConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> navigationMaterializer = LayoutKt.modifierMaterializerOf(navigationModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(navigationConstructor);
            } else {
                composer.useNode();
            }
            Composer navigationUpdater = ComposeJavaInterop.Updater(composer);
            ComposeJavaInterop.set(navigationUpdater, navigationPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJavaInterop.set(navigationUpdater, navigationLocals, nodeFactory.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 navigationSetKey = nodeFactory.getSetCompositeKeyHash();
            if (navigationUpdater.getInserting() || !Intrinsics.areEqual(navigationUpdater.rememberedValue(), navigationKey)) {
                navigationUpdater.updateRememberedValue(navigationKey);
                navigationUpdater.apply(navigationKey, navigationSetKey);
            }
            navigationMaterializer.invoke(ComposeJavaInterop.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Medium content alpha is provided to the navigation button only; the lambda key
            // 493963478 matches NavigationIconButton's trace key.
            CompositionLocalKt.CompositionLocalProvider(ContentAlphaKt.getLocalContentAlpha().provides(ContentAlpha.INSTANCE.getMedium(composer, ContentAlpha.$stable)),
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 493963478, true, new NavigationIconButton(onClick, icon, iconDescription)),
                    composer, ProvidedValue.$stable | 0x30);
            // Closes the navigation slot: the content group, the node, the key-hash group and the
            // box group, in reverse of how they were opened.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Title box taking the remaining width
            androidx.compose.ui.Modifier titleModifier = rowScope.weight(
                    androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifierCompanion, 1.0f), 1.0F, true);
            // The weight(1f, fill = true) modifier above lets the row measure the navigation slot
            // and the actions row first, then gives the title slot all the width that is left.
            androidx.compose.ui.Alignment titleAlignment = alignments.getCenterStart();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy titlePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(titleAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int titleKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> titleConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> titleMaterializer = LayoutKt.modifierMaterializerOf(titleModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleConstructor);
            } else {
                composer.useNode();
            }
            Composer titleUpdater = ComposeJavaInterop.Updater(composer);
            ComposeJavaInterop.set(titleUpdater, titlePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJavaInterop.set(titleUpdater, titleLocals, nodeFactory.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 titleSetKey = nodeFactory.getSetCompositeKeyHash();
            if (titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleKey)) {
                titleUpdater.updateRememberedValue(titleKey);
                titleUpdater.apply(titleKey, titleSetKey);
            }
            titleMaterializer.invoke(ComposeJavaInterop.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The title inherits the Material H6 text style; TitleContent then adds medium alpha
            // and TitleText draws the string.
            TextKt.ProvideTextStyle(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH6(),
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 987121598, true, new TitleContent(titleText)), composer, 48);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Row of actions
            androidx.compose.ui.Modifier actionsModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifierCompanion, 1.0f);
            // The actions row fills the bar's height, packs its children toward its end and
            // centers them vertically. Its width follows what the actions need.
            androidx.compose.foundation.layout.Arrangement.Horizontal actionsArrangement = arrangement.getEnd();
            androidx.compose.ui.Alignment.Vertical actionsAlignment = alignments.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(actionsArrangement, actionsAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int actionsKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> actionsConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> actionsMaterializer = LayoutKt.modifierMaterializerOf(actionsModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(actionsConstructor);
            } else {
                composer.useNode();
            }
            Composer actionsUpdater = ComposeJavaInterop.Updater(composer);
            ComposeJavaInterop.set(actionsUpdater, actionsPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJavaInterop.set(actionsUpdater, actionsLocals, nodeFactory.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 actionsSetKey = nodeFactory.getSetCompositeKeyHash();
            if (actionsUpdater.getInserting() || !Intrinsics.areEqual(actionsUpdater.rememberedValue(), actionsKey)) {
                actionsUpdater.updateRememberedValue(actionsKey);
                actionsUpdater.apply(actionsKey, actionsSetKey);
            }
            actionsMaterializer.invoke(ComposeJavaInterop.SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Composes the caller's actions as children of the actions row, handing them the
            // RowScopeInstance singleton.
            rowActions.invoke(rowScope, composer, 6);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // These four calls close the outer row, after the actions row's own four calls above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The divider gets its own replaceable group, so toggling showDivider inserts or
            // removes only this content without shifting the surrounding slots.
            composer.startReplaceableGroup(-143418220);
            if (drawDivider) {
                // When drawn, the indicator spans the box's full width and is aligned to its
                // bottom center. Because a Box stacks its children, it overlaps the row instead of
                // adding height.
                ComposeJavaInterop.LinearProgressIndicator(boxScope.align(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f),
                        alignments.getBottomCenter()), 0L, 0L, 0, composer, 0, 14);
            }
            composer.endReplaceableGroup();
            // Closes the content group, node, key-hash group and box group of the outer box opened
            // at the top of the method.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Entry point used by the Material bar; unboxes the flags and returns Unit.
        content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
