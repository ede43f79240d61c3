/*
 * Draws a text button on top of a FloatingActionButton, using theme colors r() and k() when
 * enabled and c() and b() when disabled. Change state for text, modifier, enabled and onClick is
 * merged into `dirty`, and the body is skipped when none is known to differ. The click handler is
 * remembered and rebuilt only when enabled or onClick changes; while disabled it ignores clicks
 * rather than removing them. The label sits in a centered Box with 26 dp horizontal padding, built
 * through the low-level node API. A restart lambda re-enters the method with the resolved modifier
 * and enabled value.
 */
package composables;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.FloatingActionButtonDefaults;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import theme.AppTheme;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

public final class RoundedFilledButtonKt {
    public static final void RoundedFilledButton(String text, androidx.compose.ui.Modifier modifier, boolean enabled,
            kotlin.jvm.functions.Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        // Slots in dirty are bits 1-3 for text, 4-6 for modifier, 7-9 for enabled and 10-12 for
        // onClick. A defaulted argument is marked static; an unknown one is compared with the last
        // pass and recorded as 4 (different) or 2 (same).
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(793567204);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x16db keeps two bits of each of the four slots, and 1170 (0x492) is the value 2 in
        // each. The body is therefore skipped only when no argument is known to differ and the
        // composer allows skipping.
        if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the path that runs the body; a skipped pass never reads
            // them.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(793567204, dirty, -1,
                        "com.example.lib.compose.composables.RoundedFilledButton (RoundedFilledButton.kt:16)");
            }
            // Sets a minimum size of 116 dp wide by 36 dp high on top of the caller's modifier.
            androidx.compose.ui.Modifier sizedModifier = ComposeJavaInterop.sizeIn(currentModifier, ComposeJavaInterop.Dp(116), ComposeJavaInterop.Dp(36));
            long backgroundColor;
            if (enabled) {
                // Each color branch opens a group with its own key, so toggling enabled keeps slot
                // positions aligned.
                restartComposer.startReplaceableGroup(1499741465);
                backgroundColor = AppTheme.getThemeColors(restartComposer, 0).r();
            } else {
                restartComposer.startReplaceableGroup(1499741490);
                backgroundColor = AppTheme.getThemeColors(restartComposer, 0).c();
            }
            restartComposer.endReplaceableGroup();
            long contentColor;
            if (enabled) {
                restartComposer.startReplaceableGroup(1499741548);
                contentColor = AppTheme.getThemeColors(restartComposer, 0).k();
            } else {
                restartComposer.startReplaceableGroup(1499741575);
                contentColor = AppTheme.getThemeColors(restartComposer, 0).b();
            }
            restartComposer.endReplaceableGroup();
            FloatingActionButtonDefaults fabDefaults = FloatingActionButtonDefaults.INSTANCE;
            float elevationDp = 2;
            // The first two elevation values are 2 dp. Mask 12 (bits 2 and 3) marks the two
            // trailing zeros as defaulted.
            FloatingActionButtonElevation elevation = ComposeJavaInterop.elevation(ComposeJavaInterop.Dp(elevationDp), ComposeJavaInterop.Dp(elevationDp), 0.0F, 0.0F, restartComposer,
                    FloatingActionButtonDefaults.$stable << 12 | 0x36, 12);
            restartComposer.startReplaceableGroup(1499741386);
            // The remembered click handler is rebuilt when enabled or onClick changed.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object remembered = restartComposer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                // Captured when the handler is built, so the handler acts on the enabled value of
                // the pass that created it.
                boolean clickEnabled = enabled;
                final class ClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    ClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }

                    public final void run() {
                        // When disabled, FloatingActionButton still delivers clicks, but they are
                        // dropped here.
                        if (clickEnabled) {
                            onClick.invoke();
                        }
                    }
                }
                remembered = new ClickLambda();
                restartComposer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 clickHandler = (kotlin.jvm.functions.Function0) remembered;
            restartComposer.endReplaceableGroup();
            final class ContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                ContentLambda() {
                    super(2);
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-758465818, contentChanged, -1,
                                    "com.example.lib.compose.composables.RoundedFilledButton.<anonymous> (RoundedFilledButton.kt:28)");
                        }
                        // The Box's padding modifier starts from an empty Modifier, so the
                        // caller's modifier applies only to the outer button.
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        float horizontalPadding = 26;
                        androidx.compose.ui.Modifier paddedModifier = ComposeJavaInterop.padding(modifierCompanion, ComposeJavaInterop.Dp(horizontalPadding), 0.0F, ComposeJavaInterop.Dp(horizontalPadding), 0.0F);
                        androidx.compose.ui.Alignment contentAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
                        String label = text;
                        contentComposer.startReplaceableGroup(733328855);
                        // The measure policy places the child at the center; false means the Box
                        // does not propagate minimum constraints to its child.
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(contentAlignment, false,
                                contentComposer, 6);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        androidx.compose.runtime.CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
                        kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.modifierMaterializerOf(paddedModifier);
                        // Nodes can be emitted only through an Applier; otherwise invalidApplier
                        // is called.
                        if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        // On first composition a new layout node is created from the factory; on
                        // later passes the existing node is reused.
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(nodeFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer updater = ComposeJavaInterop.Updater(contentComposer);
                        // Updater.set applies the measure policy and composition locals only when
                        // inserting or when the value changed.
                        ComposeJavaInterop.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                        ComposeJavaInterop.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The composite key hash is written only on insert or when it differs from
                        // the remembered value.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        // Applies paddedModifier to the node.
                        skippableUpdate.invoke(ComposeJavaInterop.SkippableUpdater(contentComposer), contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        // No style or color is passed, so the text uses the defaults from the
                        // surrounding button content, including its content color.
                        ComposeJavaInterop.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                contentComposer, 0, 0, 131070);
                        contentComposer.endReplaceableGroup();
                        // The node and the groups are closed in reverse order of opening; each
                        // must match a start above.
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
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
            // The null interactionSource and shape are marked defaulted by mask 12 (bits 2 and 3),
            // and 12582912 (0xC00000) marks the content-lambda slot as static.
            ComposeJavaInterop.FloatingActionButton(clickHandler, sizedModifier, null, null, backgroundColor, contentColor, elevation,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -758465818, true, new ContentLambda()), restartComposer,
                    12582912, 12);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda is registered only when endRestartGroup returns a scope.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            androidx.compose.ui.Modifier finalModifier = currentModifier;
            // The resolved modifier and enabled value are copied into final locals for capture.
            boolean finalEnabled = enabled;
            final class RestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer restartedComposer, int restartedChanged) {
                    // changed | 1 sets the forced-restart bit, and `defaults` is passed unchanged.
                    RoundedFilledButtonKt.RoundedFilledButton(text, finalModifier, finalEnabled, onClick,
                            restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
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
