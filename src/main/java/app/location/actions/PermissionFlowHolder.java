/*
 * Exposes the boolean state flow it was constructed with and returns that same instance on every
 * getFlow call, so all its readers share one state.
 */
package app.location.actions;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionFlowHolder implements PermissionFlowSource {
    private final MutableStateFlow<Boolean> flow;

    public PermissionFlowHolder(MutableStateFlow<Boolean> flow) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        this.flow = flow;
    }

    @Override // app.location.actions.PermissionFlowSource
    public MutableStateFlow<Boolean> getFlow() {
        return this.flow;
    }
}
