package app.ride.details2

import app.booking2.PassengerOption
import com.dormeria.lib.api.models.ApiMoney
import com.dormeria.lib.api.models.ApiTipResponse

// Other names the ride details rows (DefaultFormatRideResponseForRideDetailsAction) read.

/** The kind of the option, which picks its icon. */
internal val PassengerOption.passengerType: PassengerOption.PassengerOptionType get() = type

/** The amount of the tip given on the ride. */
internal val ApiTipResponse.price: ApiMoney get() = amount
