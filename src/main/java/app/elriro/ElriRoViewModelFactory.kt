/*
 * Builds view models by returning ElriRoGraph.paymentViewModel() for any requested class, cast
 * unchecked to T.
 */
package app.elriro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.elriro.ElriRoGraph

class ElriRoViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ElriRoGraph.paymentViewModel() as T
    }

}
