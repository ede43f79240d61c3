/*
 * Executes SetNewsletter actions through the delegate and converts each ActionResult into a
 * Checked change that carries the originating action. A success takes its version and on-flag from
 * the reply. Every failure maps to the generic error text, whatever its cause.
 */
package com.dormeria.feature.user.privacy.delegates

import com.dormeria.feature.user.privacy.R
import com.dormeria.feature.user.privacy.actions.common.ActionResult
import com.dormeria.feature.user.privacy.actions.SetUserNewsletterAction
import com.dormeria.feature.user.privacy.delegates.NewsletterDelegate.Change
import com.dormeria.feature.user.privacy.model.Action
import com.dormeria.textref.TextRef
import io.reactivex.Observable
import io.reactivex.Single

internal class NewsletterPerformFunction(
  private val delegate: NewsletterDelegate
) : (Observable<Action.SetNewsletter>) -> Observable<Change> {
  override fun invoke(perform: Observable<Action.SetNewsletter>): Observable<Change> =
    perform.switchMapSingle { mapAction(it) }

  private fun mapAction(action: Action.SetNewsletter): Single<Change> =
    delegate.setUserNewsletterAction(action.version, action.email, action.on)
      .map { toChange(action, it) }

  private fun toChange(
    action: Action.SetNewsletter,
    result: ActionResult<SetUserNewsletterAction.Data>
  ): Change =
    when (result) {
      is ActionResult.Success -> Change.Checked.Success(
        version = result.value.version,
        enabled = result.value.on,
        action = action
      )
      is ActionResult.Failure -> Change.Checked.Failure(
        message = TextRef.stringRes(R.string.common_error_generic),
        action = action
      )
    }
}
