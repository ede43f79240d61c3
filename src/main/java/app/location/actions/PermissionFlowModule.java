/*
 * Supplies the boolean permission flow. provideMutableFlow creates a fresh one each call, while
 * provideFlow returns a given flow unchanged and rejects null.
 */
package app.location.actions;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionFlowModule {
    public final MutableStateFlow<Boolean> provideFlow(MutableStateFlow<Boolean> flow) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        return flow;
    }

    public final MutableStateFlow<Boolean> provideMutableFlow() {
        // Because the flow starts at false, permission counts as missing until something writes
        // the real state.
        return StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
