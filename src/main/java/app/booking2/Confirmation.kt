/*
 * Tags an optional value of any type as confirmed or unconfirmed; both variants are serializable.
 */
package app.booking2

import java.io.Serializable

sealed class Confirmation<T> : Serializable {
    abstract val value: T?

    data class Confirmed<T>(override val value: T?) : Confirmation<T>()
    data class Unconfirmed<T>(override val value: T?) : Confirmation<T>()
}
