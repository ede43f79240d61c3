// Kotlin forms of the ride3 mappers that Kotlin callers import as top-level functions.
@file:JvmName("DisplayTimesFacade")

package app.ride3

import app.dimens.DimenIds
import com.dormeria.lib.api.models.ApiLocation
import transport.PublicTransportType

fun ApiLocation?.toDisplayTimes(): DisplayTime = DisplayTimesMapperKt.toDisplayTimes(this)

/**
 * The icon of a kind of public transport. The same mapping as ProductMapperKt.toVehicleTypeCode,
 * which does not compile yet; this one can forward to it once it does.
 */
fun PublicTransportType.toVehicleTypeCode(): Int = when (this) {
    PublicTransportType.UNSUPPORTED -> DimenIds.unsupported
    PublicTransportType.BUS -> DimenIds.bus
    PublicTransportType.TRAM -> DimenIds.tram
    PublicTransportType.TRAIN_LONG_DISTANCE -> DimenIds.longDistanceTrain
    PublicTransportType.TRAIN_REGIONAL -> DimenIds.regionalTrain
    PublicTransportType.TRAIN_SUBURBAN_TRAIN -> DimenIds.suburbanTrain
    PublicTransportType.UNDERGROUND -> DimenIds.underground
}
