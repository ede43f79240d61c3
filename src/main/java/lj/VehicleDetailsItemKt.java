/*
 * Lays out one detail entry as a Row: an icon drawn with the theme's primary icon colour, a 32 dp
 * gap, and a full-width Column. The Column holds the title in body1 and, when a subtitle is given,
 * an 8 dp gap and the subtitle in body2 in the secondary text colour. The whole row carries a
 * semantics content description, set to the empty string when none is passed. Row and Column are
 * inlined layout calls: each creates or reuses a layout node, sets its measure policy, composition
 * locals and key hash, then emits children between matching start and end calls.
 */
package lj;

import composables.ComposeJavaInterop;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import theme.AppTheme;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.node.ComposeUiNode;

public final class VehicleDetailsItemKt {
    public static final void VehicleDetailsItem(String title, int icon, Modifier modifier, String subtitle, String contentDescription, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Composer restartComposer = composer.startRestartGroup(-2024667938);
        // There are five three-bit slots: title 0xe, icon 0x70, modifier 0x380, subtitle 0x1c00
        // and description 0xe000. Defaults bits 4, 8 and 16 mark the modifier, subtitle and
        // description as omitted. Defaults bits 1 and 2 only mark their slots static (6 and 0x30).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(icon) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int subtitleDefault = defaults & 8;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
            currentSubtitle = subtitle;
        } else if ((changed & 0x1c00) == 0) {
            currentSubtitle = subtitle;
            dirty |= restartComposer.changed(subtitle) ? 2048 : 1024;
        } else {
            currentSubtitle = subtitle;
        }
        int descriptionDefault = defaults & 0x10;
        String currentContentDescription;
        if (descriptionDefault != 0) {
            dirty |= 0x6000;
            currentContentDescription = contentDescription;
        } else if ((changed & 0xe000) == 0) {
            currentContentDescription = contentDescription;
            dirty |= restartComposer.changed(contentDescription) ? 16384 : 8192;
        } else {
            currentContentDescription = contentDescription;
        }
        // 9362 is 2|16|128|1024|8192, meaning every slot is same. The mask keeps each slot's same
        // bit and top bit and drops its different bit, so static slots match as well. Any
        // different slot or the force bit sends control into the body.
        if ((0xb6db & dirty) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Omitted parameters become Modifier, null and null only on a run that composes. The
            // restart lambda forwards the same defaults mask, so they are replaced again on every
            // rerun.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (descriptionDefault != 0) {
                currentContentDescription = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2024667938, dirty, -1,
                        "com.dormeria.feature.vehicle.details.ui.components.VehicleDetailsItem (VehicleDetailsItem.kt:29)");
            }
            restartComposer.startReplaceableGroup(-458117270);
            // This is true only when the description slot is exactly different (0x4000). Same
            // (0x2000), or static (0x6000, set when the description is defaulted), reuses the
            // lambda remembered earlier, which already captured that value.
            int descriptionChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object semanticsSlot = restartComposer.rememberedValue();
            if (descriptionChanged != 0 || semanticsSlot == Composer.Companion.getEmpty()) {
                String description = currentContentDescription;
                // Sets the content description, empty when none is given
                final class ContentDescriptionSemantics extends Lambda implements Function1 {
                    ContentDescriptionSemantics() {
                        super(1);
                    }

                    public final void apply(SemanticsPropertyReceiver $this$semantics) {
                        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                        String value = description;
                        SemanticsPropertiesKt.setContentDescription($this$semantics, value == null ? "" : value);
                    }

                    @Override
                    public Object invoke(Object o) {
                        apply((SemanticsPropertyReceiver) o);
                        return Unit.INSTANCE;
                    }
                }
                semanticsSlot = new ContentDescriptionSemantics();
                restartComposer.updateRememberedValue(semanticsSlot);
            }
            Function1 semantics = (Function1) semanticsSlot;
            restartComposer.endReplaceableGroup();
            // The semantics go on the row's own modifier with mergeDescendants false, so the
            // description belongs to the row node itself.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(currentModifier, false, semantics);
            restartComposer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
            Alignment.Companion alignments = Alignment.Companion;
            // Start arrangement with top alignment places children left to right and aligns them
            // to the row's top. When the column grows to two lines, the icon stays at the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignments.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(semanticsModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // Inserting means this is the first composition at this position, so a node is
            // created. Otherwise the existing node is reused and only updated below.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = ComposeJavaInterop.Updater(restartComposer);
            ComposeJavaInterop.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJavaInterop.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written to the node only on insert or when it differs from the
            // remembered one, which avoids a write on every recomposition.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            // Applies the row's modifier chain, including the semantics, to the node before the
            // children are emitted.
            rowContent.invoke(ComposeJavaInterop.SkippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // dirty >> 3 & 0xe moves the icon slot (bits 4 to 6) into painterResource's first
            // slot. For example, a same icon, 16, becomes 2.
            ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(icon, restartComposer, dirty >> 3 & 0xe), null, null,
                    AppTheme.getColors(restartComposer, 0).getIconPrimary(), restartComposer, 56, 4);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(ComposeJavaInterop.width(modifierCompanion, ComposeJavaInterop.Dp(32)), restartComposer, 6);
            // The column is measured after the icon and spacer, so filling the maximum width takes
            // only what remains of the row.
            Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            restartComposer.startReplaceableGroup(-483455358);
            // Top arrangement with start alignment stacks the texts downward, aligned to the start
            // edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = ComposeJavaInterop.Updater(restartComposer);
            ComposeJavaInterop.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeJavaInterop.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            columnContent.invoke(ComposeJavaInterop.SkippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // dirty & 0xe hands the title's slot straight to Text, whose first argument is also
            // the text.
            ComposeJavaInterop.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.getTypography(restartComposer, themeStable).getBody1(), restartComposer, dirty & 0xe, 0, 65534);
            // Wrapping the optional subtitle in its own group keeps the composer's slots aligned
            // when the subtitle appears or disappears between compositions.
            restartComposer.startReplaceableGroup(-2147409311);
            // A null subtitle, including the defaulted case, shows neither the 8 dp gap nor the
            // second text.
            if (currentSubtitle != null) {
                SpacerKt.Spacer(ComposeJavaInterop.height(modifierCompanion, ComposeJavaInterop.Dp(8)), restartComposer, 6);
                TextStyle subtitleStyle = theme.getTypography(restartComposer, themeStable).getBody2();
                // dirty >> 9 & 0xe moves the subtitle slot (bits 10 to 12) down to bits 1 to 3.
                // For example, a different subtitle, 2048, becomes 4.
                ComposeJavaInterop.Text(currentSubtitle, null, AppTheme.getColors(restartComposer, 0).getTextSecondary(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, restartComposer,
                        dirty >> 9 & 0xe, 0, 65530);
            }
            // The ends run in reverse of the starts: subtitle group, column content, column node,
            // the column's two layout groups, row content, row node, and the row's two layout
            // groups. A missing or extra end leaves the composer's groups unbalanced.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            String finalSubtitle = currentSubtitle;
            String finalContentDescription = currentContentDescription;
            // Captures the resolved modifier, subtitle and description but passes the original
            // defaults mask, so on the forced rerun the defaulted values are substituted again.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer composer2, int i) {
                    VehicleDetailsItemKt.VehicleDetailsItem(title, icon, finalModifier, finalSubtitle,
                            finalContentDescription, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
