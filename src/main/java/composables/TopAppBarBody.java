package composables;

import androidx.compose.runtime.Composer;

import ez.q_2;

import fz.s_2;
import fz.t_2;

import h0.a0_2;
import h0.l2_2;
import h0.r3_2;
import h0.v1_2;
import h0.z_2;

import q0.f3_2;
import q0.h2_2;
import q0.r_2;
import q0.s1_2;

import sy.j0_2;

import w1.g0_2;
import w1.w_2;

import y.h0_2;
import y.i0_2;

/* compiled from: TopAppBar.kt */
final class TopAppBarBody extends t_2 implements q_2 {
    final q_2<i0_2, Composer, Integer, j0_2> actions;
    final ez.a_2<j0_2> onNavigationClick;
    final int navigationIcon;
    final int navigationIconDescription;
    final boolean showDivider;
    final String title;

    /**
     * Receives the values TopAppBar resolved after defaults. The body reads only these fields.
     */
    TopAppBarBody(boolean showDivider, q_2<? super i0_2, ? super Composer, ? super Integer, j0_2> actions,
            ez.a_2<j0_2> onNavigationClick, int navigationIcon, int navigationIconDescription, String title) {
        super(3);
        this.showDivider = showDivider;
        this.actions = (q_2<i0_2, Composer, Integer, j0_2>) actions;
        this.onNavigationClick = onNavigationClick;
        this.navigationIcon = navigationIcon;
        this.navigationIconDescription = navigationIconDescription;
        this.title = title;
    }

    /**
     * Lays out an outer box holding a row (navigation box, title box, actions row). When
     * showDivider is true, it also draws a divider aligned inside that box.
     */
    public final void content(i0_2 $this$TopAppBar, Composer composer, int changed) {
        s_2.g($this$TopAppBar, "$this$TopAppBar");
        // Mask 0x51 leaves out the receiver's slot (bits 1–3). The body is skipped only when
        // exactly 16 remains and v() returns true.
        if ((changed & 0x51) == 16 && composer.v()) {
            composer.C();
        } else {
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(984158630, changed, -1,
                        "com.dormeria.lib.compose.composables.TopAppBar.<anonymous>.<anonymous> (TopAppBar.kt:56)");
            }
            boolean drawDivider = showDivider;
            q_2<i0_2, Composer, Integer, j0_2> rowActions = actions;
            ez.a_2<j0_2> onClick = onNavigationClick;
            int icon = navigationIcon;
            int iconDescription = navigationIconDescription;
            String titleText = title;
            // Outer box holding the row and the optional divider
            composer.e(733328855);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_6;
            d1.b_2.a_2 alignments = d1.b_2.a;
            g0_2 boxPolicy = androidx.compose.foundation.layout.f_2.g(alignments.m(), false, composer, 0);
            composer.e(-1323940314);
            int boxKey = q0.i_2.a(composer, 0);
            q0.s_2 boxLocals = composer.G();
            y1.g_2.a_2 nodeFactory = y1.g_2.u;
            ez.a_2<y1.g_2> boxConstructor = nodeFactory.a();
            q_2<h2_2<y1.g_2>, Composer, Integer, j0_2> boxMaterializer = w_2.c(modifierCompanion);
            if (!(composer.x() instanceof q0.e_2)) {
                q0.i_2.c();
            }
            composer.u();
            if (composer.o()) {
                composer.T(boxConstructor);
            } else {
                composer.I();
            }
            Composer boxUpdater = f3_2.a(composer);
            f3_2.c(boxUpdater, boxPolicy, nodeFactory.e());
            f3_2.c(boxUpdater, boxLocals, nodeFactory.g());
            ez.p_2 boxSetKey = nodeFactory.b();
            // The key is written only when o() is true or the held value differs from boxKey, so
            // an unchanged key causes no write. Every node below repeats this rule.
            if (boxUpdater.o() || !s_2.b(boxUpdater.g(), boxKey)) {
                boxUpdater.J(boxKey);
                boxUpdater.Q(boxKey, boxSetKey);
            }
            boxMaterializer.g(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            y.c_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // This single value serves as the row's horizontal padding and is also subtracted from
            // the navigation box width, so both change together.
            float horizontalPadding = 4;
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.q_2.k(modifierCompanion,
                    s2.h_2.k(horizontalPadding), 0.0F, 2, null);
            // Row with navigation icon, title and actions
            composer.e(693286680);
            y.b_2 arrangement = y.b_2.a;
            g0_2 rowPolicy = h0_2.a(arrangement.f(), alignments.k(), composer, 0);
            composer.e(-1323940314);
            int rowKey = q0.i_2.a(composer, 0);
            q0.s_2 rowLocals = composer.G();
            ez.a_2<y1.g_2> rowConstructor = nodeFactory.a();
            q_2<h2_2<y1.g_2>, Composer, Integer, j0_2> rowMaterializer = w_2.c(rowModifier);
            if (!(composer.x() instanceof q0.e_2)) {
                q0.i_2.c();
            }
            composer.u();
            if (composer.o()) {
                composer.T(rowConstructor);
            } else {
                composer.I();
            }
            Composer rowUpdater = f3_2.a(composer);
            f3_2.c(rowUpdater, rowPolicy, nodeFactory.e());
            f3_2.c(rowUpdater, rowLocals, nodeFactory.g());
            ez.p_2 rowSetKey = nodeFactory.b();
            if (rowUpdater.o() || !s_2.b(rowUpdater.g(), rowKey)) {
                rowUpdater.J(rowKey);
                rowUpdater.Q(rowKey, rowSetKey);
            }
            rowMaterializer.g(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            y.j0_2 rowScope = y.j0_2.a;
            // Navigation icon box
            androidx.compose.ui.e_2 navigationModifier = androidx.compose.foundation.layout.t_2.v(
                    androidx.compose.foundation.layout.t_2.d(modifierCompanion, 0.0F, 1, null),
                    s2.h_2.k(s2.h_2.k(72) - s2.h_2.k(horizontalPadding)));
            d1.b_2 navigationAlignment = alignments.g();
            composer.e(733328855);
            g0_2 navigationPolicy = androidx.compose.foundation.layout.f_2.g(navigationAlignment, false, composer, 6);
            composer.e(-1323940314);
            int navigationKey = q0.i_2.a(composer, 0);
            q0.s_2 navigationLocals = composer.G();
            ez.a_2<y1.g_2> navigationConstructor = nodeFactory.a();
            q_2<h2_2<y1.g_2>, Composer, Integer, j0_2> navigationMaterializer = w_2.c(navigationModifier);
            if (!(composer.x() instanceof q0.e_2)) {
                q0.i_2.c();
            }
            composer.u();
            if (composer.o()) {
                composer.T(navigationConstructor);
            } else {
                composer.I();
            }
            Composer navigationUpdater = f3_2.a(composer);
            f3_2.c(navigationUpdater, navigationPolicy, nodeFactory.e());
            f3_2.c(navigationUpdater, navigationLocals, nodeFactory.g());
            ez.p_2 navigationSetKey = nodeFactory.b();
            if (navigationUpdater.o() || !s_2.b(navigationUpdater.g(), navigationKey)) {
                navigationUpdater.J(navigationKey);
                navigationUpdater.Q(navigationKey, navigationSetKey);
            }
            navigationMaterializer.g(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // 0x30 in the flags fills the content lambda's slot.
            r_2.a(a0_2.a().c(z_2.a.c(composer, z_2.b)),
                    (ez.p_2) y0.c_2.b(composer, 493963478, true, new NavigationIconButton(onClick, icon, iconDescription)),
                    composer, s1_2.d | 0x30);
            // Closes the navigation box. The O, P, O, O order mirrors its e, e, u, e opening in
            // reverse, and every node here closes the same way.
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            // Title box taking the remaining width
            androidx.compose.ui.e_2 titleModifier = i0_2.b(rowScope,
                    androidx.compose.foundation.layout.t_2.d(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2, null);
            d1.b_2 titleAlignment = alignments.g();
            composer.e(733328855);
            g0_2 titlePolicy = androidx.compose.foundation.layout.f_2.g(titleAlignment, false, composer, 6);
            composer.e(-1323940314);
            int titleKey = q0.i_2.a(composer, 0);
            q0.s_2 titleLocals = composer.G();
            ez.a_2<y1.g_2> titleConstructor = nodeFactory.a();
            q_2<h2_2<y1.g_2>, Composer, Integer, j0_2> titleMaterializer = w_2.c(titleModifier);
            if (!(composer.x() instanceof q0.e_2)) {
                q0.i_2.c();
            }
            composer.u();
            if (composer.o()) {
                composer.T(titleConstructor);
            } else {
                composer.I();
            }
            Composer titleUpdater = f3_2.a(composer);
            f3_2.c(titleUpdater, titlePolicy, nodeFactory.e());
            f3_2.c(titleUpdater, titleLocals, nodeFactory.g());
            ez.p_2 titleSetKey = nodeFactory.b();
            if (titleUpdater.o() || !s_2.b(titleUpdater.g(), titleKey)) {
                titleUpdater.J(titleKey);
                titleUpdater.Q(titleKey, titleSetKey);
            }
            titleMaterializer.g(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            r3_2.a(v1_2.a.c(composer, v1_2.b).l(),
                    (ez.p_2) y0.c_2.b(composer, 987121598, true, new TitleContent(titleText)), composer, 48);
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            // Row of actions
            androidx.compose.ui.e_2 actionsModifier = androidx.compose.foundation.layout.t_2.d(modifierCompanion, 0.0F, 1,
                    null);
            y.b_2.d_2 actionsArrangement = arrangement.c();
            d1.b_2.c_2 actionsAlignment = alignments.h();
            composer.e(693286680);
            g0_2 actionsPolicy = h0_2.a(actionsArrangement, actionsAlignment, composer, 54);
            composer.e(-1323940314);
            int actionsKey = q0.i_2.a(composer, 0);
            q0.s_2 actionsLocals = composer.G();
            ez.a_2<y1.g_2> actionsConstructor = nodeFactory.a();
            q_2<h2_2<y1.g_2>, Composer, Integer, j0_2> actionsMaterializer = w_2.c(actionsModifier);
            if (!(composer.x() instanceof q0.e_2)) {
                q0.i_2.c();
            }
            composer.u();
            if (composer.o()) {
                composer.T(actionsConstructor);
            } else {
                composer.I();
            }
            Composer actionsUpdater = f3_2.a(composer);
            f3_2.c(actionsUpdater, actionsPolicy, nodeFactory.e());
            f3_2.c(actionsUpdater, actionsLocals, nodeFactory.g());
            ez.p_2 actionsSetKey = nodeFactory.b();
            if (actionsUpdater.o() || !s_2.b(actionsUpdater.g(), actionsKey)) {
                actionsUpdater.J(actionsKey);
                actionsUpdater.Q(actionsKey, actionsSetKey);
            }
            actionsMaterializer.g(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // The caller's actions run inside the actions row's group, receiving rowScope and flag
            // 6.
            rowActions.g(rowScope, composer, 6);
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            // These four close the outer row, after the actions row's own four.
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            // This group is opened and closed whether or not drawDivider is true, so the group
            // sequence stays the same when showDivider toggles.
            composer.e(-143418220);
            if (drawDivider) {
                // 14 marks the two 0L arguments and the 0 as defaulted. Alignment is applied in
                // the outer box's scope, not the row's.
                l2_2.g(boxScope.d(androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0F, 1, null),
                        alignments.b()), 0L, 0L, 0, composer, 0, 14);
            }
            composer.O();
            // Closes the outer box. After this, every group and node opened in this method is
            // closed.
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.T();
            }
        }
    }

    @Override
    public Object g(Object o, Object o1, Object o2) {
        // The third argument must be a Number, or the cast throws ClassCastException.
        content((i0_2) o, (Composer) o1, ((Number) o2).intValue());
        return j0_2.a;
    }
}
