/*
 * Lays out one list row as a column: a ListItem built from the main text, optional secondary text,
 * an icon and optional trailing content, followed by a thin light-gray divider. Before it places
 * the divider, isSingleLine measures each text in body2 style against the width the row leaves for
 * text, and the divider's top padding depends on whether any text wraps. Change flags for each
 * parameter let the whole row be skipped, and a restart block lets the composer re-run it alone.
 */
package search.ui;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposerKt;
import composables.ComposeJavaInterop;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.list.ListItemKt;
import app.ui.ext.NumberKt;

import androidx.compose.material.DividerKt;
import androidx.compose.material.TextKt;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.ColumnKt;

public final class ListItemWithDividerKt {
    /**
     * Column holding a ListItem followed by a divider that starts 72 dp from the start edge.
     * Defaults bits 1, 2, 4, 8 and 16 mark mainText through trailingContent as omitted. Only
     * modifier and trailingContent get replacements, Modifier.Companion and null.
     */
    public static final void ListItemWithDivider(String mainText, String secondaryText, int icon, Modifier modifier, Function2<? super Composer, ? super Integer, Unit> trailingContent, Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags, and each parameter owns a three-bit slot: 14, 112,
        // 896, 7168 and 57344 for the five parameters in order. Where the caller left a slot
        // empty, the composer compares the value and writes the slot's low bit for unchanged or
        // the next bit for changed, for example 2 or 4 for mainText and 16 or 32 for
        // secondaryText. An omitted parameter gets both bits: 6, 48, 384, 3072 or 24576.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-654063368);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(mainText) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(secondaryText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(icon) ? 256 : 128;
        }
        // Only the default bit is kept at this point. The replacement values are applied later,
        // inside the branch that composes, so a skipped call leaves actualModifier and
        // actualTrailing as they were passed.
        int modifierDefault = defaults & 8;
        Modifier actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        int trailingDefault = defaults & 16;
        Function2<? super Composer, ? super Integer, Unit> actualTrailing = trailingContent;
        if (trailingDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.changedInstance(trailingContent) ? 16384 : 8192;
        }
        // 46811 tests bit 1 and, in every slot, the unchanged bit and the top bit. The result
        // equals 9362 only when all five slots read unchanged (2 + 16 + 128 + 1024 + 8192) and bit
        // 1 and every top bit are clear. An omitted parameter's pattern includes the unchanged
        // bit, so omission alone does not force the body to run.
        if ((46811 & dirty) != 9362 || !restartComposer.getSkipping()) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (trailingDefault != 0) {
                actualTrailing = null;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-654063368, dirty, -1, "com.example.feature.ride.creation.search.ui.components.ListItemWithDivider (ListItemWithDivider.kt:29)");
            }
            // Opens the groups of an inline Column with top arrangement and start alignment. These
            // groups, the node started below and the inner content group are closed in reverse
            // order after the divider, so any added or moved call must keep each start matched
            // with its end.
            restartComposer.startReplaceableGroup(-483455358);
            androidx.compose.ui.Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> factory = node.getConstructor();
            // The column is materialized with the bare Modifier.Companion; the caller's modifier
            // goes to ListItem, not to the column.
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(companion);
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first insertion a new layout node is built from the factory; later compositions
            // reuse the existing node.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeJavaInterop.Updater(restartComposer);
            ComposeJavaInterop.set(updater, measurePolicy, node.getSetMeasurePolicy());
            ComposeJavaInterop.set(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // Writes the composite key hash into the node only on insertion or when it differs
            // from the remembered value, so an unchanged composition does no node update here.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(ComposeJavaInterop.SkippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // Draws secondaryText with every other Text parameter at its default. When
            // (textChanged & 11) == 2 and the composer is skipping, the text is not redrawn.
            final class SecondaryText extends Lambda implements Function2 {
                SecondaryText() {
                    super(2);
                }

                public final void content(Composer textComposer, int textChanged) {
                    if ((textChanged & 11) == 2 && textComposer.getSkipping()) {
                        textComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-9945892, textChanged, -1, "com.example.feature.ride.creation.search.ui.components.ListItemWithDivider.<anonymous>.<anonymous>.<anonymous> (ListItemWithDivider.kt:34)");
                        }
                        ComposeJavaInterop.Text(secondaryText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textComposer, 0, 0, 131070);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Without secondaryText, ListItem receives null for its secondary slot rather than an
            // empty text.
            androidx.compose.runtime.internal.ComposableLambda secondaryContent = secondaryText != null ? androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -9945892, true, new SecondaryText()) : null;
            Integer iconValue = icon;
            // Has the same shape as SecondaryText but draws mainText.
            final class MainText extends Lambda implements Function2 {
                MainText() {
                    super(2);
                }

                public final void content(Composer textComposer, int textChanged) {
                    if ((textChanged & 11) == 2 && textComposer.getSkipping()) {
                        textComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-668580527, textChanged, -1, "com.example.feature.ride.creation.search.ui.components.ListItemWithDivider.<anonymous>.<anonymous> (ListItemWithDivider.kt:33)");
                        }
                        ComposeJavaInterop.Text(mainText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textComposer, 0, 0, 131070);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Unlike the secondary content, the main content is always created.
            androidx.compose.runtime.internal.ComposableLambda mainContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -668580527, true, new MainText());
            // shiftedDirty moves every slot down by 3 bits. This puts secondaryText's slot (112)
            // into the first-slot position (14), which the secondary measurement below uses.
            int shiftedDirty = dirty >> 3;
            // The flags for ListItem follow its argument order. dirty >> 9 & 14 moves the modifier
            // slot (7168) into the first slot, so 1024 becomes 2. shiftedDirty & 112 moves the
            // icon slot (896) into the second slot, so 128 becomes 16. 57344 & dirty keeps
            // trailingContent's slot fifth, matching its fifth position.
            ListItemKt.ListItem(actualModifier, iconValue, (Function2) secondaryContent, true, actualTrailing, (Function2) mainContent, restartComposer, dirty >> 9 & 14 | 199680 | shiftedDirty & 112 | 57344 & dirty, 0);
            // mainText is measured with its own slot bits (dirty & 14); trailing content counts
            // only when actualTrailing is non-null.
            boolean mainSingleLine = isSingleLine(mainText, actualTrailing != null, restartComposer, dirty & 14);
            // The secondary measurement runs only for non-null secondaryText, so it sits in its
            // own replaceable group that is opened and closed either way.
            restartComposer.startReplaceableGroup(-87960567);
            Boolean secondarySingleLine = secondaryText != null ? Boolean.valueOf(isSingleLine(secondaryText, actualTrailing != null, restartComposer, shiftedDirty & 14)) : null;
            restartComposer.endReplaceableGroup();
            // This is true when there is no secondary text (secondarySingleLine is null) or when
            // it fits on one line; it is false only when the text was measured and wraps.
            boolean secondaryNotWrapped = !Intrinsics.areEqual(secondarySingleLine, Boolean.FALSE);
            // The divider gets extra top spacing once any of the texts wraps.
            float dividerTopPadding = ComposeJavaInterop.Dp(mainSingleLine && secondaryNotWrapped ? 0 : 12);
            // Draws the divider 0.5 dp thick in light gray, with dividerTopPadding above it.
            ComposeJavaInterop.Divider(ComposeJavaInterop.padding(companion, ComposeJavaInterop.Dp(72), dividerTopPadding, 0.0f, 0.0f), ComposeJavaInterop.getLightGray(Color.Companion), ComposeJavaInterop.Dp(0.5f), 0.0f, restartComposer, 432, 8);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When the composer returns a scope, registers a block that calls this function again with
        // the same texts and icon, the resolved modifier and trailing content, changed | 1 passed
        // through updateChangedFlags, and the original defaults mask, so a restart applies any
        // default replacement again.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            Modifier finalModifier = actualModifier;
            Function2<? super Composer, ? super Integer, Unit> finalTrailing = actualTrailing;
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void content(Composer scopeComposer, int scopeChanged) {
                    ListItemWithDividerKt.ListItemWithDivider(mainText, secondaryText, icon, finalModifier, finalTrailing, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new RestartBlock());
        }
    }

    // Measures the text against the screen width left after the fixed start space and, if present, the trailing content.
    private static final boolean isSingleLine(String text, boolean hasTrailingContent, Composer composer, int changed) {
        // Opens a group that composer.endReplaceableGroup() closes just before returning; both must stay in place.
        composer.startReplaceableGroup(24244819);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(24244819, changed, -1, "com.example.feature.ride.creation.search.ui.components.isSingleLine (ListItemWithDivider.kt:56)");
        }
        // The width comes from the local Configuration's screenWidthDp, so the measurement follows
        // the whole screen width, not the row's laid-out size.
        Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // The fixed start space is 24 dp + 64 dp = 88 dp.
        float startWidth = ComposeJavaInterop.Dp(ComposeJavaInterop.Dp(24) + ComposeJavaInterop.Dp(64));
        boolean singleLine = false;
        // Adds 50 dp when trailing content is present, giving 88 + 50 = 138 dp. On a 360 dp screen
        // the text may then take 360 − 138 = 222 dp, which NumberKt.dpToPixels converts to the
        // maximum pixel width; the minimum width is 0 and the height is unbounded.
        float reservedWidth = ComposeJavaInterop.Dp(startWidth + ComposeJavaInterop.Dp(hasTrailingContent ? (float) 50 : 0));
        // singleLine becomes true only when getLineCount() of the measured result equals 1; any other count
        // counts as wrapped.
        if (ComposeJavaInterop.Paragraph(text, androidx.compose.material.MaterialTheme.INSTANCE.getTypography(composer, androidx.compose.material.MaterialTheme.$stable).getBody2(), androidx.compose.ui.unit.ConstraintsKt.Constraints(0, (int) NumberKt.dpToPixels(Float.valueOf(configuration.screenWidthDp - reservedWidth)), 0, androidx.compose.ui.unit.Constraints.Infinity), composer.consume(CompositionLocalsKt.getLocalDensity()), composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver())).getLineCount() == 1) {
            singleLine = true;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return singleLine;
    }
}
