/*
 * Adapts the start-edge drawer of a DrawerLayout to DrawerView. It opens, closes and locks the
 * drawer when asked, and it turns slide callbacks into DrawerOpened and DrawerClosed events. The
 * constructor registers the listener and unlocks the drawer. close stores a tracking flag in the
 * layout's tag, and onDrawerClosed reads and clears that flag to decide whether to report a close
 * tap.
 */
package com.dormeria.lib.navigation.drawer.view

import android.view.Gravity
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import com.dormeria.lib.tracking.Tracker
import com.dormeria.lib.tracking.event.Drawer
import com.dormeria.lib.tracking.getTracker

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class DefaultDrawerView(private val drawerLayout: DrawerLayout) : DrawerView, DrawerLayout.DrawerListener {

    private val tracker: Tracker<Drawer> by lazy { Drawer.getTracker() }
    /**
     * The subject is serialized so that onNext calls from different threads never overlap.
     * Subscribers get only the events sent after they subscribe.
     */
    override val events: Subject<DrawerView.Event> = PublishSubject.create<DrawerView.Event>().toSerialized()
    /**
     * Holds the last event sent, so an event goes out only on a change. For example, slide offsets
     * 0.1, 0.4 and 0.9 emit DrawerOpened once.
     */
    private var lastSentEvent: DrawerView.Event? = null

    init {
        drawerLayout.addDrawerListener(this)
        unlock()
    }

    override fun open() {
        unlock()
        if (drawerLayout.isDrawerOpen(Gravity.START)) return
        drawerLayout.openDrawer(Gravity.START)
    }

    override fun close(withTracking: Boolean) {
        unlock()
        // Returns early when the drawer is already closed, so the tag is never set and no close is
        // tracked.
        if (!drawerLayout.isDrawerOpen(Gravity.START)) return
        drawerLayout.closeDrawer(Gravity.START)
        // Remembered until onDrawerClosed decides whether to track the close
        drawerLayout.tag = withTracking
    }

    override fun lock() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START)
    }

    override fun unlock() {
        if (drawerLayout.getDrawerLockMode(Gravity.START) != DrawerLayout.LOCK_MODE_UNLOCKED) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.START)
        }
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        when {
            // An offset of 0 means the drawer is fully shut. Negative offsets emit nothing.
            slideOffset == 0f -> {
                if (lastSentEvent != DrawerView.Event.DrawerClosed) {
                    events.onNext(DrawerView.Event.DrawerClosed)
                    lastSentEvent = DrawerView.Event.DrawerClosed
                }
            }
            slideOffset > 0f -> {
                if (lastSentEvent != DrawerView.Event.DrawerOpened) {
                    events.onNext(DrawerView.Event.DrawerOpened)
                    lastSentEvent = DrawerView.Event.DrawerOpened
                }
            }
        }
    }

    override fun onDrawerClosed(drawerView: View) {
        // A close with no tag, such as a user swipe, defaults to being tracked.
        val withTracking = drawerLayout.tag as? Boolean ?: true
        // The tag is cleared so that a later swipe close is not affected by this flag.
        drawerLayout.tag = null
        if (withTracking) tracker.invoke { close.tapped() }
    }

    override fun onDrawerOpened(drawerView: View) {}

    override fun onDrawerStateChanged(newState: Int) {}
}
