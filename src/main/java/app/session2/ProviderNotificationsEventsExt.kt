package app.session2

import app.session2.ProviderNotificationsEvents.ProviderNotificationsEvent
import app.userprofile.UserProfile
import app.util.result.Result

/** The current user's profile, as the actions that hold a get-profile action call it. */
suspend operator fun ProviderNotificationsEvents.invoke(): Result<UserProfile, ProviderNotificationsEvent> =
    fetchNotificationsState()
