package com.dormeria.plugins.authorization

import com.dormeria.utils.extensions.mapNotNull
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * Observable of the authenticated user's ID.
 * The user ID is present only if the user has logged in or signed up.
 */
val UserAuthRepository.userId: Flowable<String>
    get() = userAuth
        .mapNotNull { it.value?.userId }
        .toFlowable(BackpressureStrategy.LATEST)
