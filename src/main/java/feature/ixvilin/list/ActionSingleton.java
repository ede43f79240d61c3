package feature.ixvilin.list;

import androidx.compose.runtime.Composer;

import app.resources2.DimenIds;
import app.resources3.ResourceIds;
import app.bitmaps.e_2;
import app.bitmaps.i_2;
import ez.p_2;
import fz.t_2;
import sy.j0_2;
import v.v_2;

/**
 * Takes no receiver, so it implements the two-argument p_2 and is called through invoke rather
 * than g.
 */
final class ActionSingleton extends t_2 implements p_2 {
    public static final ActionSingleton INSTANCE = new ActionSingleton();

    ActionSingleton() {
        super(2);
    }

    public final void renderAction(Composer composer, int changed) {
        // Nothing changed and the composer may skip this group.
        if ((changed & 11) == 2 && composer.v()) {
            composer.C();
            return;
        }
        // The guarded calls around the icon must stay paired; the early return above exits before
        // either runs.
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(1520424615, changed, -1, "com.dormeria.feature.ixvilin.list.ComposableSingletons$BookingListScreenKt.lambda-3.<anonymous> (BookingListScreen.kt:343)");
        }
        v_2.a(e_2.d(DimenIds.dimenBaseY, composer, 0), i_2.a(ResourceIds.imageDescription, composer, 0), null, null, null, 0.0F, null, composer, 8, 124);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Arguments of another type fail here with ClassCastException.
        renderAction((Composer) composer, ((Number) changed).intValue());
        return j0_2.a;
    }
}
