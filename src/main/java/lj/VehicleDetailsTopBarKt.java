/*
 * Renders a full-width header Row: the title in the theme's h5 style with 4 dp of padding,
 * weighted to take the leftover width, followed by a close icon. The icon has 8 dp of padding, is
 * tinted with the secondary icon colour, takes its label from a string resource, and is clickable.
 * A click calls onCloseButton through a remembered wrapper that is rebuilt whenever a different
 * callback instance arrives. The change flags track only the title and the callback, and the body
 * is skipped when both are unchanged.
 */
package lj;

import composables.ComposeJavaInterop;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import theme.AppTheme;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources2.CommonDrawables;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.graphics.ColorFilter;

import app.resources3.Strings;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;

public final class VehicleDetailsTopBarKt {
    public static final void VehicleDetailsTopBar(String title, Function0<Unit> onCloseButton, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onCloseButton, "onCloseButton");
        Composer restartComposer = composer.startRestartGroup(146410606);
        // There is no defaults mask because both parameters are required. The title is compared
        // with changed, which uses equality. The callback uses changedInstance, which compares
        // identity, so a new lambda counts as different (32) even if it behaves the same.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        int flags = (changed & 0x70) == 0 ? dirty | (restartComposer.changedInstance(onCloseButton) ? 32 : 16) : dirty;
        // 18 is 2|16, meaning title and callback are both same. A different slot or the force bit
        // runs the body.
        if ((flags & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(146410606, flags, -1,
                        "com.dormeria.feature.vehicle.details.ui.components.VehicleDetailsTopBar (VehicleDetailsTopBar.kt:20)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeJavaInterop.Updater(restartComposer);
            ComposeJavaInterop.set(updater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJavaInterop.set(updater, locals, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            content.invoke(ComposeJavaInterop.SkippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // Weight 1 with fill true makes the Row measure the unweighted icon first and give the
            // title all the remaining width, so the icon keeps its place however long the title
            // is. flags & 0xe forwards the title's slot to Text.
            ComposeJavaInterop.Text(title,
                    RowScopeInstance.INSTANCE.weight(
                    ComposeJavaInterop.padding(companion, 0.0F, ComposeJavaInterop.Dp(4), 0.0F, 0.0F), 1.0F, true
                    ), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getH5(), restartComposer, flags & 0xe, 0, 65532);
            Modifier iconModifier = ComposeJavaInterop.padding(companion, ComposeJavaInterop.Dp(8));
            restartComposer.startReplaceableGroup(437132505);
            // The wrapper is rebuilt only when the callback slot reads different (32). With same
            // (16), the remembered wrapper, which already holds this instance, is reused.
            int callbackChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object clickSlot = restartComposer.rememberedValue();
            if (callbackChanged != 0 || clickSlot == Composer.Companion.getEmpty()) {
                final class OnClick extends Lambda implements Function0 {
                    OnClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }

                    public final void onClick() {
                        onCloseButton.invoke();
                    }
                }
                clickSlot = new OnClick();
                restartComposer.updateRememberedValue(clickSlot);
            }
            Function0 clickHandler = (Function0) clickSlot;
            restartComposer.endReplaceableGroup();
            // Clicks go to the remembered wrapper rather than to onCloseButton directly, and the
            // clickable state is fixed as enabled.
            Modifier clickableModifier = ComposeJavaInterop.clickable(iconModifier, true, null, null, clickHandler);
            ImageKt.Image(PainterResources_androidKt.painterResource(CommonDrawables.ic_close, restartComposer, 0),
                    StringResources_androidKt.stringResource(Strings.close_description, restartComposer, 0), clickableModifier, null,
                    null, 0.0F,
                    ComposeJavaInterop.tint(ColorFilter.Companion, AppTheme.getColors(restartComposer, 0).getIconSecondary()
                            ), restartComposer, 8, 56);
            // Closes, in reverse of the starts, the row content group, the row node and the row's
            // two layout groups.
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
            // When the scope is invalidated, this reruns with the same title and callback. changed
            // | 1 sets bit 0, so the body runs.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer composer2, int i) {
                    VehicleDetailsTopBarKt.VehicleDetailsTopBar(title, onCloseButton, composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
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
