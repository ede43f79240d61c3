/*
 * Contract for tearing marketing down, reported through a Completable.
 */
package com.dormeria.marketing.action

import io.reactivex.Completable

interface DeinitializeMarketingAction {
    operator fun invoke(): Completable
}
