package injection

import androidx.lifecycle.ViewModelProvider
import app.component.MainComponent

/**
 * The main component as screens read it while they are created: looked up on each use, so it is
 * read only after the application has set it.
 */
object LazyMainComponent {
    val router: Router get() = Router

    object Router {
        /** The view model factory that builds the screens' view models by class. */
        fun viewModelFactory(): ViewModelProvider.Factory = MainComponent.get().router
    }
}
