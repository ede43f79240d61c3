/*
 * Models the fillable options of a product as a sealed hierarchy in which each subclass adds a
 * description, an OptionType and a nullable value of its own kind to the shared slug, name and
 * required flag. The companion factories build options with nothing chosen: every value field is
 * null and a null description becomes an empty string. The two date kinds also keep the zone they
 * were built with. All fields are read-only, so setting a value means making a new instance, for
 * example with copy.
 */
package calrivik

import java.time.Instant
import java.time.ZoneId

/**
 * Being sealed, a when over an Option can cover every subclass without an else branch.
 */
sealed class Option {
    /**
     * Each subclass implements these as constructor properties, so they take part in its generated
     * equals, hashCode and copy.
     */
    abstract val slug: String
    abstract val name: String
    abstract val required: Boolean

    /** The Java name of [required]. */
    val isRequired: Boolean get() = required

    /**
     * The options as the ticketing products action builds them from the API: nothing chosen yet, an
     * empty description where the API has none, dates read in the given zone.
     */
    companion object {
        /**
         * Each factory shares its subclass's name but takes five arguments against the
         * constructor's six, so the call resolves by arity; for example a description of null
         * gives "" and value null.
         */
        fun BooleanOption(slug: String, name: String, description: String?, isRequired: Boolean, type: OptionType) =
            BooleanOption(slug, name, description.orEmpty(), isRequired, type, null)

        fun IntegerOption(slug: String, name: String, description: String?, isRequired: Boolean, type: OptionType) =
            IntegerOption(slug, name, description.orEmpty(), isRequired, type, null)

        fun NumberOption(slug: String, name: String, description: String?, isRequired: Boolean, type: OptionType) =
            NumberOption(slug, name, description.orEmpty(), isRequired, type, null)

        fun StringOption(slug: String, name: String, description: String?, isRequired: Boolean, type: OptionType) =
            StringOption(slug, name, description.orEmpty(), isRequired, type, null)

        /**
         * Both the chosen instant and its text start as null, and only the zone is set.
         */
        fun DateOption(slug: String, name: String, description: String?, isRequired: Boolean, type: OptionType, zone: ZoneId) =
            DateOption(slug, name, description.orEmpty(), isRequired, type, null, null, zone)

        /**
         * Four fields start as null here (value, hourMinute, dateText and timeText), and the zone
         * is passed through.
         */
        fun DateTimeOption(slug: String, name: String, description: String?, isRequired: Boolean, type: OptionType, zone: ZoneId) =
            DateTimeOption(slug, name, description.orEmpty(), isRequired, type, null, null, null, null, zone)

        /**
         * Items come before type in this factory but after it in the constructor, so the factory
         * reorders them.
         */
        fun DropdownOption(slug: String, name: String, description: String?, isRequired: Boolean, items: List<DropdownOption.DropdownItem>, type: OptionType) =
            DropdownOption(slug, name, description.orEmpty(), isRequired, type, items, null)
    }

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

        /** An item as the API lists it: the item's slug is the value sent for it. */
        companion object {
            /**
             * A null description becomes "", and value is copied from slug.
             */
            fun DropdownItem(slug: String, name: String, description: String?, imageUrl: String?) =
                DropdownItem(slug, name, description.orEmpty(), value = slug)
        }

        /**
         * Equality is structural, so two items with the same four fields are equal.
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
     * Every factory passes this through unchanged.
     */
    enum class OptionType {
        PURCHASE,
        REDEMPTION,
    }
}
