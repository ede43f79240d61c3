/*
 * Draws the prebooking part of the booking sheet in Compose. It is a column filled with the theme
 * background, holding a date row, a time row and, when a RideSeriesContent is given, a series row
 * with a switch plus an animated detail line. renderOption lays out one 48 dp clickable row of
 * icon, spacer, text, a weighted spacer and optional trailing content. Every tap is reported by
 * passing a BookingSheetEvent to the single onClick callback: DateClicked, TimeClicked,
 * SeriesEnabled with the negated current flag, or SeriesDatesSelectionClicked. Both functions
 * track changed inputs in packed bit flags so unchanged work can be skipped, and both register
 * themselves to be re-run with the same arguments.
 */
package app.dates;

import androidx.compose.foundation.layout.SpacerKt;
import composables.ComposeJavaInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.booking.RideSeriesContent;

import app.resources2.DimenIds;

import app.di4.DrawableIds;

import app.resources3.ResourceIds;

import composables.SwitchKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityKt;

import textref.compose.TextRefKt;

import theme.AppTheme;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;

public final class PrebookingTimeSelectionContentKt {
    /**
     * changed carries three bits per parameter, in the order iconRes, text, onClick, content. mask
     * has one bit per parameter left at its default; only its low four bits are read, and bit 8
     * makes content null.
     */
    private static final void renderOption(int iconRes, String text, Function0<Unit> onClick, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int mask) {
        Composer $composer2 = composer.startRestartGroup(138563106);
        int $dirty = changed;
        // Each parameter's slot is filled one of three ways. A defaulted parameter writes 6, whose
        // low two bits equal the same-value code 2. A slot the caller already filled is kept.
        // Otherwise the composer compares the value and stores 4 when it differs or 2 when it
        // matches. The slots are bits 0 to 2 for iconRes, 3 to 5 for text, 6 to 8 for onClick and
        // 9 to 11 for content.
        if ((mask & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 14) == 0) {
            $dirty |= $composer2.changed(iconRes) ? 4 : 2;
        }
        if ((mask & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= $composer2.changed(text) ? 32 : 16;
        }
        if ((mask & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            // onClick and content are compared with changedInstance, so a new lambda object counts
            // as changed even if it behaves the same.
            $dirty |= $composer2.changedInstance(onClick) ? 256 : 128;
        }
        if ((mask & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 2048 : 1024;
        }
        Function2 content2 = content;
        // Skips the body when no input changed and the composer allows skipping
        if (($dirty & 5851) != 1170 || !$composer2.getSkipping()) {
            // Skip test worked through: with all four slots at 2, the masked value is 2 + 16 + 128
            // + 1024 = 1170 and the body is skipped. If text differs, its slot holds 32, which the
            // mask 5851 drops, giving 1154, so the row is redrawn. Here content is also reset to
            // null when mask bit 8 is set.
            content2 = (mask & 8) != 0 ? null : content;
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is recording and is paired with traceEventEnd at
                // the end of the body.
                ComposerKt.traceEventStart(138563106, $dirty, -1, "com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.Option (PrebookingTimeSelectionContent.kt:92)");
            }
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The row is fixed at 48 dp high, and the whole row, not just the icon or the text, is
            // clickable and calls onClick.
            androidx.compose.ui.Modifier modifier = ComposeJavaInterop.clickable(ComposeJavaInterop.height(companion, ComposeJavaInterop.Dp(48)), true, null, null, onClick);
            androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            $composer2.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, $composer2, 48);
            $composer2.startReplaceableGroup(-1323940314);
            // The composite key hash is written to the node further down only when inserting or
            // when it differs from the remembered value, avoiding a redundant write on each
            // recomposition.
            int groupKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 modifierContent = LayoutKt.modifierMaterializerOf(modifier);

            // invalidApplier reports an error when the composer's applier is not a Compose
            // Applier, before any node work begins.
            if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // On first composition a new layout node is created from the constructor factory; on
            // recomposition the existing node is reused. In both cases the setters below refresh
            // its measure policy and composition locals.
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            Composer updater = ComposeJavaInterop.Updater($composer2);
            ComposeJavaInterop.set(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJavaInterop.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKey = nodeCompanion.getSetCompositeKeyHash();
            if ((updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), groupKey))) {
                updater.updateRememberedValue(groupKey);
                updater.apply(groupKey, setKey);
            }
            // Applies the row modifier to the node after it is created or reused and before the
            // children are emitted.
            modifierContent.invoke(ComposeJavaInterop.SkippableUpdater($composer2), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // The icon is tinted with the theme foreground colour, and $dirty & 14 hands the
            // iconRes change bits to painterResource.
            ComposeJavaInterop.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, $composer2, $dirty & 14), null, null, AppTheme.getColors($composer2, 0).getForeground(), $composer2, 56, 4);
            // A 16 dp start padding puts a fixed gap between the icon and the text.
            SpacerKt.Spacer(ComposeJavaInterop.padding(companion, ComposeJavaInterop.Dp(16), 0, 0, 0), $composer2, 6);
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBody2();
            // ($dirty >> 3) & 14 moves text's change bits from slot 1 down to slot 0, where Text
            // reads the flags of its first argument; for example, a text slot of 16 becomes 2.
            ComposeJavaInterop.Text(text, null, AppTheme.getColors($composer2, 0).getForeground(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle, $composer2, ($dirty >> 3) & 14, 0, 65530);
            // The weight-1 spacer with fill set to true pushes the trailing content to the end of
            // the row.
            SpacerKt.Spacer(rowScope.weight(companion, 1.0f, true), $composer2, 0);
            $composer2.startReplaceableGroup(759616997);
            // ($dirty >> 9) & 14 hands content its own slot, so 1024 becomes 2.
            if (content2 != null) {
                content2.invoke($composer2, ($dirty >> 9) & 14);
            }
            // The ends close the groups in reverse order of their starts, with the node closed in
            // between; dropping or reordering one leaves the composer's groups unbalanced.
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // With nothing changed, the composer jumps past this group and keeps the row emitted
            // before.
            $composer2.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the lambda lets the runtime re-run renderOption
        // alone with the same arguments and the same mask.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // content2 equals content unless mask bit 8 turned it into null, and it is captured
            // for the re-run.
            final Function2 finalContent = content2;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int ignored) {
                    // updateChangedFlags(changed | 1) sets bit 0 of the caller's flags before they
                    // are reused for the re-run.
                    PrebookingTimeSelectionContentKt.renderOption(iconRes, text, onClick, finalContent, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
                }
            });
        }
    }

    /**
     * changed carries three bits per parameter in the order timeText, dateText, rideSeriesContent,
     * onClick, so onClick's bits are 9 to 11 (mask 7168). A null rideSeriesContent drops the whole
     * series section.
     */
    public static final void PrebookingTimeSelectionContent(String timeText, String dateText, RideSeriesContent rideSeriesContent, Function1<? super BookingSheetEvent, Unit> onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(timeText, "timeText");
        Intrinsics.checkNotNullParameter(dateText, "dateText");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = composer.startRestartGroup(1648311392);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1648311392, changed, -1, "com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.PrebookingTimeSelectionContent (PrebookingTimeSelectionContent.kt:41)");
        }
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        // The column paints the theme background in a rectangle shape and stacks its children from
        // the top, aligned to the start.
        androidx.compose.ui.Modifier modifier = ComposeJavaInterop.background(companion, AppTheme.getColors($composer2, 0).getBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        $composer2.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        int groupKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 nodeFactory = nodeCompanion.getConstructor();
        Function3 modifierContent = LayoutKt.modifierMaterializerOf(modifier);

        if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(nodeFactory);
        } else {
            $composer2.useNode();
        }
        Composer updater = ComposeJavaInterop.Updater($composer2);
        ComposeJavaInterop.set(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeJavaInterop.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setKey = nodeCompanion.getSetCompositeKeyHash();
        if ((updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), groupKey))) {
            updater.updateRememberedValue(groupKey);
            updater.apply(groupKey, setKey);
        }
        modifierContent.invoke(ComposeJavaInterop.SkippableUpdater($composer2), $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        int dateIcon = DimenIds.dateIcon;
        $composer2.startReplaceableGroup(1352652801);
        // The click lambdas are only recreated when onClick changed
        boolean dateChanged = (((changed & 7168) ^ 3072) > 2048 && $composer2.changed(onClick)) || (changed & 3072) == 2048;
        // Worked through the onClick slot: 0 (unknown) gives 0 ^ 3072 = 3072 > 2048, so the
        // composer compares onClick. 2048 (changed) fails that test but matches the second one and
        // forces a new lambda. 1024 (same) gives 2048, which is not above 2048, and 1024 & 3072 is
        // not 2048, so the remembered lambda is reused.
        Object dateClick = $composer2.rememberedValue();
        // A fresh lambda is also built on first composition, while the slot still holds the empty
        // marker.
        if (dateChanged || dateClick == Composer.Companion.getEmpty()) {
            dateClick = new Function0() {
                @Override
                public Object invoke() {
                    onClick.invoke(BookingSheetEvent.DateClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            };
            $composer2.updateRememberedValue(dateClick);
        }
        Function0 onDateClick = (Function0) dateClick;
        $composer2.endReplaceableGroup();
        // dateText sits in slot 1 here and text sits in slot 1 in renderOption, so changed & 112
        // passes its flags straight through. Mask 8 leaves content at its default of null.
        renderOption(dateIcon, dateText, onDateClick, null, $composer2, changed & 112, 8);
        int timeIcon = DimenIds.timeIcon;
        $composer2.startReplaceableGroup(1352652973);
        // Applies the same decision as the date lambda, in its own group so each row keeps its own
        // remembered handler.
        boolean timeChanged = (((changed & 7168) ^ 3072) > 2048 && $composer2.changed(onClick)) || (changed & 3072) == 2048;
        Object timeClick = $composer2.rememberedValue();
        if (timeChanged || timeClick == Composer.Companion.getEmpty()) {
            timeClick = new Function0() {
                @Override
                public Object invoke() {
                    onClick.invoke(BookingSheetEvent.TimeClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            };
            $composer2.updateRememberedValue(timeClick);
        }
        Function0 onTimeClick = (Function0) timeClick;
        $composer2.endReplaceableGroup();
        final RideSeriesContent seriesContent = rideSeriesContent;
        // timeText is slot 0 here but text is slot 1 in renderOption, so (changed << 3) & 112
        // shifts its bits up by one slot; for example, 2 becomes 16.
        renderOption(timeIcon, timeText, onTimeClick, null, $composer2, (changed << 3) & 112, 8);
        // This group keeps the slot layout stable whether or not the series section is emitted.
        $composer2.startReplaceableGroup(-1067294397);
        if (seriesContent != null) {
            // This handler is built on each composition instead of being remembered. It reads
            // isUserEnabled at tap time and sends SeriesEnabled with the opposite value, so a
            // series shown as on sends SeriesEnabled(false).
            Function0 onSeriesClick = new Function0() {
                @Override
                public Object invoke() {
                    onClick.invoke(new BookingSheetEvent.SeriesEnabled(!rideSeriesContent.isUserEnabled()));
                    return Unit.INSTANCE;
                }
            };
            int seriesIcon = DrawableIds.seriesIcon;
            String seriesLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.rideSeriesLabel, $composer2, 0);
            // The trailing switch displays the current isUserEnabled value, while the row's click
            // sends the toggled value through onSeriesClick.
            Function2 seriesSwitch = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer2, 1652644406, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Skips redrawing when bits 0, 1 and 3 of changed2 read exactly 2 and the
                    // composer allows skipping.
                    if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1652644406, changed2, -1, "com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.PrebookingTimeSelectionContent.<anonymous>.<anonymous> (PrebookingTimeSelectionContent.kt:63)");
                    }
                    SwitchKt.Switch(seriesContent.isUserEnabled(), null, null, false, null, composer2, 48, 28);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            });
            // changed 3072 fills the content slot, so renderOption keeps the lambda as given
            // instead of comparing it. Mask 0 marks all four arguments as explicit, and the three
            // slots left at 0 are compared.
            renderOption(seriesIcon, seriesLabel, onSeriesClick, seriesSwitch, $composer2, 3072, 0);
            // The detail line is a 48 dp full-width clickable row indented 40 dp that shows the
            // series sub text in the accent colour; tapping it sends SeriesDatesSelectionClicked.
            Function3 seriesDetails = (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer2, -1091083703, true, new Function3() {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((androidx.compose.animation.AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.animation.AnimatedVisibilityScope AnimatedVisibility, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1091083703, changed2, -1, "com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.PrebookingTimeSelectionContent.<anonymous>.<anonymous> (PrebookingTimeSelectionContent.kt:70)");
                    }
                    androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ComposeJavaInterop.height(androidx.compose.ui.Modifier.Companion, ComposeJavaInterop.Dp(48)), 1.0f);
                    composer2.startReplaceableGroup(1439296061);
                    // Here the remembered handler is rebuilt whenever composer2 reports onClick as
                    // changed, with no shortcut taken from the caller's flags.
                    boolean onClickChanged = composer2.changed(onClick);
                    final Function1 clickHandler = onClick;
                    Object configureClick = composer2.rememberedValue();
                    if (onClickChanged || configureClick == Composer.Companion.getEmpty()) {
                        configureClick = new Function0() {
                            @Override
                            public Object invoke() {
                                clickHandler.invoke(BookingSheetEvent.SeriesDatesSelectionClicked.INSTANCE);
                                return Unit.INSTANCE;
                            }
                        };
                        composer2.updateRememberedValue(configureClick);
                    }
                    Function0 onConfigureClick = (Function0) configureClick;
                    composer2.endReplaceableGroup();
                    androidx.compose.ui.Modifier padded = ComposeJavaInterop.padding(ComposeJavaInterop.clickable(fullWidth, true, null, null, onConfigureClick), ComposeJavaInterop.Dp(40), 0, 0, 0);
                    androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.Modifier wrapped = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(padded, alignment, false);
                    // The sub text is resolved to a string inside this composition before it is
                    // handed to Text.
                    String subText = TextRefKt.resolve(seriesContent.getSubText(), composer2, 8);
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBody2();
                    ComposeJavaInterop.Text(subText, wrapped, AppTheme.getColors(composer2, 0).getAccent(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65528);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            });
            boolean userEnabled = seriesContent.isUserEnabled();
            // The details are shown only while isUserEnabled is true, animating in and out as the
            // flag flips, and they sit in the column scope so they stack under the series row.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, userEnabled, null, null, null, null, seriesDetails, $composer2, 1572870, 30);
        }
        // Closes the series group, then the column's groups and node, in reverse order of their
        // starts.
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in renderOption, a returned scope lets the runtime re-run this function alone with
        // the same four arguments.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int ignored) {
                    PrebookingTimeSelectionContentKt.PrebookingTimeSelectionContent(timeText, dateText, rideSeriesContent, onClick, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    /**
     * Exposes the private renderOption unchanged to code outside this class, with the same flag
     * and mask rules.
     */
    public static final /* synthetic */ void renderOptionEntry(int iconRes, String text, Function0 onClick, Function2 content, Composer composer, int changed, int mask) {
        renderOption(iconRes, text, onClick, content, composer, changed, mask);
    }
}
