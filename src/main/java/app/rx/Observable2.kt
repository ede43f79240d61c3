package app.rx

/** The name under which the booking sheet's Kotlin delegates write RxJava 2's Observable. */
typealias Observable2<T> = io.reactivex.Observable<T>
