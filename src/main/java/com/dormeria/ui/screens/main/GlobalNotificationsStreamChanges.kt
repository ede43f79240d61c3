/*
 * Wraps each notification the provider pushes in its own one-element Notifications change,
 * skipping any that fail the model's isRecurringOrNotDismissed check.
 */
package com.dormeria.ui.screens.main

import io.reactivex.Observable

internal class GlobalNotificationsStreamChanges(
    private val model: GlobalNotificationsViewModel
) : () -> Observable<GlobalNotificationsViewModel.Change> {
    override fun invoke(): Observable<GlobalNotificationsViewModel.Change> {
        return model.notificationProvider.notifications
            .filter { model.isRecurringOrNotDismissed(it) }
            .map { GlobalNotificationsViewModel.Change.Notifications(setOf(it)) }
    }
}
