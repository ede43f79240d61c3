/*
 * Builds booking options holding exactly one passenger, working on the injected dispatcher. A
 * stored passenger and its options are read from the DAO, matched against the booking constraints,
 * and kept only if they pass the validity checks. Otherwise a fallback passenger is built from the
 * first allowed passenger type and, when a name is required, the current user's name. The second
 * list in the result is always empty.
 */
package ride.creation

import app.booking2.BookingConstraints
import app.booking2.PassengerOption
import app.booking2.PassengerOptionKt.isPublicTransportTicket
import app.booking2.withValue
import app.booking.state.BookingOptions
import com.dormeria.feature.ride.creation.actions.util.PassengerAndOptionsDao
import com.dormeria.feature.ride.creation.actions.util.PassengerOptionEntity
import com.dormeria.feature.ride.creation.actions.util.PassengerOptionEntity.PassengerOptionValue.PassengerOptionValueType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import passengers.PassengerAndOptions
import app.ride3.Passenger
import app.ride3.Passenger.PassengerName
import app.userprofile.UserProfileRepository
import userprofile.currentUser

class DefaultCreateBookingOptionsAction(
  private val passengerAndOptionsDao: PassengerAndOptionsDao,
  private val userProfileRepository: UserProfileRepository,
  private val dispatcher: CoroutineDispatcher,
) : AreaLookupSource {

  override suspend fun resolveArea(constraints: BookingConstraints): BookingOptions =
    withContext(dispatcher) {
      val passenger = getPassenger(constraints)
      BookingOptions(listOf(passenger), emptyList())
    }

  private suspend fun getPassenger(constraints: BookingConstraints): Passenger {
    val passengerEntity = passengerAndOptionsDao.getPassengerWithOptions()
    // A missing stored passenger, an unmatched passenger type and failed validation all end in the
    // fallback.
    val options = passengerEntity
      ?.let { buildPassengerOptions(it, constraints) }
      ?.takeIf { isValidOptions(it, constraints) }

    return options ?: buildFallbackOptions(constraints)
  }

  private fun buildFallbackOptions(constraints: BookingConstraints): Passenger {
    // The user profile is read only when constraints require a name.
    val (firstName, lastName) = if (constraints.userNameRequired) {
      val user = userProfileRepository.currentUser().get()
      user.firstName to user.lastName
    } else {
      null to null
    }

    // This is null when the constraints list no passenger types.
    val passengerType = constraints.passengerTypes.firstOrNull()

    // A name is kept only if both parts exist; a first name with a null last name gives no name at
    // all.
    val name = when {
      firstName != null && lastName != null -> PassengerName(
        firstName,
        lastName,
      )

      else -> null
    }

    return Passenger(name, passengerType, emptyList())
  }

  /**
   * The name rule is met by a public transport ticket option or by a present name.
   */
  private fun isValidOptions(options: Passenger, constraints: BookingConstraints) =
    hasMatchingOption(options, constraints) &&
      containsAllOptions(options.options, constraints) &&
      (!constraints.userNameRequired || anyOptionSelected(options.options) || options.name != null)

  private fun hasMatchingOption(passenger: Passenger, constraints: BookingConstraints) =
    constraints.passengerTypes.map { it.id }.contains(passenger.type?.id)

  /**
   * Every stored option id must be allowed, but extra allowed ids are fine: allowed {a,b,c} with
   * stored {a,c} passes, while stored {a,d} fails.
   */
  private fun containsAllOptions(options: List<PassengerOption>, constraints: BookingConstraints) =
    constraints.passengerOptions.map { it.optionId }
      .containsAll(options.map { it.optionId })

  private fun anyOptionSelected(options: List<PassengerOption>) = options.any {
    isPublicTransportTicket(it)
  }

  private fun buildPassengerOptions(
    passengerAndOptions: PassengerAndOptions,
    constraints: BookingConstraints,
  ): Passenger? {
    // If the stored type is not among the allowed types, this returns null, which sends
    // getPassenger to the fallback.
    val passengerType = constraints.passengerTypes.firstOrNull {
      it.id == passengerAndOptions.passenger.passengerTypeId
    } ?: return null

    // A stored option is dropped when its value resolves to null or when no constraint option has
    // its id.
    val passengerOptions = passengerAndOptions.options.mapNotNull { optionEntity ->
      val passengerOption = constraints.passengerOptions
        .firstOrNull { it.optionId == optionEntity.optionId }

      resolveOption(optionEntity)
        ?.let { passengerOption?.withValue<Any>(it) }
    }

    return Passenger(
      passengerAndOptions.passenger.name
        ?.let { PassengerName(it.firstName, it.lastName) },
      passengerType,
      passengerOptions,
    )
  }

  private fun resolveOption(optionEntity: PassengerOptionEntity): Any? {
    val value = optionEntity.optionValue.value

    // The type is compared with each enum's value text. Any other type throws
    // IllegalStateException, and that exception escapes resolveArea.
    return when (optionEntity.optionValue.type) {
      // Non-numeric text such as "abc" throws NumberFormatException here.
      PassengerOptionValueType.Integer.value -> parseOrNull(value) { value?.toInt() }
      PassengerOptionValueType.String.value -> parseOrNull(value) { value }
      // Only "true", ignoring case, gives true; any other text gives false.
      PassengerOptionValueType.Boolean.value -> parseOrNull(value) { value.toBoolean() }
      else -> error("No passenger option type: $optionEntity")
    }
  }

  // The stored value may also be the literal text "null"
  private fun <T> parseOrNull(value: String?, supplier: () -> T?): T? =
    when {
      // The supplier runs only on usable text, so "null" never reaches toInt.
      value != null && value != "null" -> supplier()
      else -> null
    }
}
