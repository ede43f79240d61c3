/*
 * Draws a floating action button whose look depends on `enabled`. When enabled it uses the
 * caller's elevation, a remembered interaction source and theme color e(). When disabled it uses a
 * DefaultInteractionHandler, a flat 1 dp elevation and theme color c(). Bits in `defaults` mark
 * omitted arguments, and per-argument change state arrives packed in `changed`; both are merged
 * into `dirty`. The body is skipped when no argument is known to differ; otherwise shape and
 * elevation defaults are resolved and the caller's content is forwarded, wrapped in a traced
 * lambda, to ComposeJavaInterop.FloatingActionButton. Afterwards a restart lambda is registered so
 * the runtime can call the method again with the resolved values.
 */
package composables;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.FloatingActionButtonDefaults;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.MaterialTheme;

import interaction.DefaultInteractionHandler;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import theme.AppTheme;

public final class FloatingActionButtonKt {
    public static final void FloatingActionButton(kotlin.jvm.functions.Function0<Unit> onClick, boolean enabled,
            androidx.compose.ui.Modifier modifier, Shape shape, FloatingActionButtonElevation elevation,
            kotlin.jvm.functions.Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        // dirty gives each argument a 3-bit slot: bits 1-3 for onClick, 4-6 for enabled, 7-9 for
        // modifier, 10-12 for shape, 13-15 for elevation and 16-18 for content, with bit 0 marking
        // a forced restart.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(561983777);
        // A defaulted argument is marked static (6 in its slot). Otherwise, if the caller left the
        // slot at 0 (unknown), the composer compares the value with the last pass and records 4
        // for different or 2 for same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changedInstance(onClick) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(enabled) ? 32 : 16;
        }
        // Kept so that Modifier.Companion is substituted only later, when defaults are actually
        // resolved.
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        Shape currentShape;
        // A defaulted shape gets 1024 (same) rather than static, because its real value is only
        // computed in the defaults block, where its slot is cleared again.
        if ((changed & 0x1c00) == 0) {
            int shapeFlag;
            if ((defaults & 8) == 0) {
                currentShape = shape;
                if (restartComposer.changed(shape)) {
                    shapeFlag = 2048;
                } else {
                    shapeFlag = 1024;
                }
            } else {
                currentShape = shape;
                shapeFlag = 1024;
            }
            dirty |= shapeFlag;
        } else {
            currentShape = shape;
        }
        FloatingActionButtonElevation currentElevation;
        if ((0xe000 & changed) == 0) {
            int elevationFlag;
            if ((defaults & 0x10) == 0) {
                currentElevation = elevation;
                if (restartComposer.changed(elevation)) {
                    elevationFlag = 16384;
                } else {
                    elevationFlag = 8192;
                }
            } else {
                currentElevation = elevation;
                elevationFlag = 8192;
            }
            dirty |= elevationFlag;
        } else {
            currentElevation = elevation;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 131072 : 65536;
        }
        // 0x5b6db keeps two of the three bits in each of the six slots, and 74898 (0x12492) is the
        // value 2 in every slot. The body is therefore skipped only when no argument is known to
        // differ and the composer allows skipping.
        if ((0x5b6db & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are resolved inside their own group, so a restart can skip them and keep
            // the values from the earlier pass.
            restartComposer.startDefaults();
            // Bit 0 is set by the restart lambda below. On that path the shape and elevation
            // passed in are already resolved, so the defaults group is skipped rather than
            // recomputed.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // A shape that came from a default, not from the caller, has its slot cleared
                    // to 0, so its change state is treated as unknown.
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
                if ((defaults & 8) != 0) {
                    // CornerSize(50) is a percentage, so the theme's small shape gets corners of
                    // half the button's size, giving fully rounded ends.
                    currentShape = MaterialTheme.INSTANCE.getShapes(restartComposer, MaterialTheme.$stable).getSmall().copy(androidx.compose.foundation.shape.CornerSizeKt.CornerSize(50));
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    // The trailing 15 sets one bit for each of the four elevation arguments, in
                    // the same scheme as this method's own `defaults`. The zeros therefore stand
                    // for defaulted values.
                    currentElevation = ComposeJavaInterop.elevation(0.0F, 0.0F, 0.0F, 0.0F, restartComposer, FloatingActionButtonDefaults.$stable << 12, 15);
                    dirty &= ~0xe000;
                }
            }
            restartComposer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(561983777, dirty, -1,
                        "com.example.lib.compose.composables.FloatingActionButton (FloatingActionButton.kt:24)");
            }
            // The remembered interaction source sits in its own group, so its slot keeps the same
            // position on every pass.
            restartComposer.startReplaceableGroup(-1999960232);
            // Composer.Companion.getEmpty() marks an empty slot. The stored value is reused on every later pass.
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = ((androidx.compose.foundation.interaction.InteractionSourceKt) null).MutableInteractionSource();
                restartComposer.updateRememberedValue(remembered);
            }
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) remembered;
            restartComposer.endReplaceableGroup();
            DefaultInteractionHandler defaultInteractionHandler = new DefaultInteractionHandler();
            FloatingActionButtonDefaults fabDefaults = FloatingActionButtonDefaults.INSTANCE;
            float flatElevation = 1;
            // Mask 0 means all four values are given, so every elevation state is 1 dp; this is
            // used only when the button is disabled.
            FloatingActionButtonElevation disabledElevation = ComposeJavaInterop.elevation(ComposeJavaInterop.Dp(flatElevation), ComposeJavaInterop.Dp(flatElevation),
                    ComposeJavaInterop.Dp(flatElevation), ComposeJavaInterop.Dp(flatElevation), restartComposer, FloatingActionButtonDefaults.$stable << 12 | 0xdb6, 0);
            // A disabled button uses its own interaction source and a flat elevation.
            androidx.compose.foundation.interaction.MutableInteractionSource currentInteractionSource = enabled ? interactionSource : defaultInteractionHandler;
            long backgroundColor;
            if (enabled) {
                // Each branch opens a group with its own key, so toggling enabled does not
                // misalign slot positions; the single end call closes whichever group was opened.
                restartComposer.startReplaceableGroup(-1999959617);
                backgroundColor = AppTheme.getThemeColors(restartComposer, 0).e();
            } else {
                restartComposer.startReplaceableGroup(-1999959579);
                backgroundColor = AppTheme.getThemeColors(restartComposer, 0).c();
            }
            restartComposer.endReplaceableGroup();
            FloatingActionButtonElevation usedElevation = enabled ? currentElevation : disabledElevation;
            // Wraps the caller's content so that it has its own trace event and can be skipped
            // separately by the runtime.
            final class ContentLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                ContentLambda() {
                    super(2);
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // The lambda takes no tracked arguments, so only the low bits decide. The
                    // value 2 means unchanged, and the body is skipped if the composer allows it.
                    if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(1910382687, contentChanged, -1,
                                    "com.example.lib.compose.composables.FloatingActionButton.<anonymous> (FloatingActionButton.kt:46)");
                        }
                        // The caller's content gets changed 0, so it decides for itself whether to
                        // recompose.
                        content.invoke(contentComposer, 0);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The mask is rebuilt for the callee's parameter order. onClick keeps bits 1-3; the
            // modifier slot shifts down by 3 (0x180 becomes 0x30); shape stays at bits 10-12;
            // 0xc00000 marks the content-lambda slot as static. The final 32 flags the 0L argument
            // as defaulted.
            ComposeJavaInterop.FloatingActionButton(onClick, currentModifier, currentInteractionSource, currentShape, backgroundColor, 0L, usedElevation,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 1910382687, true, new ContentLambda()),
                    restartComposer, 0xc00000 | dirty & 0xe | dirty >> 3 & 0x70 | dirty & 0x1c00, 32);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it, and in
        // that case no restart lambda is registered.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // The resolved values are copied into effectively final locals so the restart lambda
            // can capture them.
            androidx.compose.ui.Modifier finalModifier = currentModifier;
            Shape finalShape = currentShape;
            FloatingActionButtonElevation finalElevation = currentElevation;
            final class RestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer restartedComposer, int restartedChanged) {
                    // changed | 1 sets the forced-restart bit, which sends the next pass down the
                    // skip-defaults path. `defaults` is passed unchanged, so the same arguments
                    // stay marked as defaulted.
                    FloatingActionButtonKt.FloatingActionButton(onClick, enabled, finalModifier, finalShape,
                            finalElevation, content, restartedComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new RestartLambda());
        }
    }
}
