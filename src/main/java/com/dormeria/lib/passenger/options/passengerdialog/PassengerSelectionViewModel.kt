/*
 * Holds the dialog's passenger-type rows and option rows as Knot state, turns listener clicks into
 * state changes, and derives a Passenger from the current rows. Each click goes into knot.change,
 * and the reducer in createKnot maps it onto a new item list. Both observables read knot.state. A
 * type click selects one type and clears the others, while an option click changes only the
 * matching option rows.
 */
package com.dormeria.lib.passenger.options.passengerdialog

import com.dormeria.domain.ride.models.Passenger
import com.dormeria.domain.ride.models.PassengerType
import com.dormeria.lib.passenger.options.passengerdialog.adapter.Item
import com.dormeria.lib.passenger.options.passengerdialog.options.OptionItem
import com.dormeria.lib.passenger.options.passengerdialog.options.PassengerOption
import com.dormeria.lib.passenger.options.passengerdialog.passengers.PassengerItem
import com.dormeria.utils.extensions.isTrue
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import io.reactivex.Observable

class PassengerSelectionViewModel(
    initialItems: List<Item>,
) : PassengerSelectionListener {

    private val knot = createKnot(initialItems)

    /**
     * distinctUntilChanged drops states whose list equals the last one, such as a repeat click on
     * the already selected type.
     */
    val items: Observable<List<Item>> = knot.state
        .map { it.items }
        .distinctUntilChanged()

    /**
     * Re-emits on every state, even when the derived Passenger is unchanged; needs at least one
     * PassengerItem in the list, because firstSelectedOrFirst calls first().
     */
    val currentSelection: Observable<Passenger> = knot.state
        .map { it.items.buildSelection() }

    override fun onPassengerTypeClicked(type: PassengerType) {
        knot.change.accept(Change.OnPassengerTypeClicked(type))
    }

    override fun onPassengerOptionClicked(type: PassengerOption, checked: Boolean) {
        knot.change.accept(Change.OnPassengerOptionClicked(type, checked))
    }
}

private fun createKnot(
    initialItems: List<Item>,
): Knot<State, Change> = knot<State, Change, Nothing> {
    changes {
        reduce { change ->
            when (change) {
                is Change.OnPassengerTypeClicked -> {
                    val newItems = items.map {
                        when (it) {
                            is PassengerItem -> it.copy(selected = it.type == change.type)
                            else -> it
                        }
                    }
                    // only returns the new state and starts no side effects.
                    copy(newItems).only
                }

                is Change.OnPassengerOptionClicked -> {
                    val newItems = items.map {
                        when {
                            // Rows of other option types keep their checked value.
                            it is OptionItem && it.type == change.type -> it.copy(checked = change.checked)
                            else -> it
                        }
                    }
                    copy(newItems).only
                }
            }
        }
    }

    state {
        setInitial(State(initialItems))
    }
}

private fun List<Item>.buildSelection(): Passenger {
    val items = filterIsInstance<PassengerItem>()
    val checkedItems = firstSelectedOrFirst(items)

    return Passenger(
        passengerType = checkedItems.type,
        hasWheelchair = isChecked(PassengerOption.Wheelchair),
        hasWalker = isChecked(PassengerOption.Walker),
        hasBahncard = isChecked(PassengerOption.Bahncard),
        hasPublicTransportTicket = isChecked(PassengerOption.PublicTransportTicket),
        hasBluebadge = isChecked(PassengerOption.Bluebadge)
    )
}

private fun List<Item>.isChecked(type: PassengerOption): Boolean {
    // Only the first option row of this type counts.
    val item = filterIsInstance<OptionItem>().firstOrNull { it.type == type }
    return item?.checked.isTrue()
}

private fun firstSelectedOrFirst(items: List<PassengerItem>): PassengerItem {
    // With no row selected, the first row is used, as in the unselected case above. The selected
    // copy is not written back to state, and only its type is read.
    return items.find { it.selected } ?: items.first().copy(selected = true)
}
