package app.fcm2

/** The push registration under the name its Kotlin implementation uses. */
typealias PushRegistration = PushRegistrationRepository
