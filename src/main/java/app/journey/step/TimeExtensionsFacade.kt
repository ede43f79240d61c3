// Kotlin callers cannot import the static functions of the decompiled Java class TimeExtensionsKt as
// top-level functions: these forward to it.
@file:JvmName("TimeExtensionsFacade")

package app.journey.step

import app.booking.state.TimePickerConfig
import app.time.TimeProvider
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

@JvmName("currentStepInstant1")
fun TimeProvider.currentStepInstant(timezone: ZoneId, step: Duration) = TimeExtensionsKt.currentStepInstant(this, timezone, step)

@JvmName("startOfValidity6")
fun TimePickerConfig.startOfValidity() = TimeExtensionsKt.startOfValidity(this)

@JvmName("withDateOf22")
fun Instant.withDateOf(date: Instant, timezone: ZoneId) = TimeExtensionsKt.withDateOf(this, date, timezone)

@JvmName("withDateOfLocal23")
fun Instant.withDateOfLocal(date: LocalDate, timezone: ZoneId) = TimeExtensionsKt.withDateOfLocal(this, date, timezone)

@JvmName("withTimeOfDay28")
fun Instant.withTimeOfDay(hour: Int, minute: Int, timezone: ZoneId) = TimeExtensionsKt.withTimeOfDay(this, hour, minute, timezone)
