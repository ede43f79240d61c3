/*
 * Draws one image inside a composition, with the painter taken from DimenIds.dimenBaseY and the
 * content description from ResourceIds.imageDescription, both resolved through the current
 * composer. BookingListSingletons wraps INSTANCE as its action lambda under the same key this
 * class passes to traceEventStart. invoke unboxes the composer and the changed flags and forwards
 * them to renderAction. The trace start and end calls run only while a trace is in progress.
 */
package feature.ixvilin.list;

import androidx.compose.runtime.Composer;

import app.resources2.DimenIds;
import app.resources3.ResourceIds;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.foundation.ImageKt;

/**
 * Takes no receiver, so it implements the two-argument Function2 and is called through invoke rather
 * than Function3.invoke.
 */
final class ActionSingleton extends Lambda implements Function2 {
    /**
     * One shared instance serves every caller, because the class declares no fields of its own.
     */
    public static final ActionSingleton INSTANCE = new ActionSingleton();

    ActionSingleton() {
        // An arity of 2 matches the two boxed arguments that invoke accepts.
        super(2);
    }

    /**
     * The skip check below returns early only when the flag test holds and the composer also
     * reports that it is skipping.
     */
    public final void renderAction(Composer composer, int changed) {
        // Nothing changed and the composer may skip this group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1520424615, changed, -1, "com.dormeria.feature.ixvilin.list.ComposableSingletons$BookingListScreenKt.lambda-3.<anonymous> (BookingListScreen.kt:343)");
        }
        // The painter and the string are both looked up through composer, so each is resolved
        // within the group being composed.
        ImageKt.Image(PainterResources_androidKt.painterResource(DimenIds.dimenBaseY, composer, 0), StringResources_androidKt.stringResource(ResourceIds.imageDescription, composer, 0), null, null, null, 0.0F, null, composer, 8, 124);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderAction((Composer) composer, ((Number) changed).intValue());
        // Function2 must return an object, so Unit.INSTANCE is returned and it carries no data.
        return Unit.INSTANCE;
    }
}
