/*
 * Dependency-injection factory that gets a boolean state flow from
 * PermissionFlowModule.provideMutableFlow. Both get and the static helper go through that call,
 * and Preconditions rejects a null result.
 */
package app.location.actions;

import kotlinx.coroutines.flow.MutableStateFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MutableFlowFactory implements Factory<MutableStateFlow<Boolean>> {
    private final PermissionFlowModule module;

    public MutableFlowFactory(PermissionFlowModule permissionFlowModule) {
        this.module = permissionFlowModule;
    }

    public static MutableFlowFactory create(PermissionFlowModule permissionFlowModule) {
        return new MutableFlowFactory(permissionFlowModule);
    }

    public static MutableStateFlow<Boolean> provideMutableFlow(PermissionFlowModule permissionFlowModule) {
        // The module builds a new flow per call, so each call yields a separate flow that starts
        // at false.
        return Preconditions.checkNotNullFromProvides(permissionFlowModule.provideMutableFlow());
    }

    @Override // dagger.internal.Factory
    public MutableStateFlow<Boolean> get() {
        return provideMutableFlow(this.module);
    }
}
