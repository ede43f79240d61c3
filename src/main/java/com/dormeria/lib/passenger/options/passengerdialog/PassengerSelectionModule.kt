/*
 * Provides the passenger dialog's arguments and builds its view model from every optional item
 * contributed by the included passenger and option modules. Empty optionals are dropped, and the
 * remaining items are sorted with passenger rows before option rows, each group in a fixed order.
 */
package com.dormeria.lib.passenger.options.passengerdialog

import com.dormeria.domain.ride.models.PassengerType
import com.dormeria.lib.passenger.options.passengerdialog.adapter.Item
import com.dormeria.lib.passenger.options.passengerdialog.options.OptionItem
import com.dormeria.lib.passenger.options.passengerdialog.options.OptionItemsModule
import com.dormeria.lib.passenger.options.passengerdialog.options.PassengerOption
import com.dormeria.lib.passenger.options.passengerdialog.passengers.PassengerItem
import com.dormeria.lib.passenger.options.passengerdialog.passengers.PassengerItemsModule
import dagger.Module
import dagger.Provides
import se.gustavkarlsson.koptional.Optional

@Module(includes = [PassengerItemsModule::class, OptionItemsModule::class])
class PassengerSelectionModule(private val passengerDialogArguments: PassengerDialogArguments) {

    @Provides
    fun provideArguments(): PassengerDialogArguments = passengerDialogArguments

    @Provides
    fun providesViewModel(
        items: Set<@JvmSuppressWildcards Optional<Item>>
    ): PassengerSelectionViewModel {
        // Absent optionals are removed here, so a contributing provider can leave its row out by
        // supplying an empty value.
        val filteredList = items.mapNotNull(Optional<Item>::value)
        val sortedList = filteredList.sortedWith(itemComparator)
        return PassengerSelectionViewModel(sortedList)
    }
}

/**
 * Sorts by group first, then by position within the group: PassengerItem CHILD (0,1) comes before
 * OptionItem Bahncard (1,1), and Bahncard (1,1) comes before Walker (1,4).
 */
val itemComparator = Comparator<Item> { item1, item2 ->
    val priorityComparison = compareValues(item1.priority, item2.priority)

    if (priorityComparison != 0) {
        priorityComparison
    } else {
        compareValues(item1.type, item2.type)
    }
}

/**
 * Items of neither kind get Int.MAX_VALUE, so they sort after both groups and tie among
 * themselves.
 */
private val Item.priority: Int
    get() = when (this) {
        is PassengerItem -> 0
        is OptionItem -> 1
        else -> Int.MAX_VALUE
    }

private val Item.type: Int
    get() = when (this) {
        is PassengerItem -> when (type) {
            PassengerType.ADULT -> 0
            PassengerType.CHILD -> 1
            PassengerType.INFANT -> 2
        }
        is OptionItem -> when (type) {
            PassengerOption.PublicTransportTicket -> 0
            PassengerOption.Bahncard -> 1
            PassengerOption.Bluebadge -> 2
            PassengerOption.Wheelchair -> 3
            PassengerOption.Walker -> 4
        }
        else -> Int.MAX_VALUE
    }
