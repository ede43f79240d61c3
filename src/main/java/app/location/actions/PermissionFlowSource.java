/*
 * Contract giving access to the mutable boolean flow that carries permission state.
 */
package app.location.actions;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface PermissionFlowSource {
    MutableStateFlow<Boolean> getFlow();
}
