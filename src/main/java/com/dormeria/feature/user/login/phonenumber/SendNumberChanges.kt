/*
 * For each SendNumber action, calls sendNumber and maps the result to a Change: Success with the
 * number, Invalid, or Error with the message.
 */
package com.dormeria.feature.user.login.phonenumber

import io.reactivex.Observable

internal class SendNumberChanges(
  private val phoneNumberActions: PhoneNumberActions
) : (Observable<Action.SendNumber>) -> Observable<Change> {
  override fun invoke(perform: Observable<Action.SendNumber>): Observable<Change> {
    // flatMapSingle runs overlapping sends concurrently, so results may arrive out of order.
    return perform.flatMapSingle {
      phoneNumberActions.sendNumber(it.number, it.usDataTransfer)
        .map<Change> { result ->
          when (result) {
            is SendNumberResult.Success -> Change.SendNumber.Success(result.number)
            SendNumberResult.Invalid -> Change.SendNumber.Invalid
            is SendNumberResult.Error -> Change.SendNumber.Error(result.message)
          }
        }
    }
  }
}
