/*
 * Contributes the rows of the passenger-type dialog to a Dagger multibound set. Each provider
 * checks whether its type is enabled for the dialog arguments. It then contributes either a
 * PassengerItem or an empty Optional. Each row's selected flag comes from the type of the
 * passenger in the arguments.
 */
package com.dormeria.lib.passenger.options.passengerdialog.passengers

import com.dormeria.domain.ride.models.PassengerType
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
internal class PassengerItemsModule {

    @IntoSet
    @Provides
    fun provideAdultItem(
        args: PassengerDialogArguments,
    ): Optional<Item> =
        optionalOf(
            if (isAdultTypeEnabled(args)) {
                // In single-type mode the adult row becomes a generic passenger row with an empty
                // subtitle, which the view holder hides. Elvis binds tighter than ==, so selected
                // is (passenger type, or ADULT if there is no passenger) == ADULT: no passenger
                // gives true, a CHILD passenger gives false.
                PassengerItem(
                    type = PassengerType.ADULT,
                    icon = R.drawable.ic_person,
                    title = if (args.getSinglePassengerType()) TextRef.stringRes(R.string.common_passenger) else TextRef.stringRes(R.string.ride_options_adult),
                    subtitle = if (args.getSinglePassengerType()) TextRef.EMPTY else TextRef.stringRes(R.string.ride_options_adult_desc),
                    selected = args.passenger?.type ?: PassengerType.ADULT == PassengerType.ADULT,
                )
            } else {
                null
            },
        )

    @IntoSet
    @Provides
    fun provideChildItem(
        args: PassengerDialogArguments,
    ): Optional<Item> =
        optionalOf(
            if (isChildrenTypeEnabled(args)) {
                // Unlike adult, this row is selected only when a passenger exists and has type
                // CHILD; a null passenger leaves it unselected.
                PassengerItem(
                    type = PassengerType.CHILD,
                    icon = R.drawable.ic_child,
                    title = TextRef.stringRes(R.string.ride_options_children),
                    subtitle = TextRef.stringRes(R.string.ride_options_children_desc),
                    selected = args.passenger?.type == PassengerType.CHILD,
                )
            } else {
                null
            },
        )

    @IntoSet
    @Provides
    fun provideInfantsItem(
        args: PassengerDialogArguments,
    ): Optional<Item> =
        optionalOf(
            if (isInfantsTypeEnabled(args)) {
                PassengerItem(
                    type = PassengerType.INFANT,
                    icon = R.drawable.ic_baby,
                    title = TextRef.stringRes(R.string.ride_options_infant),
                    subtitle = TextRef.stringRes(R.string.ride_options_infant_desc),
                    selected = args.passenger?.type == PassengerType.INFANT,
                )
            } else {
                null
            },
        )
}
