@file:JvmName("RideOptionForms")

package app.booking2

/** The value currently chosen for the option (null when none). */
fun RideOption.currentValue(): Any? = getValue()
