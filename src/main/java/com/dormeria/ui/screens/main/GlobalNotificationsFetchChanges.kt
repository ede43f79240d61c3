/*
 * Turns each Fetch action into one Notifications change that holds the provider's incidents,
 * keeping only those that pass the model's isRecurringOrNotDismissed check.
 */
package com.dormeria.ui.screens.main

import io.reactivex.Observable

internal class GlobalNotificationsFetchChanges(
    private val model: GlobalNotificationsViewModel
) : (Observable<GlobalNotificationsViewModel.Action.Fetch>) -> Observable<GlobalNotificationsViewModel.Change> {
    override fun invoke(perform: Observable<GlobalNotificationsViewModel.Action.Fetch>): Observable<GlobalNotificationsViewModel.Change> {
        return perform
            .switchMapMaybe {
                model.incidentProvider.getIncidents()
                    .map { notifications ->
                        notifications.filter { model.isRecurringOrNotDismissed(it) }
                    }
                    .map { GlobalNotificationsViewModel.Change.Notifications(it.toSet()) }
            }
    }
}
