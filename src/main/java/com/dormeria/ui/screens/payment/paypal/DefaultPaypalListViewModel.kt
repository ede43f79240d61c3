/*
 * Presents the PayPal payment methods list by driving a Knot state machine built by createKnot
 * from the stream, add-screen and remove actions. User input enters as Change values on
 * knot.change. Knot state is mapped into the list items, the add-button visibility and the loading
 * visibility. Errors come from two sources: signals the knot sends through the event publisher,
 * and the loading-failed state. Navigation signals pass through the same publisher.
 */
package com.dormeria.ui.screens.payment.paypal

import com.dormeria.R
import com.dormeria.domain.payment.actions.RemovePaymentMethodAction
import com.dormeria.domain.payment.actions.StreamPaymentMethodsAction
import com.dormeria.lib.event.EventPublisher
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.textref.TextRef
import com.dormeria.ui.clickable.ClickEvent
import com.dormeria.ui.screens.payment.actions.GetAddPaymentMethodScreenAction
import com.dormeria.utils.binding.Error
import de.halfbit.knot.Knot
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class DefaultPaypalListViewModel @Inject constructor(
    removePaymentMethodAction: RemovePaymentMethodAction,
    getAddPaymentMethodScreenAction: GetAddPaymentMethodScreenAction,
    streamPaymentMethodsAction: StreamPaymentMethodsAction
) : PaypalListViewModel() {

    /**
     * This must be declared before knot, because Kotlin runs property initializers in order and
     * the knot's initializer captures eventPublisher::accept.
     */
    private val eventPublisher: EventPublisher<Signal> = EventPublisher.create()

    // Signals emitted by the knot are forwarded to the event publisher
    private val knot: Knot<State, Change> = createKnot(
        streamPaymentMethodsAction,
        getAddPaymentMethodScreenAction,
        removePaymentMethodAction,
        eventPublisher::accept
    ).let {
        // Adding the knot to disposables ties its subscriptions to the disposal of that
        // collection.
        disposables += it
        it
    }

    /**
     * ShowError signals become auto-dismissible messages. Entering LoadingItemsFailed yields a
     * retryable error carrying RetryLoadEvent, whose click comes back through onClickEvent as
     * Change.LoadItems.
     */
    override val actionShowError: Observable<Error> = Observable.merge(
        eventPublisher.events.ofType<Signal.ShowError>()
            .map { Error.AutoDismissible(it.message) },
        knot.state.ofType<State.LoadingItemsFailed>()
            .map {
                Error.Retryable(
                    TextRef.stringRes(R.string.paypal_list_loading_error),
                    RetryLoadEvent
                )
            }
    )

    /**
     * distinctUntilChanged skips state changes that leave the mapped list equal, such as moving
     * between loading states.
     */
    override val paypalItems =
        knot.state.map { it.getPaypalItems() }
            .distinctUntilChanged()

    override val addButtonVisible = knot.state.map {
        // The button is hidden while loading, after a failed load and while a method is being
        // created. For example, State.Loading maps to false.
        !(it is State.Loading || it is State.LoadingItemsFailed || it is State.CreatingPaymentMethod)
    }.distinctUntilChanged()

    override val loadingVisible = knot.state.map {
        // A failed load does not show the spinner; the error path covers that state.
        it is State.Loading || it is State.CreatingPaymentMethod
    }.distinctUntilChanged()

    override val navigate: Observable<Destination> = eventPublisher.events
        .ofType<Signal.Navigate>()
        .map { it.destination }

    override fun onAddButtonClicked() {
        knot.change.accept(Change.Add)
    }

    override fun onConfirmDeleteClicked(id: String) {
        knot.change.accept(Change.Delete(id))
    }

    override fun onClickEvent(clickEvent: ClickEvent) {
        // Only RetryLoadEvent is acted on, and any other click event is ignored.
        when (clickEvent) {
            is RetryLoadEvent -> {
                knot.change.accept(Change.LoadItems)
            }
        }
    }
}
