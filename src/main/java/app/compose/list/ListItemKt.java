/*
 * Adapts Material's ListItem to this app's look: an optional drawable icon tinted from AppTheme,
 * secondary text at full alpha styled by ListItemTextLambda, and a headline styled with subtitle1.
 * ListItem resolves each parameter's change state into a dirty mask and skips when all six are
 * unchanged. Otherwise it fills in defaults, wraps each slot in a composable lambda and forwards a
 * remapped change mask to the Material call. After the group ends it registers a restart lambda
 * holding the resolved arguments, so the runtime can repeat the call.
 */
package app.compose.list;

import composables.ComposeJavaInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.material.ContentAlphaKt;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidedValue;

import kotlin.Unit;

import theme.AppTheme;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ListItemKt {
    public static final void ListItem(Modifier modifier, Integer icon, Function2<? super Composer, ? super Integer, Unit> secondaryText, boolean singleLineSecondaryText, Function2<? super Composer, ? super Integer, Unit> trailing, final Function2<? super Composer, ? super Integer, Unit> text, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier currentModifier;
        Integer currentIcon;
        boolean currentSingleLine;
        Function2<? super Composer, ? super Integer, Unit> currentTrailing;
        ComposableLambda iconContent;
        // text is the only required argument. A null throws before startRestartGroup, so no
        // composer group has been opened at that point.
        Intrinsics.checkNotNullParameter(text, "text");
        Composer startedComposer = composer.startRestartGroup(1633421890);
        // Each parameter owns three bits of dirty in call order: modifier 14, icon 112,
        // secondaryText 896, singleLineSecondaryText 7168, trailing 57344, text 458752. A
        // defaulted parameter gets the slot value 6. A checked one gets 4 if changed or 2 if the
        // same. A slot the caller already filled is left as it is.
        int modifierDefaulted = defaults & 1;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = changed | (startedComposer.changed(currentModifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int iconDefaulted = defaults & 2;
        if (iconDefaulted != 0) {
            dirty |= 48;
            currentIcon = icon;
        } else if ((changed & 112) == 0) {
            currentIcon = icon;
            dirty |= startedComposer.changed(currentIcon) ? 32 : 16;
        } else {
            currentIcon = icon;
        }
        int secondaryTextDefaulted = defaults & 4;
        if (secondaryTextDefaulted != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // Lambdas go through changedInstance, which compares by instance. A lambda newly
            // created by the caller on each call therefore counts as changed.
            dirty |= startedComposer.changedInstance(secondaryText) ? 256 : 128;
        }
        int singleLineDefaulted = defaults & 8;
        if (singleLineDefaulted != 0) {
            dirty |= 3072;
            currentSingleLine = singleLineSecondaryText;
        } else if ((changed & 7168) == 0) {
            currentSingleLine = singleLineSecondaryText;
            dirty |= startedComposer.changed(currentSingleLine) ? 2048 : 1024;
        } else {
            currentSingleLine = singleLineSecondaryText;
        }
        int trailingDefaulted = defaults & 16;
        if (trailingDefaulted != 0) {
            dirty |= 24576;
            currentTrailing = trailing;
        } else if ((57344 & changed) == 0) {
            currentTrailing = trailing;
            dirty |= startedComposer.changedInstance(currentTrailing) ? 16384 : 8192;
        } else {
            currentTrailing = trailing;
        }
        int textDefaulted = defaults & 32;
        if (textDefaulted != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= startedComposer.changedInstance(text) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, meaning every slot reports unchanged.
        // 374491 keeps bit 0 plus the low and high bit of each slot, so a defaulted slot (6) still
        // masks to 2, while a changed one (4) masks to 0. Example: a changed text slot contributes
        // 131072 instead of 65536, so the test fails and the body runs.
        if ((374491 & dirty) != 74898 || !startedComposer.getSkipping()) {
            // Defaults are a plain Modifier, no icon, no secondary text, single-line secondary
            // text and no trailing content.
            Modifier defaultedModifier = modifierDefaulted != 0 ? Modifier.Companion : currentModifier;
            Integer defaultedIcon = iconDefaulted != 0 ? null : currentIcon;
            Function2<? super Composer, ? super Integer, Unit> defaultedSecondaryText = secondaryTextDefaulted != 0 ? null : secondaryText;
            boolean defaultedSingleLine = singleLineDefaulted != 0 ? true : currentSingleLine;
            Function2<? super Composer, ? super Integer, Unit> defaultedTrailing = trailingDefaulted != 0 ? null : currentTrailing;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1633421890, dirty, -1, "com.example.lib.compose.composables.list.ListItem (ListItem.kt:27)");
            }
            // Without an icon, iconContent stays null and null is passed for the icon slot.
            if (defaultedIcon != null) {
                final int iconRes = defaultedIcon.intValue();
                final class ListItemIconContent extends Lambda implements Function2 {
                    ListItemIconContent() {
                        super(2);
                    }

                    public final void renderContent(Composer composer2, int composerChanged) {
                        // Mask 11 covers bit 0 and the outer bits of slot 0. A value of 2 means
                        // the runtime reports no change, so the icon work is skipped when the
                        // composer allows it.
                        if ((composerChanged & 11) == 2 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-965605983, composerChanged, -1, "com.example.lib.compose.composables.list.ListItem.<anonymous>.<anonymous> (ListItem.kt:32)");
                            }
                            // The painter is loaded from the captured int resource id and tinted
                            // with the same AppTheme value that the caption and the secondary text
                            // use.
                            ComposeJavaInterop.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, composer2, 0), null, null, AppTheme.getThemeColors(composer2, 0).q(), composer2, 56, 4);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override // kotlin.jvm.functions.Function2
                    public Object invoke(Object obj, Object obj2) {
                        renderContent((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // Wrapping the block with composableLambda under a fixed key gives it its own
                // restartable group inside this composition.
                iconContent = ComposableLambdaKt.composableLambda(startedComposer, -965605983, true, new ListItemIconContent());
            } else {
                iconContent = null;
            }
            ComposableLambda secondaryTextContent = null;
            if (defaultedSecondaryText != null) {
                final Function2<? super Composer, ? super Integer, Unit> secondaryTextLambda = defaultedSecondaryText;
                final class ListItemOverlineContent extends Lambda implements Function2 {
                    ListItemOverlineContent() {
                        super(2);
                    }

                    public final void renderContent(Composer composer2, int composerChanged) {
                        if ((composerChanged & 11) == 2 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1214848503, composerChanged, -1, "com.example.lib.compose.composables.list.ListItem.<anonymous>.<anonymous> (ListItem.kt:47)");
                            }
                            // Content alpha is set to 1.0, so the secondary text ignores whatever
                            // alpha Material's ListItem would provide. The nested
                            // ListItemTextLambda then applies the body2 style and colour.
                            CompositionLocalKt.CompositionLocalProvider(ContentAlphaKt.getLocalContentAlpha().provides(1.0f), (Function2) ComposableLambdaKt.composableLambda(composer2, 884823753, true, new ListItemTextLambda(secondaryTextLambda)), composer2, ProvidedValue.$stable | 48);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override // kotlin.jvm.functions.Function2
                    public Object invoke(Object obj, Object obj2) {
                        renderContent((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }
                }
                secondaryTextContent = ComposableLambdaKt.composableLambda(startedComposer, -1214848503, true, new ListItemOverlineContent());
            }
            final class ListItemHeadlineContent extends Lambda implements Function2 {
                ListItemHeadlineContent() {
                    super(2);
                }

                public final void renderContent(Composer composer2, int composerChanged) {
                    if ((composerChanged & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1047553062, composerChanged, -1, "com.example.lib.compose.composables.list.ListItem.<anonymous> (ListItem.kt:40)");
                        }
                        // ProvideTextStyle sets subtitle1 around the caller's text lambda, so any
                        // text inside inherits it unless it sets its own style.
                        TextKt.ProvideTextStyle(MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getSubtitle1(), text, composer2, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    renderContent((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Remaps dirty to the Material call's argument order. Modifier (14) and single-line
            // (7168) keep their slots. Trailing moves from slot 4 to slot 5, so its bits shift
            // left by 3 (57344 << 3 = 458752). 1572864 is 6 << 18, the static value for slot 6,
            // which is the headline lambda. The icon and secondary lambdas built here get slot
            // value 0, which leaves their change checks to Material.
            int listItemChanged = (dirty & 14) | (dirty & 7168) | ((dirty << 3) & 458752) | 1572864;
            // A defaults value of 16 flags the fifth argument, passed here as null, as omitted, so
            // Material uses its own default for it.
            androidx.compose.material.ListItemKt.ListItem(defaultedModifier, (Function2) iconContent, (Function2) secondaryTextContent, defaultedSingleLine, null, defaultedTrailing, (Function2) ComposableLambdaKt.composableLambda(startedComposer, 1047553062, true, new ListItemHeadlineContent()), startedComposer, listItemChanged, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Copies the resolved values back so the restart lambda captures the values actually
            // used. On the skip path the caller's originals are kept, and the unchanged defaults
            // mask defaults them again on the next run.
            currentModifier = defaultedModifier;
            currentIcon = defaultedIcon;
            secondaryText = defaultedSecondaryText;
            currentSingleLine = defaultedSingleLine;
            currentTrailing = defaultedTrailing;
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final Modifier recomposeModifier = currentModifier;
            final Integer recomposeIcon = currentIcon;
            final Function2<? super Composer, ? super Integer, Unit> recomposeSecondaryText = secondaryText;
            final boolean recomposeSingleLine = currentSingleLine;
            final Function2<? super Composer, ? super Integer, Unit> recomposeTrailing = currentTrailing;
            final class ListItemRecomposeLambda extends Lambda implements Function2 {
                ListItemRecomposeLambda() {
                    super(2);
                }

                public final void renderContent(Composer composer2, int composerChanged) {
                    // Repeats this call with the same inputs. Bit 0 of changed is set before
                    // updateChangedFlags, and that bit lies inside the 374491 skip mask.
                    ListItemKt.ListItem(recomposeModifier, recomposeIcon, recomposeSecondaryText, recomposeSingleLine, recomposeTrailing, text, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    renderContent((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ListItemRecomposeLambda());
        }
    }
}
