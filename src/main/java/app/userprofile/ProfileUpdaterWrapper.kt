package app.userprofile

import app.api.PassengerApiService
import app.api2.ApiServiceWrapper

/**
 * Wraps the API service so that the calls returning the signed-in user also update the stored
 * profile.
 */
class ProfileUpdaterWrapper(private val userProfileUpdater: LogoutAware) : ApiServiceWrapper {
    override fun wrap(passengerApiService: PassengerApiService): PassengerApiService =
        SuspendingUserProfileServiceDecorator(passengerApiService, userProfileUpdater)
}
