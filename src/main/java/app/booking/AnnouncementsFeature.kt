/*
 * Publishes a product's announcements as app notifications whenever the ride state's ready step
 * holds a product with a new announcements value. The event source turns that value into a change,
 * the reducer turns the change into an effect, and the action hands the effect's list to the
 * notification sink.
 */
package app.booking

import app.booking.state.ProductHolder
import app.booking.state.RideState2
import app.notifications2.AppNotification
import app.notifications2.NotificationSink
import app.rx.StateSource
import app.ui.ext.flatMapNullableObservable
import de.halfbit.knot.CompositeKnot

class AnnouncementsFeature(private val notificationSender: NotificationSink) : StateSource<RideState2> {

    override fun subscribe2(knot: CompositeKnot<RideState2>) {
        knot.registerPrime<Change, Effect> {
            events {
                source {
                    // Other states and steps emit nothing here, so leaving a product step neither
                    // clears nor re-sends announcements.
                    knot.state
                        .ofType(RideState2.ReadyState::class.java)
                        .map { it.step }
                        .ofType(ProductHolder::class.java)
                        .flatMapNullableObservable { it.product.announcements }
                        .distinctUntilChanged()
                        .map { Change.NewAnnouncement(AnnouncementMapper.toAnnouncements(it)) }
                }
            }

            changes {
                // The state stays as it is; the change only produces an effect.
                reduce<Change.NewAnnouncement> { change ->
                    this + Effect.ShowAnnouncement(change.notifications)
                }
            }

            actions {
                watch<Effect.ShowAnnouncement> {
                    // The whole mapped list goes out in one call.
                    notificationSender.publishAll(it.notifications)
                }
            }
        }
    }

    private sealed class Change {
        data class NewAnnouncement(val notifications: List<AppNotification>) : Change()
    }

    private sealed class Effect {
        data class ShowAnnouncement(val notifications: List<AppNotification>) : Effect()
    }

}
