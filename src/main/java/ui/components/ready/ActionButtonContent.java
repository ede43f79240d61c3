package ui.components.ready;

import android.content.Context;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;

import com.dormeria.feature.ride.creation.search.repositories.SavedAddresses;

import ez.Function0;
import ez.Function1;
import ez.Function2;
import ez.Function3;

import fz.Intrinsics;
import fz.Lambda;

import j1.q1_2;

import q0.f3_2;
import q0.h2_2;
import q0.i_2;

import app.resources3.ResourceIds;

import app.privorio.ResDimens;

import ride.search.ui.SearchEvent;

import sy.Unit;

import theme.AppTheme;

import v.v_2;

import w1.g0_2;
import w1.w_2;

import y.l0_2;

import y1.g_2;

/**
 * Last lazy row item: the settings icon, a 12-unit spacer and the settings drop-down menu, all in
 * one box. SettingsDropDownMenu is called on every pass, with the expanded flag passed in.
 */
final class ActionButtonContent extends Lambda implements Function3 {
    final SavedAddresses addresses;
    final Function1<SearchEvent, Unit> onEvent;
    final Context context;
    final boolean settingsDropDownExpanded;

    ActionButtonContent(SavedAddresses addresses, Function1<? super SearchEvent, Unit> onEvent, Context context, boolean settingsDropDownExpanded) {
        super(3);
        this.addresses = addresses;
        this.onEvent = (Function1<SearchEvent, Unit>) onEvent;
        this.context = context;
        this.settingsDropDownExpanded = settingsDropDownExpanded;
    }

    @Override
    public Object g(Object item, Object composer, Object changed) {
        content((z.b_2) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void content(z.b_2 item, Composer composer, int changed) {
        Intrinsics.g(item, "$this$item");
        // Skips only when changed & 81 is exactly 16, for example with 16 or 18. With 17 or 80 the
        // body always runs.
        if ((changed & 81) == 16 && composer.v()) {
            composer.C();
        } else {
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(1733232497, changed, -1, "com.dormeria.feature.ride.creation.search.ui.components.ready.SearchFilterContent.<anonymous>.<anonymous> (SearchFilterContent.kt:87)");
            }
            // This one flag drives both the click gating and the tint below, so the look and the
            // behavior always agree.
            boolean enabled = this.addresses.isSettingsEnabled();
            Function1<SearchEvent, Unit> handler = this.onEvent;
            Context context = this.context;
            boolean expanded = this.settingsDropDownExpanded;
            composer.e(733328855);
            e_2.a_2 modifier = e_2.a_6;
            g0_2 boxPolicy = f_2.g(d1.b_2.a.m(), false, composer, 0);
            composer.e(-1323940314);
            int keyHash = i_2.a(composer, 0);
            q0.s_2 locals = composer.G();
            g_2.a_2 node = g_2.u;
            Function0<g_2> factory = node.a();
            Function3<h2_2<g_2>, Composer, Integer, Unit> skippable = w_2.c(modifier);
            if (!(composer.x() instanceof q0.e_2)) {
                i_2.c();
            }
            composer.u();
            if (composer.o()) {
                composer.T(factory);
            } else {
                composer.I();
            }
            Composer updater = f3_2.a(composer);
            f3_2.c(updater, boxPolicy, node.e());
            f3_2.c(updater, locals, node.g());
            Function2 setKeyHash = node.b();
            if (updater.o() || !Intrinsics.b(updater.g(), Integer.valueOf(keyHash))) {
                updater.J(Integer.valueOf(keyHash));
                updater.Q(Integer.valueOf(keyHash), setKeyHash);
            }
            skippable.g(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            h_2 boxScope = h_2.a;
            composer.e(1226033156);
            // The click wrapper depends only on handler. Toggling enabled does not rebuild it,
            // because enabled is passed to the modifier separately.
            boolean invalid = composer.S(handler);
            Object remembered = composer.g();
            if (invalid || remembered == Composer.a.a()) {
                remembered = new ActionButtonClick(handler);
                composer.J(remembered);
            }
            Function0 click = (Function0) remembered;
            composer.O();
            // The click target is the icon alone, not the spacer or the menu in the same box.
            e_2 clickable = androidx.compose.foundation.e_2.e(modifier, enabled, null, null, click, 6, null);
            m1.c_2 painter = b2.e_2.d(ResDimens.dimenRadiusM, composer, 0);
            // Resolved through the captured Context with getString, not through TextRefKt like the
            // other labels.
            String description = context.getString(ResourceIds.settings);
            composer.e(1226033400);
            // the icon is greyed out while settings are not available
            q1_2 tint = enabled ? null : q1_2.a_2.b(q1_2.b, AppTheme.colors(composer, 0).getDisabled(), 0, 2, null);
            composer.O();
            v_2.a(painter, description, clickable, null, null, 0.0f, tint, composer, 8, 56);
            // This value feeds both the spacer height and the second value handed to the menu, so
            // change them together.
            float spacing = 12;
            l0_2.a(androidx.compose.foundation.layout.t_2.i(modifier, s2.h_2.k(spacing)), composer, 6);
            // The menu receives the raw handler, not the stored ActionButtonClick.
            SettingsDropDownMenu.SettingsDropDownMenu(expanded, s2.i_2.a(s2.h_2.k(0), s2.h_2.k(spacing)), handler, composer, 48, 0);
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.T();
            }
        }
    }
}
