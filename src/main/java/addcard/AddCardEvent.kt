/*
 * Defines the closed set of events in the add-card flow, from ready through card creation and its
 * success or failure, to saving an activity result and completion.
 */
package addcard

import android.content.Intent
import androidx.fragment.app.Fragment
import com.stripe.android.model.CardParams
import text2.TextRef

sealed class AddCardEvent {

  data object Ready : AddCardEvent()

  data object Complete : AddCardEvent()

  data class Create(val cardParams: CardParams) : AddCardEvent() {
    /**
     * Declared inside Create but extends AddCardEvent directly, so it is not a kind of Create.
     */
    data class CreateSuccess(val confirmSetup: suspend (Fragment) -> Unit) : AddCardEvent()
  }

  data class Failure(val error: TextRef? = null) : AddCardEvent()

  data class Save(val requestCode: Int, val data: Intent?) : AddCardEvent()

}
