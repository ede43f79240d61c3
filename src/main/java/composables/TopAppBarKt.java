/*
 * Provides the public TopAppBar composable. Each call records into a dirty bit set which of its
 * seven parameters changed, and skips the whole body when nothing did. Otherwise it fills in
 * defaults for parameters flagged in the defaults mask, then composes a Material top app bar,
 * using theme colors and system-bar insets, whose content is TopAppBarBody, all under a null
 * elevation overlay. On exit it registers a restart lambda so the runtime can recompose this call
 * alone with the same resolved arguments.
 */
package composables;

import androidx.compose.runtime.Composer;

import drawables.DrawableIds;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ElevationOverlay;
import androidx.compose.material.ElevationOverlayKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;

import strings.StringIds;

import kotlin.Unit;

import theme.AppTheme;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

public final class TopAppBarKt {
    /**
     * The defaults argument is a bit mask of arguments to treat as defaulted: 1 title, 2 modifier,
     * 4 navigationIcon, 8 navigationIconDescription, 0x10 showDivider, 0x20 actions, 0x40
     * onClickNavigation. Bits 1 and 0x40 only affect the change flags; no value is substituted for
     * title or onClickNavigation.
     */
    public static final void TopAppBar(String title, androidx.compose.ui.Modifier modifier, int navigationIcon,
            int navigationIconDescription, boolean showDivider,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions, kotlin.jvm.functions.Function0<Unit> onClickNavigation,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClickNavigation, "onClickNavigation");
        // Everything up to endRestartGroup belongs to this restart group, which the runtime can
        // re-enter on its own through the scope registered at the end.
        Composer restartGroup = composer.startRestartGroup(431495543);
        // Collect which parameters changed since the last composition
        if ((defaults & 1) != 0) {
            // Each parameter owns three bits of dirty: title 0xe, modifier 0x70, icon 0x380,
            // description 0x1c00, divider 0xe000, actions 0x70000, click 0x380000. A defaulted
            // slot gets its two low bits (6 for title), an unchanged one its lowest bit (2) and a
            // changed one the next bit (4).
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The composer is asked only when the caller left this slot empty; for example, a new
            // title that compares unequal yields 4 | changed.
            dirty = (restartGroup.changed(title) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            usedModifier = modifier;
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        // The ids are compared only when not defaulted, so a defaulted id and an unchanged id both
        // record the slot's lowest bit (128 for the icon, 1024 for the description).
        if ((changed & 0x380) == 0) {
            int iconFlag;
            if ((defaults & 4) == 0 && restartGroup.changed(navigationIcon)) {
                iconFlag = 256;
            } else {
                iconFlag = 128;
            }
            dirty |= iconFlag;
        }
        if ((changed & 0x1c00) == 0) {
            int descriptionFlag;
            if ((defaults & 8) == 0 && restartGroup.changed(navigationIconDescription)) {
                descriptionFlag = 2048;
            } else {
                descriptionFlag = 1024;
            }
            dirty |= descriptionFlag;
        }
        int dividerDefault = defaults & 0x10;
        if (dividerDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartGroup.changed(showDivider) ? 16384 : 8192;
        }
        int actionsDefault = defaults & 0x20;
        Function3 usedActions;
        if (actionsDefault != 0) {
            dirty |= 0x30000;
            usedActions = actions;
        } else if ((0x70000 & changed) == 0) {
            usedActions = actions;
            // Lambdas are compared with changedInstance, that is by identity, so a new lambda
            // instance from the caller counts as a change.
            dirty |= restartGroup.changedInstance(actions) ? 131072 : 65536;
        } else {
            usedActions = actions;
        }
        int clickFlag;
        if ((defaults & 0x40) != 0) {
            clickFlag = 1572864;
            dirty |= clickFlag;
        } else if ((0x380000 & changed) == 0) {
            clickFlag = restartGroup.changedInstance(onClickNavigation) ? 1048576 : 524288;
            dirty |= clickFlag;
        }
        // The mask 0x2db6db keeps bit 0 plus the lowest and highest bit of each three-bit slot,
        // and 599186 (0x92492) is the lowest bit of all seven slots. The body is therefore skipped
        // only when every parameter is unchanged or defaulted and bit 0 is clear. A changed title
        // stores 4 instead of 2, the masked value loses bit 1, and the body runs.
        if ((0x2db6db & dirty) == 599186 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            restartGroup.startDefaults();
            // Bit 0 of changed is set when Restart re-enters, and the arguments it passes already
            // hold the resolved defaults. The defaults group is therefore skipped unless the
            // runtime marked its defaults invalid.
            if ((changed & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // Clears the icon and description slots just as the substitution branch below
                    // does, so both paths leave the same flags for defaulted ids.
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // Apply default values for parameters that were not passed
                if (modifierDefault != 0) {
                    // Only modifier, icon, description, divider and actions have defaults; title
                    // and onClickNavigation always keep the caller's values.
                    usedModifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    navigationIcon = DrawableIds.defaultNavigationIcon;
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    navigationIconDescription = StringIds.defaultNavigationIconDescription;
                    dirty &= ~0x1c00;
                }
                if (dividerDefault != 0) {
                    showDivider = false;
                }
                if (actionsDefault != 0) {
                    usedActions = TopAppBarSingletons.INSTANCE.defaultActions();
                }
            }
            restartGroup.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(431495543, dirty, -1,
                        "com.dormeria.lib.compose.composables.TopAppBar (TopAppBar.kt:48)");
            }
            // Providing null for LocalElevationOverlay means Material surfaces inside the bar add
            // no elevation overlay tint to their background color.
            ProvidedValue<ElevationOverlay> defaultRipple = ElevationOverlayKt.getLocalElevationOverlay().provides(null);
            // The final values are copied into locals for the local classes below to capture. Java
            // only lets them capture effectively final locals, and several parameters were
            // reassigned above.
            androidx.compose.ui.Modifier contentModifier = usedModifier;
            boolean contentShowDivider = showDivider;
            Function3 contentActions = usedActions;
            int contentIcon = navigationIcon;
            int contentIconDescription = navigationIconDescription;
            final class ProvidedContent extends Lambda implements kotlin.jvm.functions.Function2 {
                ProvidedContent() {
                    super(2);
                }

                public final void invoke(Composer content, int changedFlags) {
                    // Skipped when changedFlags & 0xb equals 2 and the composer is skipping.
                    if ((changedFlags & 0xb) == 2 && content.getSkipping()) {
                        content.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-1746883017, changedFlags, -1,
                                    "com.dormeria.lib.compose.composables.TopAppBar.<anonymous> (TopAppBar.kt:50)");
                        }
                        // The system bar insets are read in this composition and converted to
                        // PaddingValues. They are passed to the bar together with the full-width
                        // modifier and the theme's background and content colors.
                        PaddingValues insets = WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, content, 8), content, 0);
                        // The bar's content lambda is keyed 984158630, the same key TopAppBarBody
                        // traces with.
                        ComposeJavaInterop.TopAppBar(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(contentModifier, 1.0f),
                                AppTheme.colors(content, 0).topAppBarBackground(),
                                AppTheme.colors(content, 0).topAppBarContent(), 0.0F, insets,
                                (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(content, 984158630, true,
                                        new TopAppBarBody(contentShowDivider, contentActions, onClickNavigation,
                                                contentIcon, contentIconDescription, title)),
                                content, 196608, 8);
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
            // The whole bar is composed inside the provider, so the null overlay reaches every
            // surface in it.
            CompositionLocalKt.CompositionLocalProvider(defaultRipple, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartGroup, -1746883017, true, new ProvidedContent()),
                    restartGroup, 56);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the body read nothing that could invalidate it; in
        // that case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            androidx.compose.ui.Modifier restartModifier = usedModifier;
            int restartIcon = navigationIcon;
            int restartIconDescription = navigationIconDescription;
            boolean restartShowDivider = showDivider;
            Function3 restartActions = usedActions;
            // Recomposes this composable with the same arguments
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    // Restart calls back with changed | 1, which sets the bit that makes the
                    // defaults group be skipped. It passes defaults unchanged, so defaulted
                    // parameters keep their flags.
                    TopAppBarKt.TopAppBar(title, restartModifier, restartIcon, restartIconDescription,
                            restartShowDivider, restartActions, onClickNavigation, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The runtime keeps this lambda and invokes it to recompose only this call when state
            // read inside it changes.
            endRestartGroup.updateScope(new Restart());
        }
    }
}
