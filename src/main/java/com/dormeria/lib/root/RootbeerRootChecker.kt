/*
 * Reports whether the device looks rooted by running a RootBeer check on the given scheduler,
 * which is the computation scheduler when injected. A failed check is logged and reported as not
 * rooted.
 */
package com.dormeria.lib.root

import android.content.Context
import com.dormeria.lib.logger.logWarn
import com.scottyab.rootbeer.RootBeer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RootbeerRootChecker(private val context: Context, private val scheduler: Scheduler) : RootChecker {

    @Inject
    constructor(
        context: Context
    ) : this(context, Schedulers.computation())

    override fun checkRoot(): Single<Boolean> {
        // Each returned Single caches its result, so resubscribing reuses the one check.
        return Single.fromCallable { RootBeer(context).isRooted }
            .doOnError { logWarn(it) }
            .onErrorReturnItem(false)
            .cache()
            .subscribeOn(scheduler)
    }
}
