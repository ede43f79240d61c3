/*
 * Registers an FCM token with the backend as a device and reduces the outcome to Success or Error.
 * Failures that may pass are turned into errors so that the retry handler subscribes again. The
 * one-minute timeout covers all retries together, and once it fires, or any error remains, the
 * caller gets Error instead of a failing Single.
 */
package com.dormeria.plugins.fcm

import com.dormeria.api.models.ApiDeviceRequest
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.api.service.logApiError
import com.dormeria.lib.logger.logError
import com.dormeria.lib.logger.logWarn
import com.dormeria.utils.rx.delays
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class DefaultFcmTokenRegistrar(
    private val iokiService: IokiService,
    private val timeoutScheduler: Scheduler = Schedulers.computation(),
    private val ioScheduler: Scheduler = Schedulers.io(),
) : FcmTokenRegistrar {

    override fun registerToken(token: String): Single<FcmTokenRegistrar.Result> =
        iokiService.createDevice(ApiDeviceRequest(token = token)).flatMap {
            // Intercepted API errors and 406 responses are final and return Error without a retry,
            // while every other API, connectivity or generic error becomes a Single error that
            // retryWhen acts on.
            when (it) {
                is Result.Success -> Single.just(FcmTokenRegistrar.Result.Success)
                is Result.Error.Api -> {
                    logApiError(it) { "error on registering fcm token" }
                    when {
                        it.intercepted     -> Single.just(FcmTokenRegistrar.Result.Error)
                        it.httpStatusCode == 406 -> Single.just(FcmTokenRegistrar.Result.Error) // Not acceptable
                        else               -> Single.error(Exception(/* retry */))
                    }
                }
                is Result.Error.Connectivity -> {
                    logWarn(it.error)
                    Single.error(it.error)
                }
                is Result.Error.Generic -> {
                    logError(it.error)
                    Single.error(it.error)
                }
            }
        }
        .retryWhen { delays(source = it, timeoutScheduler = timeoutScheduler) }
        .timeout(1, TimeUnit.MINUTES, timeoutScheduler) // let's not retry too long
        .onErrorReturnItem(FcmTokenRegistrar.Result.Error)
        .subscribeOn(ioScheduler)
}
