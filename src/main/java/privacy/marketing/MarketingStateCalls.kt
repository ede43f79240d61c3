package privacy.marketing

import app.settings.model.ScreenState
import privacymodel.SwitchConfig

// The marketing delegate's names for the loaded state's marketing switch and its note.

val ScreenState.Loaded.pending: SwitchConfig? get() = marketing

fun ScreenState.Loaded.copy(
    pending: SwitchConfig? = marketing,
    marketingOn: Boolean = isMarketingNotificationsEnabled
): ScreenState.Loaded = copy(marketing = pending, isMarketingNotificationsEnabled = marketingOn)
