/*
 * Builds the add-card view model by returning the instance from AddCardGraph, cast to T.
 */
package addcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class AddCreditCardViewModelFactory : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    AddCardGraph.paymentSheetViewModel() as T
}
