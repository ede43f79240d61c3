@file:JvmName("ReferralComponents")

package app.feature.referral

/** The referral component (referrals flag and prompt preferences) of the running app. */
fun loggerHolder(): Component = DefaultComponentKt.create()
