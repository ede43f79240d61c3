/*
 * Turns one client-info request into a stream of knot changes. A success becomes Initialized
 * carrying the data. Every error kind is logged through the events builder and becomes Failure.
 */
package com.dormeria.feature.help.base

import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.logging.logApiError
import com.dormeria.logging.logError
import com.dormeria.logging.logWarn
import de.halfbit.knot.EventsBuilder
import io.reactivex.Observable

internal class ClientInfoRequest(
    private val service: IokiService,
    private val builder: EventsBuilder<Change>,
) : () -> Observable<Change> {

    override fun invoke(): Observable<Change> {

        // The mapped result is converted to an Observable so that it matches the change stream the
        // knot consumes.
        return service.requestClientInfo()
            .map { result ->
                when (result) {
                    is Result.Success -> Change.Initialized(result.data)
                    is Result.Error.Api -> {
                        builder.logApiError(result) { "error on loading ClientInfo" }
                        Change.Failure
                    }
                    is Result.Error.Connectivity -> {
                        // Connectivity errors are logged only as warnings, while API and generic
                        // errors are logged as errors.
                        builder.logWarn(result.error)
                        Change.Failure
                    }
                    is Result.Error.Generic -> {
                        builder.logError(result.error)
                        Change.Failure
                    }
                }
            }
            .toObservable()
    }
}
