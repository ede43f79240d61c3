/*
 * Dependency-injection factory that wraps a boolean state flow from its provider in a new
 * PermissionFlowHolder on each get; newInstance does the same with a flow already in hand.
 */
package app.location.actions;

import kotlinx.coroutines.flow.MutableStateFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionFlowHolderFactory implements Factory<PermissionFlowHolder> {
    private final Provider<MutableStateFlow<Boolean>> flowProvider;

    public PermissionFlowHolderFactory(Provider<MutableStateFlow<Boolean>> flowProvider) {
        this.flowProvider = flowProvider;
    }

    public static PermissionFlowHolderFactory create(Provider<MutableStateFlow<Boolean>> flowProvider) {
        return new PermissionFlowHolderFactory(flowProvider);
    }

    public static PermissionFlowHolder newInstance(MutableStateFlow<Boolean> flow) {
        return new PermissionFlowHolder(flow);
    }

    @Override // dagger.internal.Factory
    public PermissionFlowHolder get() {
        // Each call gives a new holder, which shares state with other holders only if the provider
        // returns the same flow.
        return newInstance(this.flowProvider.get());
    }
}
