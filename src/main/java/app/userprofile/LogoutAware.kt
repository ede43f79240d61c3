package app.userprofile

/**
 * Takes the profile from every API response that carries the signed-in user, so that the stored
 * profile follows the server; on logout the repository drops it again.
 */
interface LogoutAware {
    fun setUserProfile(userProfile: UserProfile)
}
