// The payment delegate's extension forms of BookingBottomModelKt's builders.
@file:JvmName("BookingBottomModelForms")

package app.itinerary

import app.booking.state.FareCharge
import app.booking.state.RideSeries
import app.payment2.FormatMoneyAction
import app.payment2.PaymentMethodMapper
import app.text.CallableTextItem
import io.reactivex.functions.Consumer
import payment2.PaymentMethod
import text2.TextRef

/** The fare line of the confirmation sheet for this fare, paid with [paymentMethod]. */
fun FareCharge.createFareText(
    paymentMethod: PaymentMethod?,
    formatMoney: FormatMoneyAction,
    paymentMethodMapper: PaymentMethodMapper,
    rideSeries: RideSeries?,
): TextRef = BookingBottomModelKt.createFareText(this, paymentMethod, formatMoney, paymentMethodMapper, rideSeries)

/** The payment dialog's row for this method; tapping it sends OnPaymentMethodSelected to [change]. */
fun PaymentMethod.createBottomModel(formatPaymentMethodAction: PaymentMethodMapper, change: Consumer<Any>): CallableTextItem =
    BookingBottomModelKt.createBottomModel(this, formatPaymentMethodAction, change)
