package app.inbox

import androidx.lifecycle.ViewModelProvider

/** The message center fragment's name for the view model factory (SlideDemoViewModelFactory builds it). */
object MessageCenterViewModelFactory : ViewModelProvider.Factory by SlideDemoViewModelFactory.instance
