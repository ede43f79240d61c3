package privacy.tracking

import app.settings.model.ScreenState
import privacymodel.SwitchConfig

// The tracking delegate's names for the loaded state's tracking switch and user version.

val ScreenState.Loaded.pending: SwitchConfig? get() = tracking

fun ScreenState.Loaded.copy(
    version: Int = userVersion,
    pending: SwitchConfig? = tracking
): ScreenState.Loaded = copy(userVersion = version, tracking = pending)
