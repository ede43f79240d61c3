package composables;

import androidx.compose.runtime.Composer;

import ez.q_2;

import fz.t_2;

import q0.c1_2;
import q0.s2_2;

import sy.j0_2;

final class TopAppBarLambda3 extends t_2 implements ez.p_2 {
    public static final TopAppBarLambda3 Instance = new TopAppBarLambda3();

    TopAppBarLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return j0_2.a;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.v()) {
            composer.C();
            return;
        }
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(1714306652, i, -1, "com.dormeria.lib.compose.composables.ComposableSingletons$TopAppBarKt.lambda-3.<anonymous> (TopAppBar.kt:120)");
        }
        // The three remembered slots are read in a fixed order: title, then visibility, then the
        // navigation action. Reordering them would pair stored values with the wrong group.
        composer.e(843299331);
        Object titleSlot = composer.g();
        Composer.a_2 companion = Composer.a;
        if (titleSlot == companion.a()) {
            // The initial title is "TopAppBar". It is created only on the first composition and
            // stored after that.
            titleSlot = s2_2.j("TopAppBar", null, 2, null);
            composer.J(titleSlot);
        }
        c1_2 titleState = (c1_2) titleSlot;
        composer.O();
        composer.e(843299399);
        Object visibleSlot = composer.g();
        if (visibleSlot == companion.a()) {
            // The action row content starts out not visible.
            visibleSlot = s2_2.j(Boolean.FALSE, null, 2, null);
            composer.J(visibleSlot);
        }
        c1_2 visibleState = (c1_2) visibleSlot;
        composer.O();
        String title = (String) titleState.getValue();
        boolean visible = ((Boolean) visibleState.getValue()).booleanValue();
        // visibleState is the same stored object on every composition, so the toggle inside the
        // actions always flips this one value.
        y0.a_2 actions = y0.c_2.b(composer, -924259509, true, new TopAppBarActionsContent(visibleState));
        composer.e(843299517);
        Object navigationSlot = composer.g();
        if (navigationSlot == companion.a()) {
            // The navigation handler is created once and keeps writing into the same titleState.
            navigationSlot = new NavigationClickAction(titleState);
            composer.J(navigationSlot);
        }
        ez.a_2 onNavigationClick = (ez.a_2) navigationSlot;
        composer.O();
        TopAppBarKt.TopAppBar(title, null, 0, 0, visible, (q_2) actions, onNavigationClick, composer, 1769472, 14);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
    }
}
