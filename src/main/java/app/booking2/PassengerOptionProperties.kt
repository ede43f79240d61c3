// Property forms of PassengerOptionKt's functions, as the Kotlin composables read them.
@file:JvmName("PassengerOptionProperties")

package app.booking2

/** True when no value is chosen for the option (see PassengerOptionKt.isEmptyOption). */
val PassengerOption.isEmptyOption: Boolean
    get() = PassengerOptionKt.isEmptyOption(this)
