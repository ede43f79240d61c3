package composables;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.runtime.Composer;

import drawables.DrawableIds;

import e2.i0_2;

import fz.s_2;

import h0.n1_2;
import h0.r3_2;
import h0.v1_2;

import q0.f2_2;
import q0.f3_2;
import q0.h2_2;

import app.resources3.ResourceIds;

import sy.j0_2;

import theme.AppTheme;

import v.q0_2;
import v.r0_2;

import w1.g0_2;
import w1.w_2;

import y.h0_2;
import y.l0_2;

public final class AnnouncementBannerKt {
    // Banner with an icon, a title, a scrollable message and a row of text buttons.
    public static final void AnnouncementBanner(final String title, final String message, final ez.a_2<j0_2> onNotificationDismissed, final ez.a_2<j0_2> onActionClicked, final int iconRes, final int iconTint, androidx.compose.ui.e_2 modifier, Composer composer, final int changed, final int defaults) {
        // Each parameter owns three bits of dirty. title uses bits 1-3 (mask 14), message bits 4-6
        // (mask 112, which is 14<<3), and so on up to modifier at bits 19-21 (mask 3670016, which
        // is 14<<18). Within a slot, 4 means changed and 2 means same. 6 is forced when the
        // matching defaults bit is set.
        int dirty = changed;
        // Only the three reference parameters that must be present go through s_2.g.
        // onActionClicked is left out because it may be null, and that null is tested at the
        // action button.
        s_2.g(title, "title");
        s_2.g(message, "message");
        s_2.g(onNotificationDismissed, "onNotificationDismissed");
        Composer restartComposer = composer.s(-1360409541);
        // Collect which parameters changed since the last composition.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.S(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.S(message) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.m(onNotificationDismissed) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.m(onActionClicked) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.j(iconRes) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.j(iconTint) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 64;
        if (modifierDefault != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.S(modifier) ? 1048576 : 524288;
        }
        // 599186 is the sum of 2<<(3k) for k = 0..6, so every slot must read "same". The mask
        // 2995931 also covers bit 0 and the top bit of each slot, so all of those must be clear
        // too. Only then, together with restartComposer.v(), is the body skipped.
        if ((2995931 & dirty) == 599186 && restartComposer.v()) {
            restartComposer.C();
        } else {
            // The defaults bit 64 means no modifier was passed, so it is replaced here. Any later
            // use of modifier, including the restart below, sees the replacement.
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.e_2.a_6;
            }
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(-1360409541, dirty, -1, "com.dormeria.lib.compose.composables.AnnouncementBanner (AnnouncementBanner.kt:42)");
            }
            float topPadding = s2.h_2.k(32);
            float small = 8;
            androidx.compose.ui.e_2 bannerModifier = androidx.compose.foundation.c_2.b(g1.e_2.a(q_2.m(modifier, s2.h_2.k(small), topPadding, s2.h_2.k(small), 0.0f, 8, null), d0.i_2.c(s2.h_2.k(10))), AppTheme.getThemeColors(restartComposer, 0).getBannerBackground(), null, 2, null);
            restartComposer.e(693286680);
            y.b_2 arrangement = y.b_2.a;
            y.b_2.d_2 horizontalArrangement = arrangement.f();
            d1.b_2.a_2 alignment = d1.b_2.a;
            g0_2 rowPolicy = h0_2.a(horizontalArrangement, alignment.k(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int rowHash = q0.i_2.a(restartComposer, 0);
            q0.s_2 rowLocals = restartComposer.G();
            y1.g_2.a_2 node = y1.g_2.u;
            ez.a_2<y1.g_2> rowFactory = node.a();
            ez.q_2<h2_2<y1.g_2>, Composer, Integer, j0_2> rowContent = w_2.c(bannerModifier);
            if (!(restartComposer.x() instanceof q0.e_2)) {
                q0.i_2.c();
            }
            restartComposer.u();
            if (restartComposer.o()) {
                restartComposer.T(rowFactory);
            } else {
                restartComposer.I();
            }
            Composer rowUpdater = f3_2.a(restartComposer);
            f3_2.c(rowUpdater, rowPolicy, node.e());
            f3_2.c(rowUpdater, rowLocals, node.g());
            ez.p_2 rowSetHash = node.b();
            if (rowUpdater.o() || !s_2.b(rowUpdater.g(), rowHash)) {
                rowUpdater.J(rowHash);
                rowUpdater.Q(rowHash, rowSetHash);
            }
            rowContent.g(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            androidx.compose.ui.e_2.a_2 empty = androidx.compose.ui.e_2.a_6;
            float large = 16;
            float top = 24;
            androidx.compose.ui.e_2 iconModifier = q_2.m(empty, s2.h_2.k(large), s2.h_2.k(top), 0.0f, 0.0f, 12, null);
            // iconRes sits at bits 13-15 and iconTint at bits 16-18. Shifting by 12 and by 15 and
            // then masking with 14 moves each slot to bits 1-3. For example, 16384 (iconRes
            // changed) >> 12 gives 4.
            n1_2.a(b2.e_2.d(iconRes, restartComposer, (dirty >> 12) & 14), null, iconModifier, b2.b_2.a(iconTint, restartComposer, (dirty >> 15) & 14), restartComposer, 440, 0);
            androidx.compose.ui.e_2 columnModifier = q_2.l(t_2.h(empty, 0.0f, 1, null), s2.h_2.k(large), s2.h_2.k(top), s2.h_2.k(large), s2.h_2.k(small));
            restartComposer.e(-483455358);
            g0_2 columnPolicy = y.g_2.a(arrangement.g(), alignment.j(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int columnHash = q0.i_2.a(restartComposer, 0);
            q0.s_2 columnLocals = restartComposer.G();
            ez.a_2<y1.g_2> columnFactory = node.a();
            ez.q_2<h2_2<y1.g_2>, Composer, Integer, j0_2> columnContent = w_2.c(columnModifier);
            if (!(restartComposer.x() instanceof q0.e_2)) {
                q0.i_2.c();
            }
            restartComposer.u();
            if (restartComposer.o()) {
                restartComposer.T(columnFactory);
            } else {
                restartComposer.I();
            }
            Composer columnUpdater = f3_2.a(restartComposer);
            f3_2.c(columnUpdater, columnPolicy, node.e());
            f3_2.c(columnUpdater, columnLocals, node.g());
            ez.p_2 columnSetHash = node.b();
            if (columnUpdater.o() || !s_2.b(columnUpdater.g(), columnHash)) {
                columnUpdater.J(columnHash);
                columnUpdater.Q(columnHash, columnSetHash);
            }
            columnContent.g(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            y.h_2 columnScope = y.i_2.a;
            v1_2 materialTheme = v1_2.a;
            int themeKey = v1_2.b;
            i0_2 titleStyle = materialTheme.c(restartComposer, themeKey).c();
            // title's slot is already at bits 1-3, so dirty & 14 passes it on unshifted.
            r3_2.b(title, null, AppTheme.getThemeColors(restartComposer, 0).getBannerTitle(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, dirty & 14, 0, 65530);
            r0_2 scrollState = q0_2.a(0, restartComposer, 0, 1);
            androidx.compose.ui.e_2 messageModifier = q0_2.d(t_2.j(q_2.m(empty, 0.0f, s2.h_2.k(small), 0.0f, 0.0f, 13, null), s2.h_2.k(0), s2.h_2.k(248)), scrollState, false, null, false, 14, null);
            i0_2 messageStyle = materialTheme.c(restartComposer, themeKey).d();
            long messageColor = AppTheme.getThemeColors(restartComposer, 0).getBannerMessage();
            // message occupies bits 4-6, so shifting by 3 moves it to bits 1-3. For example, 32 >>
            // 3 gives 4.
            r3_2.b(message, messageModifier, messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, restartComposer, (dirty >> 3) & 14, 0, 65528);
            androidx.compose.ui.e_2 buttonRowModifier = columnScope.c(q_2.m(empty, 0.0f, s2.h_2.k(small), 0.0f, 0.0f, 13, null), alignment.i());
            restartComposer.e(693286680);
            g0_2 buttonRowPolicy = h0_2.a(arrangement.f(), alignment.k(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int buttonRowHash = q0.i_2.a(restartComposer, 0);
            q0.s_2 buttonRowLocals = restartComposer.G();
            ez.a_2<y1.g_2> buttonRowFactory = node.a();
            ez.q_2<h2_2<y1.g_2>, Composer, Integer, j0_2> buttonRowContent = w_2.c(buttonRowModifier);
            if (!(restartComposer.x() instanceof q0.e_2)) {
                q0.i_2.c();
            }
            restartComposer.u();
            if (restartComposer.o()) {
                restartComposer.T(buttonRowFactory);
            } else {
                restartComposer.I();
            }
            Composer buttonRowUpdater = f3_2.a(restartComposer);
            f3_2.c(buttonRowUpdater, buttonRowPolicy, node.e());
            f3_2.c(buttonRowUpdater, buttonRowLocals, node.g());
            ez.p_2 buttonRowSetHash = node.b();
            if (buttonRowUpdater.o() || !s_2.b(buttonRowUpdater.g(), buttonRowHash)) {
                buttonRowUpdater.J(buttonRowHash);
                buttonRowUpdater.Q(buttonRowHash, buttonRowSetHash);
            }
            buttonRowContent.g(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            String dismissText = b2.i_2.a(ResourceIds.dismiss, restartComposer, 0);
            restartComposer.e(-2086780330);
            // 896 is onNotificationDismissed's slot and 256 is its "changed" value from the checks
            // above. A slot of 128 or 384 therefore keeps the cached click wrapper.
            boolean dismissChanged = (dirty & 896) == 256;
            Object dismissClick = restartComposer.g();
            // A new wrapper is built and stored only when the callback slot says changed or
            // nothing has been stored yet. Otherwise the stored wrapper from an earlier
            // composition is reused.
            if (dismissChanged || dismissClick == Composer.a.a()) {
                final class DismissClick extends fz.t_2 implements ez.a_2 {
                    DismissClick() {
                        super(0);
                    }

                    @Override
                    public Object a() {
                        invoke();
                        return j0_2.a;
                    }

                    public final void invoke() {
                        onNotificationDismissed.a();
                    }
                }
                dismissClick = new DismissClick();
                restartComposer.J(dismissClick);
            }
            ez.a_2 onDismissClick = (ez.a_2) dismissClick;
            restartComposer.O();
            TextButtonKt.TextButton(dismissText, null, false, null, onDismissClick, restartComposer, 0, 14);
            restartComposer.e(1437528151);
            // The second button is only shown when a callback is given.
            if (onActionClicked != null) {
                // This element sized with t_2.v(..., 28) is emitted only together with the action
                // button. A lone dismiss button has nothing placed after it.
                l0_2.a(t_2.v(empty, s2.h_2.k(28)), restartComposer, 6);
                String actionText = b2.i_2.a(ResourceIds.action, restartComposer, 0);
                restartComposer.e(998878376);
                // Unlike the dismiss button, this check calls restartComposer.S on the callback
                // itself rather than reading the dirty slot.
                boolean actionChanged = restartComposer.S(onActionClicked);
                Object actionClick = restartComposer.g();
                if (actionChanged || actionClick == Composer.a.a()) {
                    final class ActionClick extends fz.t_2 implements ez.a_2 {
                        ActionClick() {
                            super(0);
                        }

                        @Override
                        public Object a() {
                            invoke();
                            return j0_2.a;
                        }

                        public final void invoke() {
                            onActionClicked.a();
                        }
                    }
                    actionClick = new ActionClick();
                    restartComposer.J(actionClick);
                }
                ez.a_2 onActionClick = (ez.a_2) actionClick;
                restartComposer.O();
                TextButtonKt.TextButton(actionText, null, false, null, onActionClick, restartComposer, 0, 14);
            }
            // These thirteen calls mirror the openings above in reverse: O for each e and P for
            // each u, closing the button row, then the column, then the outer row. The count and
            // order must match the calls opened above.
            restartComposer.O();
            restartComposer.O();
            restartComposer.P();
            restartComposer.O();
            restartComposer.O();
            restartComposer.O();
            restartComposer.P();
            restartComposer.O();
            restartComposer.O();
            restartComposer.O();
            restartComposer.P();
            restartComposer.O();
            restartComposer.O();
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.T();
            }
        }
        // When z() gives null, no restart lambda is registered and the method simply returns.
        f2_2 scopeUpdate = restartComposer.z();
        if (scopeUpdate == null) {
            return;
        }
        // This captures modifier after the default was substituted, so the restart holds the
        // resolved value.
        final androidx.compose.ui.e_2 restartModifier = modifier;
        final class Restart extends fz.t_2 implements ez.p_2 {
            Restart() {
                super(2);
            }

            public final void invoke(Composer nextComposer, int force) {
                // The same defaults are passed again. When modifier was defaulted, bit 64 is still
                // set and the substitution happens again on the next run.
                AnnouncementBannerKt.AnnouncementBanner(title, message, onNotificationDismissed, onActionClicked, iconRes, iconTint, restartModifier, nextComposer, q0.v1_2.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object nextComposer, Object force) {
                invoke((Composer) nextComposer, ((Number) force).intValue());
                return j0_2.a;
            }
        }
        scopeUpdate.a(new Restart());
    }
}
