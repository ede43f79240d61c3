/*
 * Singleton composable that renders UserTicketsContent in its loading state with no real data. It
 * supplies a remembered scaffold state, an empty dialog flow and handlers that ignore every action
 * and refresh event. It needs no fragment or view model, so it can be drawn on its own.
 */
package usertickets;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.vouchers.VoucherListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.FlowKt;

final class VouchersContentComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final VouchersContentComposable INSTANCE = new VouchersContentComposable();

    VouchersContentComposable() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        render(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // Skips when the change flags show nothing changed and the composer allows it; the body
        // has no inputs other than the composer.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1107147486, i, -1, "com.example.feature.publictransport.usertickets.ui.ComposableSingletons$UserTicketingVouchersContentKt.lambda-2.<anonymous> (UserTicketingVouchersContent.kt:199)");
        }
        VoucherListState.LoadingState loadingState = VoucherListState.LoadingState.INSTANCE;
        // rememberScaffoldState keeps one scaffold state across recompositions of this body
        // instead of creating a new one each time.
        UserTicketsContentKt.UserTicketsContent(loadingState, ScaffoldKt.rememberScaffoldState(null, null, composer, 0, 3), FlowKt.emptyFlow(), NoOpActionHandler.INSTANCE, NoOpRefreshHandler.INSTANCE, composer, 28166);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
