package calrivik

import java.time.Instant
import java.time.ZoneId

/**
 * Sealed, so a when over Option is exhaustive without an else branch, and adding a subtype stops
 * such code compiling until it is handled.
 */
sealed class Option {
    abstract val slug: String
    abstract val name: String
    abstract val required: Boolean

    /** The Java name of [required]. */
    val isRequired: Boolean get() = required

    data class BooleanOption(
        override val slug: String,
        override val name: String,
        val description: String,
        override val required: Boolean,
        val type: OptionType,
        val value: Boolean?,
    ) : Option()

    data class DateOption(
        override val slug: String,
        override val name: String,
        val description: String,
        override val required: Boolean,
        val type: OptionType,
        val value: Instant?,
        val dateText: String?,
        val zoneId: ZoneId,
    ) : Option()

    /**
     * zoneId is never null, while value and the date and time fields are nullable, so an option
     * can exist with no instant chosen.
     */
    data class DateTimeOption(
        override val slug: String,
        override val name: String,
        val description: String,
        override val required: Boolean,
        val type: OptionType,
        val value: Instant?,
        val hourMinute: Pair<Int, Int>?,
        val dateText: String?,
        val timeText: String?,
        val zoneId: ZoneId,
    ) : Option()

    data class DropdownOption(
        override val slug: String,
        override val name: String,
        val description: String,
        override val required: Boolean,
        val type: OptionType,
        val items: List<DropdownItem>,
        val value: DropdownItem?,
    ) : Option() {

        /**
         * As a data class this compares by its fields, so an equal copy matches an entry of items.
         */
        data class DropdownItem(
            val slug: String,
            val name: String,
            val description: String,
            val value: String,
        )
    }

    data class IntegerOption(
        override val slug: String,
        override val name: String,
        val description: String,
        override val required: Boolean,
        val type: OptionType,
        val value: Int?,
    ) : Option()

    data class NumberOption(
        override val slug: String,
        override val name: String,
        val description: String,
        override val required: Boolean,
        val type: OptionType,
        val value: Float?,
    ) : Option()

    data class StringOption(
        override val slug: String,
        override val name: String,
        val description: String,
        override val required: Boolean,
        val type: OptionType,
        val value: String?,
    ) : Option()

    /**
     * With two members, a when over OptionType needs exactly two branches to be exhaustive.
     */
    enum class OptionType {
        PURCHASE,
        REDEMPTION,
    }
}
