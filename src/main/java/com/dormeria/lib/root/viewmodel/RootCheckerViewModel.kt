package com.dormeria.lib.root.viewmodel

import com.dormeria.lib.root.RootChecker
import com.dormeria.ui.screens.AutoDisposingViewModel
import io.reactivex.Single
import javax.inject.Inject

class RootCheckerViewModel @Inject constructor(
    rootChecker: RootChecker
) : AutoDisposingViewModel() {

    /**
     * Set after the first result passes the filter, rooted or not, so later subscribers get a
     * Single that never completes.
     */
    private var hasEmitted: Boolean = false
    val actionShowRootWarning: Single<Unit>

    init {
        // Emits at most once, and only if the device is rooted; otherwise never completes
        actionShowRootWarning = rootChecker.checkRoot()
            .doAfterSuccess { hasEmitted = true }
            .filter { isRooted -> !hasEmitted && isRooted }
            .map { Unit }
            .switchIfEmpty(Single.never())
    }
}
