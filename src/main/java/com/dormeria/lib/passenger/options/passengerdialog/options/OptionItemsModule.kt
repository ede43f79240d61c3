/*
 * Contributes one entry per passenger option into a Dagger set of Optional<Item>, using the dialog
 * arguments. Each provider yields an OptionItem when its option is enabled for these arguments,
 * and an empty Optional otherwise. The checked state starts from the matching flag on the existing
 * passenger, or false when there is no passenger.
 */
package com.dormeria.lib.passenger.options.passengerdialog.options

import com.dormeria.lib.passenger.options.R
import com.dormeria.lib.passenger.options.passengerdialog.PassengerDialogArguments
import com.dormeria.lib.passenger.options.passengerdialog.adapter.Item
import com.dormeria.textref.TextRef

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.optionalOf

@Module
internal class OptionItemsModule {

    @Provides
    @IntoSet
    fun provideBahncardItem(args: PassengerDialogArguments): Optional<Item> {
        // An unsupported option still adds an entry to the set: an empty Optional rather than
        // nothing.
        return optionalOf(if (args.constraints.bahncardSupported) OptionItem(
            type = PassengerOption.Bahncard,
            icon = R.drawable.ic_credit_card,
            title = TextRef.stringRes(R.string.ride_options_bahncard),
            checked = args.passenger?.bahncard ?: false,
        ) else null)
    }

    @Provides
    @IntoSet
    fun provideBluebadgeItem(args: PassengerDialogArguments): Optional<Item> {
        return optionalOf(if (args.constraints.bluebadgeSupported) OptionItem(
            type = PassengerOption.Bluebadge,
            icon = R.drawable.ic_blue_badge,
            title = TextRef.stringRes(R.string.ride_options_bluebadge),
            checked = args.passenger?.bluebadge ?: false,
        ) else null)
    }

    @Provides
    @IntoSet
    fun providePublicTransportItem(args: PassengerDialogArguments): Optional<Item> {
        return optionalOf(if (args.constraints.publicTransportTicketSupported) OptionItem(
            type = PassengerOption.PublicTransportTicket,
            icon = R.drawable.ic_ticket,
            title = TextRef.stringRes(R.string.ride_options_public_transport_ticket),
            checked = args.passenger?.publicTransportTicket ?: false,
        ) else null)
    }

    @Provides
    @IntoSet
    fun provideWheelchairItem(args: PassengerDialogArguments): Optional<Item> {
        // Unlike the first three options, the Wheelchair and Walker gates come from helper
        // functions instead of reading constraints flags directly.
        return optionalOf(if (getWheelChairEnabled(args)) OptionItem(
            type = PassengerOption.Wheelchair,
            icon = R.drawable.ic_wheelchair,
            title = TextRef.stringRes(R.string.ride_options_wheel_chair),
            checked = args.passenger?.wheelchair ?: false,
        ) else null)
    }

    @Provides
    @IntoSet
    fun provideWalkerItem(args: PassengerDialogArguments): Optional<Item> {
        return optionalOf(if (getWalkerEnabled(args)) OptionItem(
            type = PassengerOption.Walker,
            icon = R.drawable.ic_walker,
            title = TextRef.stringRes(R.string.ride_options_walker),
            checked = args.passenger?.walker ?: false,
        ) else null)
    }
}
