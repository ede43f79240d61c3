package app.location.actions;

import a00.m0_2;

/**
 * Read side of the permission state consumed by PermissionAwareLocationSource.
 */
public interface PermissionFlowSource {
    m0_2<Boolean> getFlow();
}
