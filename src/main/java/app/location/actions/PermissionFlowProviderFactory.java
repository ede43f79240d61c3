/*
 * Dependency-injection factory that takes a boolean state flow from its provider and returns it
 * through PermissionFlowModule.provideFlow, which hands back the same instance. A null from the
 * module is rejected by Preconditions.
 */
package app.location.actions;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionFlowProviderFactory implements Factory<MutableStateFlow<Boolean>> {
    private final Provider<MutableStateFlow<Boolean>> flowProvider;
    private final PermissionFlowModule module;

    public PermissionFlowProviderFactory(PermissionFlowModule permissionFlowModule, Provider<MutableStateFlow<Boolean>> flowProvider) {
        this.module = permissionFlowModule;
        this.flowProvider = flowProvider;
    }

    public static PermissionFlowProviderFactory create(PermissionFlowModule permissionFlowModule, Provider<MutableStateFlow<Boolean>> flowProvider) {
        return new PermissionFlowProviderFactory(permissionFlowModule, flowProvider);
    }

    /**
     * Static entry for callers that already hold a flow; the result is the argument itself.
     */
    public static MutableStateFlow<Boolean> provideProxy(PermissionFlowModule permissionFlowModule, MutableStateFlow<Boolean> mutableStateFlow) {
        return Preconditions.checkNotNullFromProvides(permissionFlowModule.provideFlow(mutableStateFlow));
    }

    @Override // dagger.internal.Factory
    public MutableStateFlow<Boolean> get() {
        // The provider is consulted on every get, so the results are shared only as far as the
        // provider's instances are.
        return provideProxy(this.module, this.flowProvider.get());
    }
}
