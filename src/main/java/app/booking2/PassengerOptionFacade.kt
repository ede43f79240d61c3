// Kotlin callers cannot import the static functions of the decompiled Java class PassengerOptionKt as
// top-level functions: these forward to it.
@file:JvmName("PassengerOptionFacade")

package app.booking2


@JvmName("isEmptyOption1")
fun PassengerOption.isEmptyOption() = PassengerOptionKt.isEmptyOption(this)

@JvmName("isPublicTransportTicket2")
fun PassengerOption.isPublicTransportTicket() = PassengerOptionKt.isPublicTransportTicket(this)

@JvmName("withValue3")
fun <T> PassengerOption.withValue(value: T) = PassengerOptionKt.withValue(this, value)
