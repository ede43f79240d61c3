/*
 * Stateless singleton that renders a SnackbarHost for the SnackbarHostState it receives, and skips
 * that call when the host state is unchanged. ComposableSingletons wraps its INSTANCE.
 */
package app.compose;

import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ScaffoldHostStateContent extends Lambda implements Function3 {

    @NotNull
    public static final ScaffoldHostStateContent INSTANCE = new ScaffoldHostStateContent();

    ScaffoldHostStateContent() {
        super(3);
    }

    public final void content(@NotNull SnackbarHostState hostState, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(hostState, "hostState");

        // When the caller leaves the host-state bits (mask 14) at zero, the composer is asked: 4
        // is ORed in if hostState changed, 2 if not.
        if (($changed & 14) == 0) {
            $changed |= composer.changed(hostState) ? 4 : 2;
        }
        // Example: an incoming changed = 16 becomes 18 for an unchanged hostState, and 18 & 91 =
        // 18 may skip; a changed hostState gives 20, and 20 & 91 = 16, so SnackbarHost runs.
        if (($changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(118643031, $changed, -1,
                        "com.example.lib.compose.ComposableSingletons$ScaffoldScreenContainerKt.lambda-1.<anonymous> (ScaffoldScreenContainer.kt:33)");
            }

            // Only the host-state bits are forwarded, so SnackbarHost sees the same change
            // information worked out above.
            SnackbarHostKt.SnackbarHost(hostState, null, null, composer, ($changed & 14), 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        content((SnackbarHostState) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
