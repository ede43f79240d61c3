// Kotlin callers cannot import the static functions of the decompiled Java class LoungeMapperKt as
// top-level functions: these forward to it.
@file:JvmName("LoungeMapperFacade")

package app.journey.step

import app.ride3.BookingTime
import app.ride3.DepartureOrArrival

@JvmName("findLoungeTime2")
fun BookingTime.findLoungeTime(lounge: DepartureOrArrival) = LoungeMapperKt.findLoungeTime(this, lounge)
