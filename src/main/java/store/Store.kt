package store

import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * A screen's state holder: actions go in through [acceptor], and every state it reaches comes out
 * of [state]. Disposing it ends its work.
 */
interface Store<State : Any, Action : Any> : Disposable {
    val state: Observable<State>
    val acceptor: Relay<Action>
}
