package app.sepa

import app.userprofile.UserProfile
import app.userprofile.UserProfileRepository
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx3.asObservable
import java.util.Optional

/** The signed-in user's profile (empty while logged out), on RxJava 3 for the SEPA list's knot. */
internal fun UserProfileRepository.observeUser(): Observable<Optional<UserProfile>> =
    observeUserProfile().asFlow().asObservable()
