package app.location.actions;

import a00.MutableStateFlow;
import a00.m0_2;
import a00.o0_2;

import fz.Intrinsics;

public final class PermissionFlowModule {
    public final m0_2<Boolean> provideFlow(MutableStateFlow<Boolean> flow) {
        Intrinsics.g(flow, "flow");
        return flow;
    }

    public final MutableStateFlow<Boolean> provideMutableFlow() {
        // Starts as false, so readers see denied until something sets the value.
        return o0_2.a(Boolean.FALSE);
    }
}
