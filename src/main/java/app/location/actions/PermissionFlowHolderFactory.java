package app.location.actions;

import a00.m0_2;

import lx.Factory;

import ry.Provider;

/**
 * Reads flowProvider on every get, so each call builds a new holder around whatever flow the
 * provider returns.
 */
public final class PermissionFlowHolderFactory implements Factory<PermissionFlowHolder> {
    private final Provider<m0_2<Boolean>> flowProvider;

    public PermissionFlowHolderFactory(Provider<m0_2<Boolean>> flowProvider) {
        this.flowProvider = flowProvider;
    }

    public static PermissionFlowHolderFactory create(Provider<m0_2<Boolean>> flowProvider) {
        return new PermissionFlowHolderFactory(flowProvider);
    }

    public static PermissionFlowHolder newInstance(m0_2<Boolean> flow) {
        return new PermissionFlowHolder(flow);
    }

    @Override // lx.Factory
    public PermissionFlowHolder get() {
        return newInstance(this.flowProvider.get());
    }
}
