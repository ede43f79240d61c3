package app.booking

import app.booking.state.ProductHolder
import app.booking.state.RideState2
import app.notifications2.AppNotification
import app.notifications2.NotificationSink
import app.rx.StateSource
import app.ui.ext.flatMapNullableObservable
import mx.b_2
import mx.w_2

/**
 * Each announcements value of the current product is converted by AnnouncementMapper into one
 * NewAnnouncement change, which becomes a ShowAnnouncement effect carrying the same notifications.
 */
class AnnouncementsFeature(private val notificationSender: NotificationSink) : StateSource<RideState2> {

    override fun subscribe2(knot: b_2<RideState2>) {
        knot.k<Change, Effect> {
            c {
                b {
                    knot.state
                        .a0(RideState2.ReadyState::class.java)
                        .U { it.step }
                        .a0(ProductHolder::class.java)
                        .flatMapNullableObservable { it.product.announcements }
                        .s()
                        .U { Change.NewAnnouncement(AnnouncementMapper.toAnnouncements(it)) }
                }
            }

            b {
                c(Change.NewAnnouncement::class) { state, change ->
                    b(state, Effect.ShowAnnouncement(change.notifications))
                }
            }

            a {
                b(w_2(Effect.ShowAnnouncement::class.java) {
                    // The whole list is published in a single call, not one notification at a
                    // time.
                    notificationSender.publish(it.notifications)
                })
            }
        }
    }

    /**
     * Change and Effect are private, so no code outside this feature can create or handle them.
     */
    private sealed class Change {
        data class NewAnnouncement(val notifications: List<AppNotification>) : Change()
    }

    private sealed class Effect {
        data class ShowAnnouncement(val notifications: List<AppNotification>) : Effect()
    }

}
