/*
 * Reads the coarse location permission from the system on each refresh call and writes the result
 * into a shared boolean state flow, so anything collecting that flow sees the current grant state.
 */
package app.location.actions;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class CoarseLocationChecker implements PermissionChecker {
    private final Context context;
    private final MutableStateFlow<Boolean> flow;

    public CoarseLocationChecker(Context context, MutableStateFlow<Boolean> flow) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flow, "flow");
        this.context = context;
        this.flow = flow;
    }

    @Override // app.location.actions.PermissionChecker
    public void refresh() {
        // The comparison is against 0, the PERMISSION_GRANTED value. A StateFlow ignores a write
        // equal to its current value, so collectors are notified only when the state changes.
        this.flow.setValue(Boolean.valueOf(androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") == 0));
    }
}
