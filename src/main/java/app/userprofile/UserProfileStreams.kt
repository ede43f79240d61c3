@file:JvmName("UserProfileStreams")

package app.userprofile

import io.reactivex.Observable

/** The stored profiles only: the empty value that stands for "no profile" is skipped. */
fun streamUserProfile(userProfileRepository: UserProfileRepository): Observable<UserProfile> =
    userProfileRepository.observeUserProfile()
        .filter { it.isPresent }
        .map { it.get() }
