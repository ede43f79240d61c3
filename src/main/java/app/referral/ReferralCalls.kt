/*
 * Turns the referral sources into callable functions that forward to their own check, fetch or
 * load methods, and exposes the ReferralErrors unprocessable-entity test as an extension.
 */
@file:JvmName("ReferralCalls")

package app.referral

import app.api.ApiResult
import app.util.result.Result

/** The Kotlin call forms of the referral sources and of [ReferralErrors]. */
suspend operator fun ReferralCheckSource.invoke(): Result<Boolean, ReferralFailure> = check()

/**
 * requireNotNull throws IllegalArgumentException when the result is null.
 */
suspend operator fun ReferralRepository.invoke(): Result<ReferralRepository.ReferralData, ReferralFailure> =
    requireNotNull(fetch())

suspend operator fun InitialReferralRepository.invoke(): Result<InitialReferralRepository.InitialReferralData, Unit> =
    requireNotNull(load())

fun ApiResult.Failure.ApiFailure.isUnprocessableEntity(): Boolean = ReferralErrors.isUnprocessableEntity(this)
