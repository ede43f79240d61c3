package userprofile

import app.userprofile.UserProfile
import app.userprofile.UserProfileRepository
import app.userprofile.streamUserProfile
import io.reactivex.Observable
import java.util.Optional

/** The stored profiles only; while there is none, nothing is emitted. */
fun UserProfileRepository.userProfileObservable(): Observable<UserProfile> = streamUserProfile(this)

/** The profile held now; blocks until the repository emits its current value. */
fun UserProfileRepository.currentUser(): Optional<UserProfile> = observeUserProfile().blockingFirst()
