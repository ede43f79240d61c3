package app.location.actions;

import a00.m0_2;

import fz.Intrinsics;

/**
 * Hands out the injected flow unchanged and keeps no state of its own.
 */
public final class PermissionFlowHolder implements PermissionFlowSource {
    private final m0_2<Boolean> flow;

    public PermissionFlowHolder(m0_2<Boolean> flow) {
        Intrinsics.g(flow, "flow");
        this.flow = flow;
    }

    @Override // app.location.actions.PermissionFlowSource
    public m0_2<Boolean> getFlow() {
        return this.flow;
    }
}
