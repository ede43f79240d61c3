package app.tipping

import androidx.fragment.app.Fragment
import app.payment2.TipRequester
import app.tipping2.TippingLoader
import payment2.PaymentMethod
import subjects.SignalSubject
import text2.TextRef

// The tipping dialog's load failure and the names its store uses for the events, effects,
// requester and signal channel.

/** Loading the tipping data failed; [message] tells why when known. */
data class TippingError(val message: TextRef?) : TipEvent()

val TipEvent.ChosenPaymentMethod.chosenPaymentMethod: PaymentMethod get() = chosen

val TipEffect.Done.tipped: Boolean get() = isSuccessful

fun TipRequester.sendTip(host: Fragment, rideId: String, amount: Int, paymentMethod: PaymentMethod) =
    requestTip(host, rideId, amount, paymentMethod)

fun <T : Any> SignalSubject<T>.send(value: T) = emit(value)

suspend fun TippingLoader.loadTippingData() = invoke()

fun TextRef.CREATOR.resource(resId: Int): TextRef = fromResource(resId)
