/*
 * Models an identified, named ride option whose value is a nullable boolean, integer or string,
 * and whose kind is given by an OptionType. The sealed hierarchy lets a when over the three
 * variants be exhaustive, and every variant is serializable.
 */
package app.booking2

import java.io.Serializable

sealed class RideOption : Serializable {
    abstract val id: String
    abstract val name: String
    abstract val type: OptionType

    /**
     * The kind is separate from the value type, so any of the three variants can carry any of
     * these kinds.
     */
    enum class OptionType {
        BOOK_FOR_OTHERS,
        FALLBACK,
        STORAGE
    }

    data class BooleanOption(
        override val id: String,
        override val name: String,
        override val type: OptionType,
        val value: Boolean?
    ) : RideOption(), Serializable

    data class IntegerOption(
        override val id: String,
        override val name: String,
        override val type: OptionType,
        val value: Int?
    ) : RideOption(), Serializable

    data class StringOption(
        override val id: String,
        override val name: String,
        override val type: OptionType,
        val value: String?
    ) : RideOption(), Serializable
}
