package app.location.actions;

import a00.MutableStateFlow;
import a00.m0_2;

import lx.Factory;
import lx.Preconditions;

import ry.Provider;

/**
 * provideFlow returns the very instance it receives, so readers see a checker's updates only when
 * both get the same MutableStateFlow.
 */
public final class PermissionFlowProviderFactory implements Factory<m0_2<Boolean>> {
    private final Provider<MutableStateFlow<Boolean>> flowProvider;
    private final PermissionFlowModule module;

    public PermissionFlowProviderFactory(PermissionFlowModule permissionFlowModule, Provider<MutableStateFlow<Boolean>> flowProvider) {
        this.module = permissionFlowModule;
        this.flowProvider = flowProvider;
    }

    public static PermissionFlowProviderFactory create(PermissionFlowModule permissionFlowModule, Provider<MutableStateFlow<Boolean>> flowProvider) {
        return new PermissionFlowProviderFactory(permissionFlowModule, flowProvider);
    }

    public static m0_2<Boolean> provideProxy(PermissionFlowModule permissionFlowModule, MutableStateFlow<Boolean> mutableStateFlow) {
        return Preconditions.e(permissionFlowModule.provideFlow(mutableStateFlow));
    }

    @Override // lx.Factory
    public m0_2<Boolean> get() {
        return provideProxy(this.module, this.flowProvider.get());
    }
}
