package app.userprofile

import io.reactivex.Observable
import java.util.Optional

/**
 * Holds the signed-in user's profile. An empty value stands for "no profile": logged out, or not
 * loaded yet.
 */
interface UserProfileRepository {
    fun observeUserProfile(): Observable<Optional<UserProfile>>
}
