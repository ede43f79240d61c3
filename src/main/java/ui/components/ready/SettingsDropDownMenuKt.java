package ui.components.ready;

import androidx.compose.runtime.Composer;

import app.resources3.ResourceIds;

import app.privorio.ResDimens;

import ez.Function0;
import ez.Function1;
import ez.Function2;
import ez.Function3;

import fz.Intrinsics;
import fz.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import q0.f2_2;
import q0.v1_2;

import ride.search.ui.SearchEvent;

import s2.h_2;
import s2.i_2;

import sy.Unit;

public final class SettingsDropDownMenuKt {

    /**
     * Three-entry settings menu. defaults bits 1, 2 and 4 mark expanded, initialOffset and onClick
     * as omitted, and the flag fields for those parameters sit at masks 14, 112 and 896.
     */
    public static final void SettingsDropDownMenu(final boolean expanded, long initialOffset, @NotNull final Function1<? super SearchEvent, Unit> onClick, @Nullable Composer composer, final int changed, final int defaults) {
        long offset;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.s(-1360160017);
        // Compose change flags: per parameter, "static", "changed" or "unchanged"
        int flags = changed;
        if ((defaults & 1) != 0) {
            // An omitted expanded gets field value 6 without any comparison.
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            // expanded is compared only when the caller left its field at 0. The result is 4 on
            // true and 2 on false.
            flags = changed | (restartComposer.c(expanded) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
            // offset keeps the passed value here even when defaulted. The zero default replaces it
            // only inside the drawing branch below.
            offset = initialOffset;
        } else {
            offset = initialOffset;
            if ((changed & 112) == 0) {
                // Same rule for offset, shifted by 3: 32 on true, 16 on false.
                flags |= restartComposer.k(offset) ? 32 : 16;
            }
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 896) == 0) {
            // Same rule for onClick, shifted by 6: 256 on true, 128 on false.
            flags |= restartComposer.m(onClick) ? 256 : 128;
        }
        // Drawing is skipped only when three conditions hold. Under mask 731 each field must read
        // its 2-value (2 + 16 + 128 = 146), bit 0 must be clear, and v() must return true. A 4, 32
        // or 256 from a true comparison reads 0 under the mask, so any reported change forces the
        // body to run.
        if ((flags & 731) != 146 || !restartComposer.v()) {
            if ((defaults & 2) != 0) {
                // The default offset is i_2.a of two zeros passed through h_2.k.
                offset = i_2.a(h_2.k((float) 0), h_2.k((float) 0));
            }
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(-1360160017, flags, -1, "com.dormeria.feature.ride.creation.search.ui.components.ready.SettingsDropDownMenu (SettingsDropDownMenu.kt:19)");
            }
            restartComposer.e(666727027);
            // A new DismissAction is built only when onClick's field is exactly 256 or g()
            // returned the Composer.a.a() value. Otherwise the object from g() is reused, and it
            // still calls the onClick it captured when built.
            boolean invalid = (flags & 896) == 256;
            Object rememberedDismiss = restartComposer.g();
            if (invalid || rememberedDismiss == Composer.a.a()) {
                final class DismissAction extends Lambda implements Function0 {

                    DismissAction() {
                        super(0);
                    }

                    @Override
                    public Object a() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    public final void dismiss() {
                        // Closing the menu sends only the dismiss event.
                        onClick.invoke(SearchEvent.OnDismissSettingsDropDownMenuClick.INSTANCE);
                    }
                }
                rememberedDismiss = new DismissAction();
                restartComposer.J(rememberedDismiss);
            }
            Function0 dismissAction = (Function0) rememberedDismiss;
            restartComposer.O();
            final class MenuContent extends Lambda implements Function3 {

                MenuContent() {
                    super(3);
                }

                public final void drawContent(y.h_2 DropdownMenu, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
                    if ((changed2 & 81) == 16 && composer2.v()) {
                        composer2.C();
                        return;
                    }
                    if (androidx.compose.runtime.c_2.I()) {
                        androidx.compose.runtime.c_2.U(699802658, changed2, -1, "com.dormeria.feature.ride.creation.search.ui.components.ready.SettingsDropDownMenu.<anonymous> (SettingsDropDownMenu.kt:25)");
                    }
                    m1.c_2 icon = b2.e_2.d(ResDimens.dimenSpacingL, composer2, 0);
                    String label = b2.i_2.a(ResourceIds.changeHomeAddress, composer2, 0);
                    composer2.e(-74771537);
                    // Unlike the outer dismiss action, the item actions are rebuilt based on
                    // S(onClick) rather than the flag field.
                    boolean homeChanged = composer2.S(onClick);
                    Object rememberedHome = composer2.g();
                    if (homeChanged || rememberedHome == Composer.a.a()) {
                        final class ChangeHomeAddressAction extends Lambda implements Function0 {

                            ChangeHomeAddressAction() {
                                super(0);
                            }

                            @Override
                            public Object a() {
                                perform();
                                return Unit.INSTANCE;
                            }

                            /**
                             * Dismiss is sent before the home-address event, so onClick sees the
                             * menu close first. The work and clear actions keep the same order.
                             */
                            public final void perform() {
                                onClick.invoke(SearchEvent.OnDismissSettingsDropDownMenuClick.INSTANCE);
                                onClick.invoke(SearchEvent.OnChangeHomeAddressClick.INSTANCE);
                            }
                        }
                        rememberedHome = new ChangeHomeAddressAction();
                        composer2.J(rememberedHome);
                    }
                    composer2.O();
                    // defaults 8 marks the modifier as omitted, so IconTextDropdownMenuItem
                    // replaces the null with Modifier.Companion.
                    IconTextDropdownMenuItemKt.IconTextDropdownMenuItem(icon, label, (Function0) rememberedHome, null, composer2, 8, 8);
                    m1.c_2 icon2 = b2.e_2.d(ResDimens.dimenSpacingXl, composer2, 0);
                    String label2 = b2.i_2.a(ResourceIds.changeWorkAddress, composer2, 0);
                    composer2.e(-74771160);
                    boolean workChanged = composer2.S(onClick);
                    Object rememberedWork = composer2.g();
                    if (workChanged || rememberedWork == Composer.a.a()) {
                        final class ChangeWorkAddressAction extends Lambda implements Function0 {

                            ChangeWorkAddressAction() {
                                super(0);
                            }

                            @Override
                            public Object a() {
                                perform();
                                return Unit.INSTANCE;
                            }

                            public final void perform() {
                                onClick.invoke(SearchEvent.OnDismissSettingsDropDownMenuClick.INSTANCE);
                                onClick.invoke(SearchEvent.OnChangeWorkAddressClick.INSTANCE);
                            }
                        }
                        rememberedWork = new ChangeWorkAddressAction();
                        composer2.J(rememberedWork);
                    }
                    composer2.O();
                    IconTextDropdownMenuItemKt.IconTextDropdownMenuItem(icon2, label2, (Function0) rememberedWork, null, composer2, 8, 8);
                    m1.c_2 icon3 = b2.e_2.d(ResDimens.dimenSpacingS, composer2, 0);
                    String label3 = b2.i_2.a(ResourceIds.clearSavedAddresses, composer2, 0);
                    composer2.e(-74770788);
                    boolean clearChanged = composer2.S(onClick);
                    Object rememberedClear = composer2.g();
                    if (clearChanged || rememberedClear == Composer.a.a()) {
                        final class ClearSavedAddressesAction extends Lambda implements Function0 {

                            ClearSavedAddressesAction() {
                                super(0);
                            }

                            @Override
                            public Object a() {
                                perform();
                                return Unit.INSTANCE;
                            }

                            public final void perform() {
                                onClick.invoke(SearchEvent.OnDismissSettingsDropDownMenuClick.INSTANCE);
                                onClick.invoke(SearchEvent.OnClearSavedAddresses.INSTANCE);
                            }
                        }
                        rememberedClear = new ClearSavedAddressesAction();
                        composer2.J(rememberedClear);
                    }
                    composer2.O();
                    IconTextDropdownMenuItemKt.IconTextDropdownMenuItem(icon3, label3, (Function0) rememberedClear, null, composer2, 8, 8);
                    if (androidx.compose.runtime.c_2.I()) {
                        androidx.compose.runtime.c_2.T();
                    }
                }

                @Override
                public Object g(Object obj, Object obj2, Object obj3) {
                    drawContent((y.h_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // (flags & 14) passes expanded's field in the first slot. Shifting left by 6 moves
            // offset's field from 112 to 7168 (112 * 64), the fourth slot, where offset sits in
            // this call.
            h0.h_2.a(expanded, dismissAction, null, offset, null, null, (Function3) y0.c_2.b(restartComposer, 699802658, true, new MenuContent()), restartComposer, (flags & 14) | 1572864 | ((flags << 6) & 7168), 52);
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.T();
            }
        } else {
            // Skip path: only C() runs, and no menu content is emitted in this pass.
            restartComposer.C();
        }
        f2_2 scopeUpdate = restartComposer.z();
        if (scopeUpdate != null) {
            // On the skip path this is still initialOffset. defaults goes along too, so a re-run
            // with bit 2 set swaps in the zero offset again.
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
                    // Re-invokes with the same arguments, with bit 0 of changed set before v1_2.a.
                    SettingsDropDownMenuKt.SettingsDropDownMenu(expanded, offsetCopy, onClick, composer2, v1_2.a(changed | 1), defaults);
                }
            }
            UpdateBlock updateBlock = new UpdateBlock();
            scopeUpdate.a(updateBlock);
        }
    }
}
