package usertickets.ui;

import android.annotation.SuppressLint;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.resources3.ResourceIds;

import composables.TopAppBarState;
import composables.WebViewKt;

import e2.i0_2;

import fz.s_2;
import fz.t_2;

import h0.l2_2;
import h0.r3_2;
import h0.v1_2;

import j1.p1_2;

import q0.a3_2;
import q0.f2_2;
import q0.f3_2;
import q0.h2_2;
import q0.i_2;
import q0.s2_2;

import s2.h_2;

import sy.j0_2;

import theme.AppTheme;

import u.j_2;

import v.q0_2;

import w1.g0_2;
import w1.w_2;

import y.g_2;
import y.l0_2;

/**
 * Ticket sheet: a drag handle and title, a progress bar while loading, then the ticket page in a
 * web view, all capped at 80% of screen height.
 */
public final class UserTicketBottomSheet {
    /**
     * JavaScript is switched on through WebViewSettings, which is why this lint warning is
     * suppressed here.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    public static final void userTicketBottomSheet(final String ticketUrl, Composer composer, final int changed) {
        int dirty = changed;
        s_2.g(ticketUrl, "ticketUrl");
        Composer sheetComposer = composer.s(-789663708);
        // Mask 14 holds the ticketUrl bits of changed. Only when they are zero is the url checked
        // here, giving 4 or 2.
        if ((changed & 14) == 0) {
            dirty = (sheetComposer.S(ticketUrl) ? 4 : 2) | changed;
        }
        // dirty & 11 equal to 2 reports the url unchanged, and only then may the whole body be
        // skipped.
        if ((dirty & 11) == 2 && sheetComposer.v()) {
            sheetComposer.C();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(-789663708, dirty, -1, "com.dormeria.feature.publictransport.usertickets.ui.components.UserTicketBottomSheet (UserTicketBottomSheet.kt:40)");
            }
            final TopAppBarState state = WebViewKt.rememberWebViewState(ticketUrl, sheetComposer, dirty & 14);
            sheetComposer.e(-616866645);
            Object isLoadingValue = sheetComposer.g();
            if (isLoadingValue == Composer.a.a()) {
                // Derived state that follows the web view's loading flag
                final class IsLoading extends t_2<Boolean> implements ez.a_2<Boolean> {
                    IsLoading() {
                        super(0);
                    }

                    @Override
                    public final Boolean a() {
                        // Loading follows state.getVisible(), so the progress bar shows and hides
                        // with that flag.
                        return Boolean.valueOf(state.getVisible());
                    }
                }
                isLoadingValue = s2_2.d(new IsLoading());
                sheetComposer.J(isLoadingValue);
            }
            a3_2 isLoadingState = (a3_2) isLoadingValue;
            sheetComposer.O();
            // Screen height in dp. The sheet's maximum height is 0.8 of it, so 800 dp allows 640
            // dp.
            float screenHeight = h_2.k(sheetComposer.D(AndroidCompositionLocals_androidKt.f()).screenHeightDp);
            Modifier.Companion companion = Modifier.a_6;
            Modifier sheet = BackgroundKt.b(SizeKt.k(AnimationModifierKt.b(SizeKt.h(companion, 0.0f, 1, null), j_2.k(500, 0, null, 6, null), null, 2, null), 0.0f, h_2.k(screenHeight * 0.8f), 1, null), AppTheme.colors(sheetComposer, 0).background(), null, 2, null);
            float padding = 16;
            Modifier scrollable = q0_2.d(PaddingKt.k(sheet, h_2.k(padding), 0.0f, 2, null), q0_2.a(0, sheetComposer, 0, 1), false, null, false, 14, null);
            sheetComposer.e(-483455358);
            y.b_2.l_2 top = y.b_2.a.g();
            d1.b_2.a_2 alignment = d1.b_2.a;
            g0_2 measurePolicy = g_2.a(top, alignment.j(), sheetComposer, 0);
            sheetComposer.e(-1323940314);
            int compositeKeyHash = i_2.a(sheetComposer, 0);
            q0.s_2 localMap = sheetComposer.G();
            y1.g_2.a_2 node = y1.g_2.u;
            ez.a_2<y1.g_2> factory = node.a();
            ez.q_2<h2_2<y1.g_2>, Composer, Integer, j0_2> materializer = w_2.c(scrollable);
            if (!(sheetComposer.x() instanceof q0.e_2)) {
                i_2.c();
            }
            sheetComposer.u();
            if (sheetComposer.o()) {
                sheetComposer.T(factory);
            } else {
                sheetComposer.I();
            }
            Composer updater = f3_2.a(sheetComposer);
            f3_2.c(updater, measurePolicy, node.e());
            f3_2.c(updater, localMap, node.g());
            ez.p_2 setCompositeKeyHash = node.b();
            if (updater.o() || !s_2.b(updater.g(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.Q(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.g(h2_2.a(h2_2.b(sheetComposer)), sheetComposer, 0);
            sheetComposer.e(2058660585);
            y.h_2 column = y.i_2.a;
            // Spacer of 16, then the handle, then a spacer of 4 matching the handle's own height.
            l0_2.a(SizeKt.i(companion, h_2.k(padding)), sheetComposer, 6);
            // Drag handle at the top of the sheet
            Modifier handle = SizeKt.v(companion, h_2.k(24));
            float handleHeight = 4;
            // The handle is 24 wide and 4 high with corners of 10.
            BoxKt.a(column.c(BackgroundKt.b(g1.e_2.a(SizeKt.i(handle, h_2.k(handleHeight)), d0.i_2.c(h_2.k(10))), p1_2.b.e(), null, 2, null), alignment.f()), sheetComposer, 0);
            l0_2.a(SizeKt.i(companion, h_2.k(handleHeight)), sheetComposer, 6);
            String title = b2.i_2.a(ResourceIds.ticketTitle, sheetComposer, 0);
            i0_2 titleStyle = v1_2.a.c(sheetComposer, v1_2.b).l();
            long titleColor = AppTheme.colors(sheetComposer, 0).textPrimary();
            r3_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, sheetComposer, 0, 0, 65530);
            l0_2.a(SizeKt.i(companion, h_2.k(padding)), sheetComposer, 6);
            sheetComposer.e(1685996092);
            // The bar and its spacer exist only while loading, so the web view moves up once
            // loading ends.
            if (isLoading(isLoadingState)) {
                l2_2.g(SizeKt.h(companion, 0.0f, 1, null), 0L, 0L, 0, sheetComposer, 6, 14);
                l0_2.a(SizeKt.i(companion, h_2.k(padding)), sheetComposer, 6);
            }
            sheetComposer.O();
            // JavaScript and built-in zoom are turned on by WebViewSettings.
            WebViewKt.WebView(state, SizeKt.h(companion, 0.0f, 1, null), WebViewSettings.INSTANCE, null, sheetComposer, 432, 8);
            // These closing calls pair with the opens above, innermost first. Adding or dropping
            // one breaks the nesting of everything after it.
            sheetComposer.O();
            sheetComposer.P();
            sheetComposer.O();
            sheetComposer.O();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // Registers a restart that runs this method again with the same ticketUrl and with the low
        // bit set on changed.
        f2_2 scope = sheetComposer.z();
        if (scope != null) {
            final class Restart extends t_2 implements ez.p_2 {
                Restart() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int force) {
                    UserTicketBottomSheet.userTicketBottomSheet(ticketUrl, restartComposer, q0.v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    recompose((Composer) composerArg, ((Number) forceArg).intValue());
                    return j0_2.a;
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Reads the derived loading flag, so a change in it redraws the sheet.
     */
    private static final boolean isLoading(a3_2<Boolean> isLoadingState) {
        return isLoadingState.getValue().booleanValue();
    }
}
