package app.userprofile

import io.reactivex.Single
import java.util.Optional

/** The profile the repository holds now (loading it when none is held yet), once. */
fun UserProfileRepository.fetch(): Single<Optional<UserProfile>> = observeUserProfile().firstOrError()
