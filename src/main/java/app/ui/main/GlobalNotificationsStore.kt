/*
 * Shows app notifications one at a time and moves past those the user dismisses. Notifications
 * come from the notification source's stream, or from an incident load started by
 * fetchNotifications. Both paths drop items whose ids are already stored as dismissed, then send
 * them to the reducer as a Notifications event. The reducer goes from Initial to Ready on the
 * first batch, and each ShowNotification action pushes the chosen item to notificationsStream. A
 * dismissal is recorded in state and, unless the item is recurring, its id is saved.
 */
package app.ui.main

import app.notifications2.AppNotification
import app.notifications2.DismissedNotificationStorage
import app.notifications2.NotificationSource
import app.notifications3.NotificationTextFactory
import app.rx.attachReducerLogging
import app.ui.base.ScopedViewModel
import de.halfbit.knot3.knot
import incidents.statuspage.IncidentsSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.PublishSubject

class GlobalNotificationsStore(
    private val incidentProvider: IncidentsSource,
    private val notificationProvider: NotificationSource,
    private val dismissedNotificationsRepository: DismissedNotificationStorage,
    delegateRideSeriesNotifier: NotificationTextFactory,
) : ScopedViewModel(), NotificationTextFactory by delegateRideSeriesNotifier {

    /**
     * A PublishSubject keeps no history, so a subscriber only gets notifications shown after it
     * subscribes.
     */
    private val notificationsRelay = PublishSubject.create<AppNotification>()
    val notificationsStream: Observable<AppNotification> = notificationsRelay

    /**
     * The store is added to the view model's disposables, so its event source and actions stop
     * when that scope is disposed.
     */
    private val store = knot<State, Event, Action> {
        attachReducerLogging("GlobalNotifications")

        state {
            initial = State.Initial
        }

        changes {
            reduce { change ->
                when (this) {
                    State.Initial -> when (change) {
                        // A fetch in Initial only starts the load; the state stays Initial until
                        // the first Notifications event.
                        Event.FetchNotifications -> this + Action.Fetch
                        is Event.Notifications -> {
                            val available = change.notifications
                            // No dismissed check is needed here, since Initial holds no
                            // dismissals. An empty batch still moves to Ready with nothing
                            // showing.
                            val newState = State.Ready(allNotifications = available.toSet())
                            if (available.isNotEmpty()) {
                                val notification = available.first()
                                newState.copy(currentlyShowingNotification = notification) +
                                    Action.ShowNotification(notification)
                            } else {
                                newState.only
                            }
                        }

                        is Event.DismissNotification -> unexpected(change)
                    }

                    is State.Ready -> when (change) {
                        Event.FetchNotifications -> this + Action.Fetch
                        is Event.Notifications -> {
                            // Set union drops items equal to ones already held and keeps insertion
                            // order, so earlier notifications stay ahead of new ones.
                            val newAll = allNotifications + change.notifications
                            // While one item is showing, new items are only queued; they appear
                            // when the current one is dismissed.
                            if (currentlyShowingNotification != null) {
                                copy(allNotifications = newAll).only
                            } else {
                                // Example: all = {A, B, C} and dismissed = {A}, so B is shown.
                                val availableNotification = newAll.firstOrNull { it !in dismissedNotifications }
                                val newState = copy(
                                    currentlyShowingNotification = availableNotification,
                                    allNotifications = newAll,
                                )
                                if (availableNotification != null) {
                                    newState + Action.ShowNotification(availableNotification)
                                } else {
                                    newState.only
                                }
                            }
                        }

                        is Event.DismissNotification -> {
                            val newDismissed = dismissedNotifications + change.notification
                            // The next item is the first one not dismissed, in insertion order. If
                            // none is left, currentlyShowingNotification becomes null, so the next
                            // batch with a new item can show it.
                            val nextNotification = allNotifications.firstOrNull { it !in newDismissed }
                            // Recurring notifications are not remembered as dismissed
                            val storeAction = if (change.notification.isRecurring) {
                                null
                            } else {
                                Action.StoreDismissedNotificationId(change.notification.id)
                            }
                            val showAction = if (nextNotification != null) {
                                Action.ShowNotification(nextNotification)
                            } else {
                                null
                            }
                            copy(
                                currentlyShowingNotification = nextNotification,
                                dismissedNotifications = newDismissed,
                            ) + showAction + storeAction
                        }
                    }
                }
            }
        }

        actions {
            perform<Action.Fetch> {
                // switchMap drops an unfinished load when a new Fetch arrives. A Maybe that
                // completes empty sends no event.
                switchMapMaybe {
                    incidentProvider.loadIncidents().toRx3()
                        .map {
                            Event.Notifications(
                                filterDismissed(it).toSet()
                            )
                        }
                }
            }

            watch<Action.StoreDismissedNotificationId> {
                // Only non-recurring ids reach this point, so the repository never holds recurring
                // ids.
                dismissedNotificationsRepository.dismiss(it.notificationId)
            }

            watch<Action.ShowNotification> {
                notificationsRelay.onNext(it.notification)
            }
        }

        events {
            source {
                // Each emission of the source becomes its own event, merged into the reducer with
                // the fetch results.
                notificationProvider.notifications.toRx3().map {
                    Event.Notifications(
                        filterDismissed(it).toSet()
                    )
                }
            }
        }
    }.also { disposables += it }

    /**
     * Recurring items always pass, since their ids are never saved. Dismissed ids are read again
     * for each item checked.
     */
    private fun filterDismissed(it: List<AppNotification>): List<AppNotification> =
        it.filter { incident ->
            incident.isRecurring || incident.id !in dismissedNotificationsRepository.getDismissed()
        }

    /**
     * Both public methods only send events; the reducer makes every state change and emits every
     * action.
     */
    fun dismissNotification(notification: AppNotification) {
        store.change.accept(Event.DismissNotification(notification))
    }

    fun fetchNotifications() {
        store.change.accept(Event.FetchNotifications)
    }

    private sealed class Event {
        data class Notifications(val notifications: Set<AppNotification>) : Event()
        data class DismissNotification(val notification: AppNotification) : Event()

        data object FetchNotifications : Event()
    }

    private sealed class Action {
        data object Fetch : Action()
        data class ShowNotification(val notification: AppNotification) : Action()
        data class StoreDismissedNotificationId(val notificationId: String) : Action()
    }

    private sealed class State {
        data object Initial : State()

        /**
         * dismissedNotifications also holds recurring items dismissed in this store's lifetime.
         * They stay hidden until a new store starts, even though they are not persisted.
         */
        data class Ready(
            val currentlyShowingNotification: AppNotification? = null,
            val dismissedNotifications: Set<AppNotification> = emptySet(),
            val allNotifications: Set<AppNotification> = emptySet(),
        ) : State()
    }
}
