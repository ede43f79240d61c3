// Kotlin callers cannot call the static functions of the decompiled Java class ActionMappersKt as
// top-level functions: these forward to it.
@file:JvmName("ActionMappersFacade")

package ride.creation

import app.booking2.PassengerOption
import app.ride3.Passenger
import com.dormeria.feature.ride.creation.actions.util.PassengerEntity
import com.dormeria.feature.ride.creation.actions.util.PassengerOptionEntity

fun Passenger.toRideCreation(): PassengerEntity = ActionMappersKt.toRideCreation(this)

@Suppress("UNCHECKED_CAST")
fun List<PassengerOption>.toActionItems(): List<PassengerOptionEntity> =
    ActionMappersKt.toActionItems(this) as List<PassengerOptionEntity>
