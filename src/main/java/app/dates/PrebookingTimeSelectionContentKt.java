package app.dates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import app.booking.RideSeriesContent;

import app.resources2.DimenIds;

import app.di4.DrawableIds;

import app.resources3.ResourceIds;

import composables.SwitchKt;

import e2.i0_2;

import ez.Function0;
import ez.Function1;
import ez.Function2;
import ez.Function3;

import fz.Intrinsics;

import h0.n1_2;
import h0.r3_2;
import h0.v1_2;

import q0.f2_2;
import q0.f3_2;
import q0.h2_2;

import sy.Unit;

import t.d_2;

import textref.compose.TextRefKt;

import theme.AppTheme;

import w1.g0_2;
import w1.w_2;

import y.h0_2;

/**
 * Compose content for the prebooking sheet: a date row, a time row and, when series data is given,
 * a series toggle row with an expandable details line.
 */
public final class PrebookingTimeSelectionContentKt {
    /**
     * One clickable row of icon, label, a flexible spacer and optional trailing content. Bits 0..3
     * of mask mark iconRes, text, onClick and content as defaulted.
     */
    private static final void renderOption(int iconRes, String text, Function0<Unit> onClick, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int mask) {
        Composer $composer2 = composer.s(138563106);
        // Each parameter takes a 3-bit slot of $dirty: iconRes bits 0-2, text 3-5, onClick 6-8,
        // content 9-11.
        int $dirty = changed;
        if ((mask & 1) != 0) {
            // A defaulted slot gets 6 (binary 110); under the 5851 mask below it reads as 2, so a
            // default counts as unchanged.
            $dirty |= 6;
        } else if ((changed & 14) == 0) {
            // An empty incoming slot is filled here: 4 when the check is true, 2 when it is false.
            $dirty |= $composer2.j(iconRes) ? 4 : 2;
        }
        if ((mask & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= $composer2.S(text) ? 32 : 16;
        }
        if ((mask & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= $composer2.m(onClick) ? 256 : 128;
        }
        if ((mask & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            $dirty |= $composer2.m(content) ? 2048 : 1024;
        }
        Function2 content2 = content;
        // Skips the body when no input changed and the composer allows skipping
        if (($dirty & 5851) != 1170 || !$composer2.v()) {
            // content defaults to null, so callers that pass mask 8 get no trailing slot.
            content2 = (mask & 8) != 0 ? null : content;
            if (c_2.I()) {
                c_2.U(138563106, $dirty, -1, "com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.Option (PrebookingTimeSelectionContent.kt:92)");
            }
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_6;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.e_2.e(androidx.compose.foundation.layout.t_2.i(companion, s2.h_2.k(48)), false, null, null, onClick, 7, null);
            d1.b_2.c_2 alignment = d1.b_2.a.h();
            $composer2.e(693286680);
            g0_2 rowPolicy = h0_2.a(y.b_2.a.f(), alignment, $composer2, 48);
            $composer2.e(-1323940314);
            int groupKey = q0.i_2.a($composer2, 0);
            q0.s_2 localMap = $composer2.G();
            y1.g_2.a_2 nodeCompanion = y1.g_2.u;
            Function0 nodeFactory = nodeCompanion.a();
            Function3 modifierContent = w_2.c(modifier);

            if (!($composer2.x() instanceof q0.e_2)) {
                q0.i_2.c();
            }
            $composer2.u();
            if ($composer2.o()) {
                $composer2.T(nodeFactory);
            } else {
                $composer2.I();
            }
            Composer updater = f3_2.a($composer2);
            f3_2.c(updater, rowPolicy, nodeCompanion.e());
            f3_2.c(updater, localMap, nodeCompanion.g());
            Function2 setKey = nodeCompanion.b();
            if ((updater.o() || !Intrinsics.b(updater.g(), groupKey))) {
                updater.J(groupKey);
                updater.Q(groupKey, setKey);
            }
            modifierContent.invoke(h2_2.a(h2_2.b($composer2)), $composer2, 0);
            $composer2.e(2058660585);
            y.j0_2 rowScope = y.j0_2.a;
            // $dirty & 14 hands iconRes its own slot unshifted.
            n1_2.a(b2.e_2.d(iconRes, $composer2, $dirty & 14), null, null, AppTheme.getColors($composer2, 0).getForeground(), $composer2, 56, 4);
            y.l0_2.a(androidx.compose.foundation.layout.q_2.m(companion, s2.h_2.k(16), 0, 0, 0, 14, null), $composer2, 6);
            i0_2 textStyle = v1_2.a.c($composer2, v1_2.b).d();
            // Shifting by 3 moves the text slot into the first slot position the callee reads.
            r3_2.b(text, null, AppTheme.getColors($composer2, 0).getForeground(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle, $composer2, ($dirty >> 3) & 14, 0, 65530);
            // Weight 1.0 pushes the trailing content to the row's end.
            y.l0_2.a(y.i0_2.b(rowScope, companion, 1.0f, false, 2, null), $composer2, 0);
            $composer2.e(759616997);
            if (content2 != null) {
                // Shifting by 9 moves the content slot into the first position.
                content2.invoke($composer2, ($dirty >> 9) & 14);
            }
            $composer2.O();
            $composer2.O();
            $composer2.P();
            $composer2.O();
            $composer2.O();
            if (c_2.I()) {
                c_2.T();
            }
        } else {
            $composer2.C();
        }
        f2_2 scope = $composer2.z();
        if (scope != null) {
            final Function2 finalContent = content2;
            scope.a(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int ignored) {
                    // Re-enters with the same arguments and mask, so a later recomposition of this
                    // scope redraws the row.
                    PrebookingTimeSelectionContentKt.renderOption(iconRes, text, onClick, finalContent, composer2, q0.v1_2.a(changed | 1), mask);
                }
            });
        }
    }

    /**
     * timeText, dateText and onClick must be non-null. A null rideSeriesContent hides both the
     * series row and its details.
     */
    public static final void PrebookingTimeSelectionContent(String timeText, String dateText, RideSeriesContent rideSeriesContent, Function1<? super BookingSheetEvent, Unit> onClick, Composer composer, int changed) {
        Intrinsics.g(timeText, "timeText");
        Intrinsics.g(dateText, "dateText");
        Intrinsics.g(onClick, "onClick");
        Composer $composer2 = composer.s(1648311392);
        if (c_2.I()) {
            c_2.U(1648311392, changed, -1, "com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.PrebookingTimeSelectionContent (PrebookingTimeSelectionContent.kt:41)");
        }
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_6;
        androidx.compose.ui.e_2 modifier = androidx.compose.foundation.c_2.b(companion, AppTheme.getColors($composer2, 0).getBackground(), null, 2, null);
        $composer2.e(-483455358);
        g0_2 columnPolicy = y.g_2.a(y.b_2.a.g(), d1.b_2.a.j(), $composer2, 0);
        $composer2.e(-1323940314);
        int groupKey = q0.i_2.a($composer2, 0);
        q0.s_2 localMap = $composer2.G();
        y1.g_2.a_2 nodeCompanion = y1.g_2.u;
        Function0 nodeFactory = nodeCompanion.a();
        Function3 modifierContent = w_2.c(modifier);

        if (!($composer2.x() instanceof q0.e_2)) {
            q0.i_2.c();
        }
        $composer2.u();
        if ($composer2.o()) {
            $composer2.T(nodeFactory);
        } else {
            $composer2.I();
        }
        Composer updater = f3_2.a($composer2);
        f3_2.c(updater, columnPolicy, nodeCompanion.e());
        f3_2.c(updater, localMap, nodeCompanion.g());
        Function2 setKey = nodeCompanion.b();
        if ((updater.o() || !Intrinsics.b(updater.g(), groupKey))) {
            updater.J(groupKey);
            updater.Q(groupKey, setKey);
        }
        modifierContent.invoke(h2_2.a(h2_2.b($composer2)), $composer2, 0);
        $composer2.e(2058660585);
        y.i_2 columnScope = y.i_2.a;
        int dateIcon = DimenIds.dateIcon;
        $composer2.e(1352652801);
        // The click lambdas are only recreated when onClick changed
        boolean dateChanged = (((changed & 7168) ^ 3072) > 2048 && $composer2.S(onClick)) || (changed & 3072) == 2048;
        // Each click lambda keeps its own group key, so the date and time lambdas are stored
        // separately.
        Object dateClick = $composer2.g();
        if (dateChanged || dateClick == Composer.a.a()) {
            dateClick = new Function0() {
                @Override
                public Object invoke() {
                    onClick.invoke(BookingSheetEvent.DateClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            };
            $composer2.J(dateClick);
        }
        Function0 onDateClick = (Function0) dateClick;
        $composer2.O();
        // dateText is already in bits 3-5, the same slot as the callee's text, so & 112 passes it
        // through unshifted.
        renderOption(dateIcon, dateText, onDateClick, null, $composer2, changed & 112, 8);
        int timeIcon = DimenIds.timeIcon;
        $composer2.e(1352652973);
        // Same test as for the date lambda, evaluated again inside its own group.
        boolean timeChanged = (((changed & 7168) ^ 3072) > 2048 && $composer2.S(onClick)) || (changed & 3072) == 2048;
        Object timeClick = $composer2.g();
        if (timeChanged || timeClick == Composer.a.a()) {
            timeClick = new Function0() {
                @Override
                public Object invoke() {
                    onClick.invoke(BookingSheetEvent.TimeClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
            };
            $composer2.J(timeClick);
        }
        Function0 onTimeClick = (Function0) timeClick;
        $composer2.O();
        // Captured by the nested lambdas below, which run later than this call.
        final RideSeriesContent seriesContent = rideSeriesContent;
        // timeText sits in bits 0-2 and is shifted left by 3 into the callee's text slot. Example:
        // slot 4 becomes 32.
        renderOption(timeIcon, timeText, onTimeClick, null, $composer2, (changed << 3) & 112, 8);
        $composer2.e(-1067294397);
        if (seriesContent != null) {
            // Not cached. isUserEnabled is read at click time and negated, so each tap asks for
            // the opposite of the current state.
            Function0 onSeriesClick = new Function0() {
                @Override
                public Object invoke() {
                    onClick.invoke(new BookingSheetEvent.SeriesEnabled(!rideSeriesContent.isUserEnabled()));
                    return Unit.INSTANCE;
                }
            };
            int seriesIcon = DrawableIds.seriesIcon;
            String seriesLabel = b2.i_2.a(ResourceIds.rideSeriesLabel, $composer2, 0);
            Function2 seriesSwitch = (Function2) y0.c_2.b($composer2, 1652644406, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // 11 keeps the low bits of changed2. A value of 2 together with the composer
                    // check skips the switch.
                    if ((changed2 & 11) == 2 && composer2.v()) {
                        composer2.C();
                        return;
                    }
                    if (c_2.I()) {
                        c_2.U(1652644406, changed2, -1, "com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.PrebookingTimeSelectionContent.<anonymous>.<anonymous> (PrebookingTimeSelectionContent.kt:63)");
                    }
                    // The switch only shows isUserEnabled; changes go through the row click.
                    SwitchKt.Switch(seriesContent.isUserEnabled(), null, null, false, null, composer2, 48, 28);
                    if (c_2.I()) {
                        c_2.T();
                    }
                }
            });
            // 3072 sets content's slot to 6, so the switch lambda counts as unchanged. The other
            // three slots are 0 and get checked.
            renderOption(seriesIcon, seriesLabel, onSeriesClick, seriesSwitch, $composer2, 3072, 0);
            Function3 seriesDetails = (Function3) y0.c_2.b($composer2, -1091083703, true, new Function3() {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((t.e_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(t.e_2 AnimatedVisibility, Composer composer2, int changed2) {
                    Intrinsics.g(AnimatedVisibility, "$this$AnimatedVisibility");
                    if (c_2.I()) {
                        c_2.U(-1091083703, changed2, -1, "com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.PrebookingTimeSelectionContent.<anonymous>.<anonymous> (PrebookingTimeSelectionContent.kt:70)");
                    }
                    // Uses the same 48 height as the option rows and spans the full width.
                    androidx.compose.ui.e_2 fullWidth = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_6, s2.h_2.k(48)), 0.0f, 1, null);
                    composer2.e(1439296061);
                    // The configure lambda is rebuilt only when onClick differs or nothing is
                    // stored yet.
                    boolean onClickChanged = composer2.S(onClick);
                    final Function1 clickHandler = onClick;
                    Object configureClick = composer2.g();
                    if (onClickChanged || configureClick == Composer.a.a()) {
                        configureClick = new Function0() {
                            @Override
                            public Object invoke() {
                                clickHandler.invoke(BookingSheetEvent.SeriesConfigureRequest.INSTANCE);
                                return Unit.INSTANCE;
                            }
                        };
                        composer2.J(configureClick);
                    }
                    Function0 onConfigureClick = (Function0) configureClick;
                    composer2.O();
                    androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.e_2.e(fullWidth, false, null, null, onConfigureClick, 7, null), s2.h_2.k(40), 0, 0, 0, 14, null);
                    d1.b_2.c_2 alignment = d1.b_2.a.h();
                    androidx.compose.ui.e_2 wrapped = androidx.compose.foundation.layout.t_2.z(padded, alignment, false, 2, null);
                    // The sub text is resolved on every composition of this block, so it follows
                    // any change in getSubText.
                    String subText = TextRefKt.resolve(seriesContent.getSubText(), composer2, 8);
                    i0_2 textStyle = v1_2.a.c(composer2, v1_2.b).d();
                    r3_2.b(subText, wrapped, AppTheme.getColors(composer2, 0).getAccent(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 65528);
                    if (c_2.I()) {
                        c_2.T();
                    }
                }
            });
            boolean userEnabled = seriesContent.isUserEnabled();
            // The details block takes the flag the switch shows, so both follow isUserEnabled.
            d_2.d(columnScope, userEnabled, null, null, null, null, seriesDetails, $composer2, 1572870, 30);
        }
        $composer2.O();
        $composer2.O();
        $composer2.P();
        $composer2.O();
        $composer2.O();
        if (c_2.I()) {
            c_2.T();
        }
        f2_2 scope = $composer2.z();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int ignored) {
                    // Re-enters with the original arguments; changed | 1 is passed on as the new
                    // flag value.
                    PrebookingTimeSelectionContentKt.PrebookingTimeSelectionContent(timeText, dateText, rideSeriesContent, onClick, composer2, q0.v1_2.a(changed | 1));
                }
            });
        }
    }

    public static final /* synthetic */ void renderOptionEntry(int iconRes, String text, Function0 onClick, Function2 content, Composer composer, int changed, int mask) {
        renderOption(iconRes, text, onClick, content, composer, changed, mask);
    }
}
