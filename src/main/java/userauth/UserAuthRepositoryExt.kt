package userauth

import io.reactivex.Flowable

/** The signed-in user's id, again on every change of the stored auth; nothing while logged out. */
fun UserAuthRepository.observeUserId(): Flowable<String> = UserAuthRepositoryKt.observeUserId(this)
