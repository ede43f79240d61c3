// Kotlin callers cannot import the static functions of the decompiled Java class ResultKt as
// top-level functions: these forward to it.
@file:JvmName("ResultFacade")

package app.journey.step


@JvmName("wrapPrimary32")
fun <T> T?.wrapPrimary(): app.booking2.Confirmation.Confirmed<T> = ResultKt.wrapPrimary<T>(this)

@JvmName("wrapPrimaryPlain33")
fun <T> wrapPrimary(t: T?) = ResultKt.wrapPrimary(t)

@JvmName("wrapSecondary34")
fun <T> T?.wrapSecondary(): app.booking2.Confirmation.Unconfirmed<T> = ResultKt.wrapSecondary<T>(this)

// A booking time wraps as a confirmation of BookingTime (not of its subclass), the type the steps hold.
@JvmName("wrapSecondaryBookingTime")
fun app.ride3.BookingTime?.wrapSecondary(): app.booking2.Confirmation.Unconfirmed<app.ride3.BookingTime> =
    ResultKt.wrapSecondary<app.ride3.BookingTime>(this)
