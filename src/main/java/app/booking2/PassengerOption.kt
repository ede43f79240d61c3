/*
 * Models one passenger option as a sealed class with three kinds that differ only in the type of
 * their chosen value: Boolean for PassengerTicketBasic, Int for CountOption and String for
 * PassengerTicketDetailed. Every kind carries the same id, type, name and ticketInfo, so code can
 * read these without knowing the kind. Being data classes, two options are equal only when all
 * fields, the value included, match.
 */
package app.booking2

/**
 * A passenger option a product offers (a ticket, a count of items, a detail to type in), with the
 * value chosen for it.
 */
sealed class PassengerOption {
    abstract val id: String
    abstract val type: PassengerOptionType
    abstract val name: String?
    abstract val ticketInfo: TicketInfo?

    data class PassengerTicketBasic(
        override val id: String,
        override val type: PassengerOptionType,
        override val name: String?,
        override val ticketInfo: TicketInfo?,
        val value: Boolean?,
    ) : PassengerOption()

    data class CountOption(
        override val id: String,
        override val type: PassengerOptionType,
        override val name: String?,
        override val ticketInfo: TicketInfo?,
        val value: Int?,
    ) : PassengerOption()

    data class PassengerTicketDetailed(
        override val id: String,
        override val type: PassengerOptionType,
        override val name: String?,
        override val ticketInfo: TicketInfo?,
        val value: String?,
    ) : PassengerOption()

    data class TicketInfo(
        val label: String?,
        val details: String?,
        val identity: TicketIdentity?,
    ) {
        data class TicketIdentity(val key: String?, val value: String?)
    }

    /**
     * A Kotlin when expression over this enum must name all fifteen constants or have an else
     * branch.
     */
    enum class PassengerOptionType {
        PUBLIC_TRANSPORT_TICKET,
        ID_CARD,
        DISABLED_PASS,
        BAHNCARD,
        PUSHCHAIR,
        DOG,
        BICYCLE,
        NATIONAL_TICKET,
        LUGGAGE,
        WHEELCHAIR,
        WALKER,
        DEUTSCHLANDTICKET,
        ACCOMPANYING,
        CHILDSEAT,
        FALLBACK,
    }
}
