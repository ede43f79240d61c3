// Kotlin callers cannot import the static functions of the decompiled Java class JourneyStepKt as
// top-level functions: these forward to it.
@file:JvmName("JourneyStepFacade")

package app.journey.step

import app.booking.state.BookingState
import app.poi.MapViewport
import com.dormeria.lib.api.models.ApiLocation

@JvmName("resetOrigin5")
fun BookingState.resetOrigin() = JourneyStepKt.resetOrigin(this)

@JvmName("toLocation14")
fun ApiLocation.toLocation() = JourneyStepKt.toLocation(this)

@JvmName("unconfirmAll20")
fun BookingState.unconfirmAll() = JourneyStepKt.unconfirmAll(this)

@JvmName("unconfirmCurrent21")
fun BookingState.unconfirmCurrent() = JourneyStepKt.unconfirmCurrent(this)

@JvmName("withViewportExt31")
fun BookingState.withViewport(mapViewport: MapViewport) = JourneyStepKt.withViewport(this, mapViewport)

@JvmName("withViewportPlain31")
fun withViewport(journeyStep: BookingState, mapViewport: MapViewport) = JourneyStepKt.withViewport(journeyStep, mapViewport)
