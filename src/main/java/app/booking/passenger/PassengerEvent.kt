package app.booking.passenger

import effect.Effect

/**
 * A tap on a row of the passenger list: edit or remove the passenger at [index].
 */
sealed class PassengerEvent : Effect {
    abstract val index: Int

    data class EditPassenger(override val index: Int) : PassengerEvent()

    data class RemovePassenger(override val index: Int) : PassengerEvent()
}
