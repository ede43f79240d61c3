/*
 * Fetches rides from the passenger API using the failed-payments filter and turns every outcome
 * into a plain list. Success gives the payload, and each error kind is logged and gives an empty
 * list.
 */
package app.di5

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.LogLevel
import app.logging.Logger
import model.RideFilterType

class DefaultGetRidesWithFailedPaymentsAction(
  private val iokiService: PassengerApiService,
) : GetRidesWithFailedPaymentsAction {

  override suspend fun fetchRides() =
    iokiService
      .listRides(RideFilterType.FAILED_PAYMENTS, 1)
      .foldResult(
        onSuccess = { payload -> payload },
        onApiError = {
          logApiError(it) { "Can not get rides with failed payments" }
          emptyList()
        },
        onConnectivityError = {
          if (Logger.isEnabled(LogLevel.WARN)) {
            // Connectivity errors log at warning level without a throwable; generic errors below
            // log at error level with their cause.
            Logger.warn(this, "Can not get rides with failed payments", null)
          }
          emptyList()
        },
        onGenericError = {
          if (Logger.isEnabled(LogLevel.ERROR)) {
            Logger.error(this, "Can not get rides with failed payments", it.error)
          }
          emptyList()
        },
      )
}
