/*
 * Turns a stream of SetMarketing actions into marketing changes. Each action runs the delegate's
 * set call, and its Success or Failure result becomes a Checked change that carries the action. On
 * success, the change also records whether marketing notifications are enabled, read from the
 * delegate after the call completes.
 */
package com.dormeria.feature.user.privacy.delegates

import com.dormeria.feature.user.privacy.model.Action
import com.dormeria.marketing.action.SetMarketingForUserAction
import io.reactivex.Observable
import io.reactivex.Single

internal class MarketingPerformFunction(
  private val delegate: MarketingDelegate
) : (Observable<Action.SetMarketing>) -> Observable<MarketingDelegate.Change> {
  override fun invoke(
    perform: Observable<Action.SetMarketing>
  ): Observable<MarketingDelegate.Change> =
    perform.switchMapSingle { mapAction(delegate, it) }

  private fun mapAction(
    delegate: MarketingDelegate,
    action: Action.SetMarketing
  ): Single<MarketingDelegate.Change> =
    delegate.setMarketingForUserAction(action.enabled)
      .map { toChange(delegate, action, it) }

  private fun toChange(
    delegate: MarketingDelegate,
    action: Action.SetMarketing,
    result: SetMarketingForUserAction.Result
  ): MarketingDelegate.Change =
    when (result) {
      SetMarketingForUserAction.Result.Success -> checkedSuccess(delegate, action)
      SetMarketingForUserAction.Result.Failure -> MarketingDelegate.Change.Checked.Failure(action)
    }

  private fun checkedSuccess(
    delegate: MarketingDelegate,
    action: Action.SetMarketing
  ): MarketingDelegate.Change {
    val enabled = delegate.areMarketingNotificationsEnabled()
    // Passes both the requested value and the value the delegate reports, because the two can
    // differ.
    return MarketingDelegate.Change.Checked.Success(action.enabled, action, enabled)
  }
}
