/*
 * Draws the message center's top bar in one of two forms. The default form is titled with the
 * screen title; the selection form shows the selected count, action icons and a delete
 * confirmation dialog. messageCenterTopAppBar picks the form from selectedCount and forwards only
 * the callbacks that form needs, moving their change flags into the callee's slots. The selection
 * form keeps one remembered boolean that is true while the dialog is open: the delete icon sets
 * it, and dismiss, cancel and confirm clear it. Each composable registers a restart lambda so it
 * can be re-run alone with the same arguments.
 */
package messagecenter.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.resources2.DimenIds;
import app.resources3.ResourceIds;
import app.resources3.StringIds;

import composables.AlertDialogKt;
import composables.PluralResourceKt;
import composables.TopAppBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material.IconButtonKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

public final class MessageCenterTopAppBarKt {

    /**
     * A write to this MutableState invalidates the groups that read it, so the dialog appears or
     * disappears on the next recomposition.
     */
    private static final void setSelectionMode(MutableState<Boolean> $this$setSelectionMode, boolean it) {
        $this$setSelectionMode.setValue(Boolean.valueOf(it));
    }

    /**
     * Reading the flag during composition subscribes the reading group to later writes.
     */
    private static final boolean isSelectionMode(MutableState<Boolean> $this$isSelectionMode) {
        return $this$isSelectionMode.getValue().booleanValue();
    }

    /**
     * Six parameters are tracked in 3-bit slots of $changed, masked by 14, 112, 896, 7168, 57344
     * and 458752. An undecided slot is filled by comparing with the previous call: callbacks by
     * instance, the boolean and the count by equality.
     */
    public static final void messageCenterTopAppBar(final Function0<Unit> onClickBackButton, final Function0<Unit> onClickCloseSelectionButton, final Function0<Unit> onClickSelectAllButton, final Function0<Unit> onClickDeleteSelectedButton, final boolean showNavigationIcon, final int selectedCount, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(onClickBackButton, "onClickBackButton");
        Intrinsics.checkNotNullParameter(onClickCloseSelectionButton, "onClickCloseSelectionButton");
        Intrinsics.checkNotNullParameter(onClickSelectAllButton, "onClickSelectAllButton");
        Intrinsics.checkNotNullParameter(onClickDeleteSelectedButton, "onClickDeleteSelectedButton");
        // A restart group lets this function re-run on its own. It must be closed by
        // endRestartGroup on every path, including the skip.
        Composer $composer2 = $composer.startRestartGroup(-1278690754);
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.changedInstance(onClickBackButton) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changedInstance(onClickCloseSelectionButton) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.changedInstance(onClickSelectAllButton) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer2.changedInstance(onClickDeleteSelectedButton) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty |= $composer2.changed(showNavigationIcon) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            $dirty |= $composer2.changed(selectedCount) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the same-bits of all six slots. The body is
        // skipped only when every argument is unchanged, no force bit is set and the composer is
        // skipping.
        if (($dirty & 374491) == 74898 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1278690754, $dirty, -1, "com.example.feature.messagecenter.ui.MessageCenterTopAppBar (MessageCenterTopAppBar.kt:30)");
            }
            // A count of 1 or more draws the selection bar, and 0 or a negative count draws the
            // default bar. The branches use distinct group keys, so switching replaces the subtree
            // instead of reusing its remembered values, and the dialog flag starts false each time
            // the selection bar appears.
            if (selectedCount > 0) {
                $composer2.startReplaceableGroup(-678522457);
                // selectedCount sits in slot 5 (bits 16-18) here and in slot 0 in the callee, so
                // its flags shift right by 15. The three callbacks occupy slots 1-3 in both
                // functions and pass through unshifted.
                SelectionTopAppBar(selectedCount, onClickCloseSelectionButton, onClickSelectAllButton, onClickDeleteSelectedButton, $composer2, (($dirty >> 15) & 14) | ($dirty & 112) | ($dirty & 896) | ($dirty & 7168));
                $composer2.endReplaceableGroup();
            } else {
                $composer2.startReplaceableGroup(-678522169);
                // showNavigationIcon moves from slot 4 to slot 0 (shift right 12),
                // onClickSelectAllButton from slot 2 to slot 1 (shift right 3) and
                // onClickBackButton from slot 0 to slot 2 (shift left 6). This matches the
                // argument order: select-all becomes DefaultTopAppBar's navigation click and back
                // becomes its action click.
                DefaultTopAppBar(showNavigationIcon, onClickSelectAllButton, onClickBackButton, $composer2, (($dirty >> 12) & 14) | (($dirty >> 3) & 112) | (($dirty << 6) & 896));
                $composer2.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read inside can invalidate this group.
        // Otherwise the scope receives a lambda that calls this function again with the captured
        // arguments.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class TopAppBarRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                TopAppBarRestart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $force) {
                    // Re-invokes with the original flags passed through updateChangedFlags and
                    // with bit 1 set, the force bit the skip check tests.
                    MessageCenterTopAppBarKt.messageCenterTopAppBar(onClickBackButton, onClickCloseSelectionButton, onClickSelectAllButton, onClickDeleteSelectedButton, showNavigationIcon, selectedCount, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new TopAppBarRestart());
        }
    }

    /**
     * Selection bar. Its four tracked parameters use slots 0-3 under the same change rules as the
     * entry composable.
     */
    private static final void SelectionTopAppBar(final int selectedCount, final Function0<Unit> onClickCloseSelectionButton, final Function0<Unit> onClickSelectAllButton, final Function0<Unit> onClickDeleteSelectedButton, Composer $composer, final int $changed) {
        final MutableState selectionState;
        Composer $composer2 = $composer.startRestartGroup(91332870);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(selectedCount) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changedInstance(onClickCloseSelectionButton) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.changedInstance(onClickSelectAllButton) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer2.changedInstance(onClickDeleteSelectedButton) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the same-bits of the four slots. The body is skipped only
        // when the count and all three callbacks are unchanged.
        if (($dirty & 5851) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(91332870, $dirty, -1, "com.example.feature.messagecenter.ui.SelectionTopAppBar (MessageCenterTopAppBar.kt:91)");
            }
            // The flag is created once for this position in the composition, starts false and is
            // kept across recompositions. Empty marks a slot that has never been written.
            $composer2.startReplaceableGroup(-1075454552);
            Object rememberedState = $composer2.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedState == companion.getEmpty()) {
                // With structural equality, writing the value the state already holds does not
                // trigger recomposition.
                selectionState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(selectionState);
            } else {
                selectionState = (MutableState) rememberedState;
            }
            $composer2.endReplaceableGroup();
            $composer2.startReplaceableGroup(-1075454513);
            // The dialog branch has its own group so that adding or removing the dialog does not
            // shift the slots of the bar drawn after it.
            if (isSelectionMode(selectionState)) {
                // Title and message are plural strings chosen by selectedCount, and only the
                // message passes the count as a format argument. The count's flags move from slot
                // 0 to slot 1 of pluralResource, hence the shift left by 3.
                String titleText = PluralResourceKt.pluralResource(StringIds.stringIdThird, selectedCount, null, $composer2, ($dirty << 3) & 112, 4);
                String messageText = PluralResourceKt.pluralResource(StringIds.stringIdFourth, selectedCount, new Object[]{Integer.valueOf(selectedCount)}, $composer2, (($dirty << 3) & 112) | 512, 0);
                String confirmText = StringResources_androidKt.stringResource(ResourceIds.buttonA, $composer2, 0);
                String cancelText = StringResources_androidKt.stringResource(ResourceIds.buttonB, $composer2, 0);
                $composer2.startReplaceableGroup(-1075453750);
                // Dismiss and cancel capture only the remembered flag, whose identity never
                // changes, so each is built once and reused.
                Object rememberedDismiss = $composer2.rememberedValue();
                if (rememberedDismiss == companion.getEmpty()) {
                    final class DismissAction extends Lambda<Unit> implements Function0<Unit> {
                        DismissAction() {
                            super(0);
                        }

                        @Override
                        public Unit invoke() {
                            dismiss();
                            return Unit.INSTANCE;
                        }

                        public final void dismiss() {
                            MessageCenterTopAppBarKt.setSelectionModeEntry(selectionState, false);
                        }
                    }
                    rememberedDismiss = new DismissAction();
                    $composer2.updateRememberedValue(rememberedDismiss);
                }
                Function0<Unit> onDismiss = (Function0) rememberedDismiss;
                $composer2.endReplaceableGroup();
                $composer2.startReplaceableGroup(-1075454053);
                // The confirm lambda captures the delete callback. It is rebuilt when that slot
                // reads 2048 (changed), so it never keeps calling an earlier callback, and reused
                // otherwise.
                boolean deleteChanged = ($dirty & 7168) == 2048;
                Object rememberedConfirm = $composer2.rememberedValue();
                if (deleteChanged || rememberedConfirm == companion.getEmpty()) {
                    final class ConfirmAction extends Lambda<Unit> implements Function0<Unit> {
                        ConfirmAction() {
                            super(0);
                        }

                        @Override
                        public Unit invoke() {
                            confirm();
                            return Unit.INSTANCE;
                        }

                        public final void confirm() {
                            // The dialog is closed before deletion runs, so it stays closed even
                            // if the delete callback throws.
                            MessageCenterTopAppBarKt.setSelectionModeEntry(selectionState, false);
                            onClickDeleteSelectedButton.invoke();
                        }
                    }
                    rememberedConfirm = new ConfirmAction();
                    $composer2.updateRememberedValue(rememberedConfirm);
                }
                Function0<Unit> onConfirm = (Function0) rememberedConfirm;
                $composer2.endReplaceableGroup();
                $composer2.startReplaceableGroup(-1075453823);
                Object rememberedCancel = $composer2.rememberedValue();
                if (rememberedCancel == companion.getEmpty()) {
                    final class CancelAction extends Lambda<Unit> implements Function0<Unit> {
                        CancelAction() {
                            super(0);
                        }

                        @Override
                        public Unit invoke() {
                            cancel();
                            return Unit.INSTANCE;
                        }

                        public final void cancel() {
                            MessageCenterTopAppBarKt.setSelectionModeEntry(selectionState, false);
                        }
                    }
                    rememberedCancel = new CancelAction();
                    $composer2.updateRememberedValue(rememberedCancel);
                }
                Function0<Unit> onCancel = (Function0) rememberedCancel;
                $composer2.endReplaceableGroup();
                AlertDialogKt.showAlertDialog(onDismiss, confirmText, onConfirm, cancelText, onCancel, null, titleText, messageText, null, 0L, 0L, null, $composer2, 24582, 0, 3872);
            }
            $composer2.endReplaceableGroup();
            // Bar title: a plural string for selectedCount with the count also passed as the
            // format argument. For example, 3 selected uses 3 both to choose the form and as the
            // inserted value.
            String topBarTitle = PluralResourceKt.pluralResource(StringIds.stringIdFifth, selectedCount, new Object[]{Integer.valueOf(selectedCount)}, $composer2, (($dirty << 3) & 112) | 512, 0);
            int dimen = DimenIds.dimenBaseF;
            int resourceId = ResourceIds.dimenZero;
            // Action row. It holds an icon button with the close icon bound to the select-all
            // callback, then a button with the delete icon whose click opens the confirmation
            // dialog.
            final class SelectionActions extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
                SelectionActions() {
                    super(3);
                }

                @Override
                public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
                    invoke(rowScope, composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope $this$TopAppBar, Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
                    // Skips the row when its flags report no change and the composer is skipping.
                    if (($changed2 & 81) == 16 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1656350153, $changed2, -1, "com.example.feature.messagecenter.ui.SelectionTopAppBar.<anonymous> (MessageCenterTopAppBar.kt:117)");
                    }
                    IconButtonKt.IconButton(onClickSelectAllButton, null, false, null, TopAppBarIcons.INSTANCE.closeIcon(), $composer3, 24576, 14);
                    $composer3.startReplaceableGroup(-1731859744);
                    Object rememberedToggle = $composer3.rememberedValue();
                    // The toggle captures only the remembered flag, so one instance is kept for
                    // the life of this group.
                    if (rememberedToggle == Composer.Companion.getEmpty()) {
                        rememberedToggle = new SelectionToggleAction(selectionState);
                        $composer3.updateRememberedValue(rememberedToggle);
                    }
                    Function0<Unit> onClick = (Function0) rememberedToggle;
                    $composer3.endReplaceableGroup();
                    // A new SelectionTitleContent is built on each run with the current count, so
                    // the icon's content description follows the count.
                    IconButtonKt.IconButton(onClick, null, false, null, (Function2) ComposableLambdaKt.composableLambda($composer3, -779150652, true, new SelectionTitleContent(selectedCount)), $composer3, 24582, 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The close-selection callback's flags move from slot 1 to slot 6 of TopAppBar (shift
            // left 15, masked by 3670016), matching its position as the seventh argument.
            TopAppBarKt.TopAppBar(topBarTitle, null, dimen, resourceId, false, (Function3) ComposableLambdaKt.composableLambda($composer2, -1656350153, true, new SelectionActions()), onClickCloseSelectionButton, $composer2, (($dirty << 15) & 3670016) | 196608, 18);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda re-invokes the bar through its public entry wrapper with the captured
        // arguments and the force bit set.
        ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            final class SelectionTopAppBarRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                SelectionTopAppBarRestart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $force) {
                    MessageCenterTopAppBarKt.selectionTopAppBarEntry(selectedCount, onClickCloseSelectionButton, onClickSelectAllButton, onClickDeleteSelectedButton, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            scopeUpdate.updateScope(new SelectionTopAppBarRestart());
        }
    }

    /**
     * Public wrappers around private members, used by SelectionToggleAction, the dialog lambdas
     * and the restart lambdas. They add no logic.
     */
    public static final void setSelectionModeEntry(MutableState<Boolean> mutableState, boolean z) {
        setSelectionMode(mutableState, z);
    }

    public static final void defaultTopAppBarEntry(boolean z, Function0<Unit> function0, Function0<Unit> function02, Composer composer, int i) {
        DefaultTopAppBar(z, function0, function02, composer, i);
    }

    public static final void selectionTopAppBarEntry(int i, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Composer composer, int i2) {
        SelectionTopAppBar(i, function0, function02, function03, composer, i2);
    }

    /**
     * Default bar: the screen title, an optional navigation icon button and onClickAction passed
     * as TopAppBar's seventh argument. Slots 0-2 hold the boolean and the two callbacks, and 146
     * (2 + 16 + 128) is their all-unchanged pattern for the skip check.
     */
    private static final void DefaultTopAppBar(final boolean showNavigationIcon, final Function0<Unit> onNavigationClick, final Function0<Unit> onClickAction, Composer $composer, final int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(-1092252258);
        if (($changed & 14) == 0) {
            $dirty = $changed | ($composer2.changed(showNavigationIcon) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changedInstance(onNavigationClick) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.changedInstance(onClickAction) ? 256 : 128;
        }
        if (($dirty & 731) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1092252258, $dirty, -1, "com.example.feature.messagecenter.ui.DefaultTopAppBar (MessageCenterTopAppBar.kt:65)");
            }
            final class DefaultActions extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
                DefaultActions() {
                    super(3);
                }

                @Override
                public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
                    invoke(rowScope, composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope $this$TopAppBar, Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
                    if (($changed2 & 81) == 16 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-646264881, $changed2, -1, "com.example.feature.messagecenter.ui.DefaultTopAppBar.<anonymous> (MessageCenterTopAppBar.kt:70)");
                    }
                    // When showNavigationIcon is false, the actions row draws nothing.
                    if (showNavigationIcon) {
                        IconButtonKt.IconButton(onNavigationClick, null, false, null, TopAppBarIcons.INSTANCE.navigationIcon(), $composer3, 24576, 14);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // onClickAction's flags move from slot 2 to slot 6 of TopAppBar (shift left 12, masked
            // by 3670016).
            TopAppBarKt.TopAppBar(StringResources_androidKt.stringResource(ResourceIds.messageCenterTitle, $composer2, 0), null, 0, 0, false, (Function3) ComposableLambdaKt.composableLambda($composer2, -646264881, true, new DefaultActions()), onClickAction, $composer2, (($dirty << 12) & 3670016) | 196608, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        // Registers a restart lambda that re-runs this bar through defaultTopAppBarEntry with the
        // same captured arguments.
        if (scopeUpdate != null) {
            final class DefaultTopAppBarRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                DefaultTopAppBarRestart() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $force) {
                    MessageCenterTopAppBarKt.defaultTopAppBarEntry(showNavigationIcon, onNavigationClick, onClickAction, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            scopeUpdate.updateScope(new DefaultTopAppBarRestart());
        }
    }
}
