@file:JvmName("EventBindings")

package binding

import androidx.fragment.app.Fragment
import app.ui.clickable.ClickEvent
import io.reactivex.Observable

/**
 * bindClickEvents for a screen whose view model streams its errors on RxJava 2 and takes only
 * ClickEvents back: the errors are shown the same way, and the event a message carries goes to
 * [onClickEvent] when the user acts on it.
 */
fun bindEvents(fragment: Fragment, events: Observable<PaymentError>, onClickEvent: (ClickEvent) -> Unit) {
    val errors = io.reactivex.rxjava3.core.Observable.create<PaymentError> { emitter ->
        val subscription = events.subscribe(emitter::onNext, emitter::onError, emitter::onComplete)
        emitter.setCancellable(subscription::dispose)
    }
    fragment.bindClickEvents(errors) { event -> if (event is ClickEvent) onClickEvent(event) }
}
