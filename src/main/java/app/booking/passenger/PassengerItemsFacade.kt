// Kotlin callers cannot import the static functions of the decompiled Java class PassengerItemsKt as
// top-level functions: these forward to it.
@file:JvmName("PassengerItemsFacade")

package app.booking.passenger

import app.ride3.Passenger

@JvmName("toPassengerItems2")
fun List<Passenger>.toPassengerItems() = PassengerItemsKt.toPassengerItems(this)
