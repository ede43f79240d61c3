package app.location.actions;

import a00.MutableStateFlow;

import lx.Factory;
import lx.Preconditions;

public final class MutableFlowFactory implements Factory<MutableStateFlow<Boolean>> {
    private final PermissionFlowModule module;

    public MutableFlowFactory(PermissionFlowModule permissionFlowModule) {
        this.module = permissionFlowModule;
    }

    public static MutableFlowFactory create(PermissionFlowModule permissionFlowModule) {
        return new MutableFlowFactory(permissionFlowModule);
    }

    /**
     * Each call runs provideMutableFlow again and starts from false, so two gets share no state
     * through this method.
     */
    public static MutableStateFlow<Boolean> provideMutableFlow(PermissionFlowModule permissionFlowModule) {
        return Preconditions.e(permissionFlowModule.provideMutableFlow());
    }

    @Override // lx.Factory
    public MutableStateFlow<Boolean> get() {
        return provideMutableFlow(this.module);
    }
}
