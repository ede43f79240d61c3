package com.dormeria.ui.screens.main

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import app.component.MainComponent
import app.map.RideCreationFragment
import app.notifications2.AppNotification
import app.ui.main.GlobalNotificationsStore
import app.ui.main.ScreenUtils
import composables.AnnouncementBannerKt
import theme.WhiteLabelTheme

/**
 * Shows the in-app notices of [GlobalNotificationsStore] (Statuspage incidents, product
 * announcements, ride-series changes) one at a time as a banner on the main screen (the booking map,
 * [RideCreationFragment]), with the colours, icon and action of [ScreenUtils]; dismissing one shows
 * the next. The incidents are fetched once per activity.
 */
internal fun MainActivity.showGlobalNotifications() {
    val store = ViewModelProvider(this, MainComponent.get().router)[GlobalNotificationsStore::class.java]
    val shown = mutableStateOf<AppNotification?>(null)
    // Subscribed at once, before the fetch: the store hands each notice out only once.
    val subscription = store.notificationsStream.subscribe { shown.value = it }
    lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) subscription.dispose() })
    // A new banner for each view of the main screen (one moved into a rebuilt view composed nothing again), in the app's
    // theme (outside it the banner's button text is the default on-primary white, on a white surface).
    fun banner() = ComposeView(this).also { banner -> banner.setContent { WhiteLabelTheme {
        shown.value?.let { notice ->
            AnnouncementBannerKt.AnnouncementBanner(
                notice.title.resolve(this), notice.message.resolve(this),
                { shown.value = null; store.dismissNotification(notice) },
                ScreenUtils.createAction(notice, navigation, this),
                ScreenUtils.getIconColor(notice), ScreenUtils.getBackgroundColor(notice), Modifier, currentComposer, 0, 64,
            )
        }
    } } }
    // The banner goes into the main screen's layout, at its top: the map's top controls move down below it (they dodge
    // its top inset edge), and a screen opened over the map (a notice's action too) covers it.
    supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (f !is RideCreationFragment) return
            (v as ViewGroup).addView(banner(), CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { insetEdge = Gravity.TOP })
        }
    }, true)
    store.fetchNotifications()
}
