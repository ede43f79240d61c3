/*
 * Keeps the signed-in user's profile in a subject seeded with empty and derives the observable
 * stream from it. Each value pushed into the subject passes through a coroutine step. When the
 * value is empty and a user auth exists, that step loads the current user on the dispatcher, feeds
 * the result back into the subject and emits it. Logout and setUserProfile push values into the
 * same subject, and duplicates are dropped before observers see them.
 */
package app.userprofile

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.LogLevel
import app.logging.Logger
import app.logging.logError
import app.logging.logWarning
import optional.toOptional
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import java.util.Optional
import userauth.UserAuthRepository

internal class DefaultUserProfileRepository(
    private val iokiService: PassengerApiService,
    userAuthRepository: UserAuthRepository,
    private val userProfileSubject: Subject<Optional<UserProfile>> = BehaviorSubject.createDefault(Optional.empty()),
    logoutListener: LogoutListener,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : UserProfileRepository, LogoutAware {

    /** The repository with its own profile subject and the IO dispatcher (the module's form). */
    constructor(
        iokiService: PassengerApiService,
        userAuthRepository: UserAuthRepository,
        logoutListener: LogoutListener,
    ) : this(iokiService, userAuthRepository, BehaviorSubject.createDefault(Optional.empty()), logoutListener)

    init {
        // Resets the profile to empty on logout; no fetch follows unless getUserAuth still returns
        // non-null.
        logoutListener.addLogoutHandler {
            updateUserProfile(Optional.empty())
        }
    }

    // distinctUntilChanged() is needed so that we can emit events in updateUserProfile without having
    // to check that really updated values are set
    private val userProfiles = userProfileSubject
        .flatMapSingle {
            rxSingle(dispatcher) {
                // Example: empty with no auth emits empty; empty with auth fetches; a present
                // profile is never refetched.
                if (it.isPresent || userAuthRepository.getUserAuth() == null) {
                    it
                } else {
                    // The fetched profile is emitted here and also pushed back into the subject,
                    // where it returns present and passes straight through; failures emit empty
                    // and nothing retries.
                    iokiService
                        .getCurrentUser()
                        .foldResult(
                            onSuccess = {
                                val userProfile = it.toUserProfile().toOptional()
                                updateUserProfile(userProfile)
                                userProfile
                            },
                            onApiError = {
                                logApiError(it) { "error on loading user" }
                                Optional.empty()
                            },
                            onConnectivityError = {
                                logWarning(it.error)
                                Optional.empty()
                            },
                            onGenericError = {
                                logError(it.error)
                                Optional.empty()
                            }
                        )
                }
            }
        }
        .distinctUntilChanged()

    override fun observeUserProfile(): Observable<Optional<UserProfile>> = userProfiles

    /**
     * A present value skips the request path.
     */
    override fun setUserProfile(userProfile: UserProfile) {
        updateUserProfile(userProfile.toOptional())
    }

    private fun updateUserProfile(userProfile: Optional<UserProfile>) {
        if (Logger.isLoggable(LogLevel.DEBUG)) {
            Logger.debug(this, "updateUserProfile: $userProfile")
        }
        // Every call reaches the subject, even with an unchanged value.
        userProfileSubject.onNext(userProfile)
    }
}
