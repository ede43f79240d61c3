/*
 * Draws a settings dropdown with three address rows and reports every user action through one
 * onClick callback that takes a SearchEvent. It first derives change flags for expanded, the
 * offset and onClick, and reuses its previous output if the flags report nothing changed and the
 * composer can skip. Otherwise it remembers a dismiss action and builds the menu content with one
 * remembered action per row. It then passes expanded, the offset, the dismiss action and the
 * content to DropdownMenu. Each row's action sends the dismiss event before its own event. After
 * the group closes, an UpdateBlock lets the runtime call the function again with the same
 * arguments.
 */
package ui.components.ready;

import androidx.compose.runtime.ComposerKt;
import composables.ComposeJavaInterop;
import androidx.compose.runtime.Composer;

import app.resources3.ResourceIds;

import app.privorio.ResDimens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ride.search.ui.SearchEvent;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import kotlin.Unit;

public final class SettingsDropDownMenuKt {

    /**
     * expanded and the offset go straight to DropdownMenu; initialOffset counts only when defaults
     * has 2 clear, otherwise a zero DpOffset is used.
     */
    public static final void SettingsDropDownMenu(final boolean expanded, long initialOffset, @NotNull final Function1<? super SearchEvent, Unit> onClick, @Nullable Composer composer, final int changed, final int defaults) {
        // Declared outside the branches so the restart block below can capture the resolved
        // offset.
        long offset;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-1360160017);
        // Compose change flags: per parameter, "static", "changed" or "unchanged"
        int flags = changed;
        // A defaults value with 1 set means expanded was omitted; its field is then set to 6
        // without consulting the composer.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = changed | (restartComposer.changed(expanded) ? 4 : 2);
        }
        // The offset follows the same pattern one field higher: 48 when omitted, otherwise 32 or
        // 16 from the composer's comparison.
        if ((defaults & 2) != 0) {
            flags |= 48;
            offset = initialOffset;
        } else {
            offset = initialOffset;
            if ((changed & 112) == 0) {
                flags |= restartComposer.changed(offset) ? 32 : 16;
            }
        }
        // onClick is compared with changedInstance, which checks identity, so passing a new lambda
        // object counts as changed even if it behaves the same: 256 if changed, 128 if not.
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 896) == 0) {
            flags |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the unchanged value of all three fields, and 731 also covers bit 0.
        // The body is therefore skipped only when every parameter compared unchanged, bit 0 of
        // changed is clear and the composer is skipping.
        if ((flags & 731) != 146 || !restartComposer.getSkipping()) {
            if ((defaults & 2) != 0) {
                // The default offset is DpOffset of two zeros passed through Dp.
                offset = ComposeJavaInterop.DpOffset(ComposeJavaInterop.Dp((float) 0), ComposeJavaInterop.Dp((float) 0));
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1360160017, flags, -1, "com.dormeria.feature.ride.creation.search.ui.components.ready.SettingsDropDownMenu (SettingsDropDownMenu.kt:19)");
            }
            // The replaceable group gives the remembered dismiss action its own slot; it must
            // close before DropdownMenu is called.
            restartComposer.startReplaceableGroup(666727027);
            // A new DismissAction is built only when onClick's field is exactly 256 or rememberedValue()
            // returned the Composer.Companion.getEmpty() value. Otherwise the object from rememberedValue() is reused, and it
            // still calls the onClick it captured when built.
            boolean invalid = (flags & 896) == 256;
            Object rememberedDismiss = restartComposer.rememberedValue();
            if (invalid || rememberedDismiss == Composer.Companion.getEmpty()) {
                final class DismissAction extends Lambda implements Function0 {

                    DismissAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    public final void dismiss() {
                        onClick.invoke(SearchEvent.OnDismissSettingsDropDownMenuClick.INSTANCE);
                    }
                }
                rememberedDismiss = new DismissAction();
                restartComposer.updateRememberedValue(rememberedDismiss);
            }
            // This group's slot only ever receives the DismissAction stored above, so the cast to
            // Function0 matches it.
            Function0 dismissAction = (Function0) rememberedDismiss;
            restartComposer.endReplaceableGroup();
            // Content of the open menu: three rows in a fixed order (change home address, change
            // work address, clear saved addresses), each built with IconTextDropdownMenuItem.
            final class MenuContent extends Lambda implements Function3 {

                MenuContent() {
                    super(3);
                }

                public final void drawContent(androidx.compose.foundation.layout.ColumnScope DropdownMenu, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
                    // Same skip rule as the row content in IconTextDropdownMenuItem: when the
                    // flags and the composer allow it, the previous rows are kept.
                    if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(699802658, changed2, -1, "com.dormeria.feature.ride.creation.search.ui.components.ready.SettingsDropDownMenu.<anonymous> (SettingsDropDownMenu.kt:25)");
                    }
                    // Each row reads its painter and label from resources on every run of this
                    // body and remembers only its click action.
                    androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(ResDimens.dimenSpacingL, composer2, 0);
                    String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.changeHomeAddress, composer2, 0);
                    composer2.startReplaceableGroup(-74771537);
                    // Here onClick goes through changed, which compares with equals, unlike the
                    // changedInstance check outside; a new action is built when it differs or the
                    // slot is still empty.
                    boolean homeChanged = composer2.changed(onClick);
                    Object rememberedHome = composer2.rememberedValue();
                    if (homeChanged || rememberedHome == Composer.Companion.getEmpty()) {
                        final class ChangeHomeAddressAction extends Lambda implements Function0 {

                            ChangeHomeAddressAction() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                perform();
                                return Unit.INSTANCE;
                            }

                            /**
                             * The dismiss event goes out before the row's own event, so a handler
                             * sees the menu close first.
                             */
                            public final void perform() {
                                onClick.invoke(SearchEvent.OnDismissSettingsDropDownMenuClick.INSTANCE);
                                onClick.invoke(SearchEvent.OnChangeHomeAddressClick.INSTANCE);
                            }
                        }
                        rememberedHome = new ChangeHomeAddressAction();
                        composer2.updateRememberedValue(rememberedHome);
                    }
                    composer2.endReplaceableGroup();
                    // defaults 8 makes IconTextDropdownMenuItem use Modifier.Companion, so the
                    // null modifier passed here is never read.
                    IconTextDropdownMenuItemKt.IconTextDropdownMenuItem(icon, label, (Function0) rememberedHome, null, composer2, 8, 8);
                    androidx.compose.ui.graphics.painter.Painter icon2 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(ResDimens.dimenSpacingXl, composer2, 0);
                    String label2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.changeWorkAddress, composer2, 0);
                    // A separate group key for each row keeps the three remembered actions in
                    // separate slots.
                    composer2.startReplaceableGroup(-74771160);
                    boolean workChanged = composer2.changed(onClick);
                    Object rememberedWork = composer2.rememberedValue();
                    if (workChanged || rememberedWork == Composer.Companion.getEmpty()) {
                        final class ChangeWorkAddressAction extends Lambda implements Function0 {

                            ChangeWorkAddressAction() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                perform();
                                return Unit.INSTANCE;
                            }

                            public final void perform() {
                                // Same order as the home row: dismiss first, then the work address
                                // event.
                                onClick.invoke(SearchEvent.OnDismissSettingsDropDownMenuClick.INSTANCE);
                                onClick.invoke(SearchEvent.OnChangeWorkAddressClick.INSTANCE);
                            }
                        }
                        rememberedWork = new ChangeWorkAddressAction();
                        composer2.updateRememberedValue(rememberedWork);
                    }
                    composer2.endReplaceableGroup();
                    IconTextDropdownMenuItemKt.IconTextDropdownMenuItem(icon2, label2, (Function0) rememberedWork, null, composer2, 8, 8);
                    androidx.compose.ui.graphics.painter.Painter icon3 = androidx.compose.ui.res.PainterResources_androidKt.painterResource(ResDimens.dimenSpacingS, composer2, 0);
                    String label3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds.clearSavedAddresses, composer2, 0);
                    composer2.startReplaceableGroup(-74770788);
                    boolean clearChanged = composer2.changed(onClick);
                    Object rememberedClear = composer2.rememberedValue();
                    if (clearChanged || rememberedClear == Composer.Companion.getEmpty()) {
                        final class ClearSavedAddressesAction extends Lambda implements Function0 {

                            ClearSavedAddressesAction() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                perform();
                                return Unit.INSTANCE;
                            }

                            public final void perform() {
                                // Dismiss first, then the clear event; the clearing itself is left
                                // to whoever handles the SearchEvent.
                                onClick.invoke(SearchEvent.OnDismissSettingsDropDownMenuClick.INSTANCE);
                                onClick.invoke(SearchEvent.OnClearSavedAddresses.INSTANCE);
                            }
                        }
                        rememberedClear = new ClearSavedAddressesAction();
                        composer2.updateRememberedValue(rememberedClear);
                    }
                    composer2.endReplaceableGroup();
                    IconTextDropdownMenuItemKt.IconTextDropdownMenuItem(icon3, label3, (Function0) rememberedClear, null, composer2, 8, 8);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    drawContent((androidx.compose.foundation.layout.ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // (flags & 14) keeps expanded's field in the first slot, and (flags << 6) & 7168 moves
            // the offset's field from 112 up to the fourth slot, so an offset field of 32 becomes
            // 2048. The content lambda's key 699802658 matches the trace key inside MenuContent.
            ComposeJavaInterop.DropdownMenu(expanded, dismissAction, null, offset, null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 699802658, true, new MenuContent()), restartComposer, (flags & 14) | 1572864 | ((flags << 6) & 7168), 52);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previous menu output is kept as it was.
            restartComposer.skipToGroupEnd();
        }
        // Reached on both paths, so the restart group opened at the top is always closed.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // Holds the resolved offset; while defaults still marks the offset as omitted, the
            // restart recomputes the zero offset anyway.
            final long offsetCopy = offset;
            final class UpdateBlock extends Lambda implements Function2 {

                UpdateBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    drawContent((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void drawContent(Composer composer2, int changed2) {
                    // Re-invokes with the same arguments, with bit 0 of changed set before RecomposeScopeImplKt.updateChangedFlags.
                    SettingsDropDownMenuKt.SettingsDropDownMenu(expanded, offsetCopy, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            // Gives the runtime the block to call when this scope must recompose.
            UpdateBlock updateBlock = new UpdateBlock();
            scopeUpdate.updateScope(updateBlock);
        }
    }
}
