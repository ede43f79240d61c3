/*
 * A vertical drawer panel hosting a RecyclerView of the fixed menu entries built by menuItems. A
 * row click reaches the adapter's lambda, which passes the entry's MenuSection to the listener set
 * through setNavigationItemSelectedListener, if any. updateItem is the only way to show, hide or
 * mark an entry after construction. Touches that reach the panel itself are consumed.
 */
package com.dormeria.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import app.ui.binding3.ListScreenBinding
import icons.R as IconsR
import localization.R as LocalizationR
import app.menu.MenuSection
import referrals.R as ReferralsR
import theme.R as ThemeR

class NavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The lambda reads navigationItemSelectedListener when a click happens, not when the adapter
     * is built, so a listener assigned later is still used.
     */
    private val adapter = NavigationAdapter(menuItems()) {
        navigationItemSelectedListener?.invoke(it.id)
    }

    /**
     * Inflated with this view as parent, so the list is added as a child of the panel.
     */
    val binding = ListScreenBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        binding.recyclerView.adapter = adapter
        consumeTouches(this)
    }

    /**
     * Declared after the init block, so its null initializer runs after init; a listener stored
     * during init would be overwritten.
     */
    private var navigationItemSelectedListener: ((id: MenuSection) -> Unit)? = null

    fun setNavigationItemSelectedListener(listener: ((id: MenuSection) -> Unit)?) {
        navigationItemSelectedListener = listener
    }

    private fun menuItems(): MutableList<NavigationViewItem> {
        // List order is display order. ACCOUNT, BOOKED_RIDES, PAYMENT and LEGAL start visible;
        // MESSAGE_CENTER, PUBLIC_TRANSPORT_MY_TICKETS, PROMOS, REFERRALS and SUPPORT start hidden
        // until updateItem shows them.
        return mutableListOf(
            NavigationViewItem(
                id = MenuSection.ACCOUNT,
                drawableRes = ThemeR.drawable.ic_account,
                textRes = LocalizationR.string.menu_account
            ),

            NavigationViewItem(
                id = MenuSection.MESSAGE_CENTER,
                drawableRes = IconsR.drawable.ic_message_center,
                textRes = LocalizationR.string.menu_message_center,
                visible = false
            ),

            NavigationViewItem(
                id = MenuSection.BOOKED_RIDES,
                drawableRes = ThemeR.drawable.ic_booked_rides,
                textRes = LocalizationR.string.menu_booked_rides
            ),

            NavigationViewItem(
                id = MenuSection.PUBLIC_TRANSPORT_MY_TICKETS,
                drawableRes = ThemeR.drawable.ic_my_tickets,
                textRes = LocalizationR.string.menu_my_tickets,
                visible = false
            ),

            NavigationViewItem(
                id = MenuSection.PAYMENT,
                drawableRes = ThemeR.drawable.ic_payment,
                textRes = LocalizationR.string.menu_payment
            ),

            NavigationViewItem(
                id = MenuSection.PROMOS,
                drawableRes = IconsR.drawable.ic_promos,
                textRes = LocalizationR.string.menu_promos,
                visible = false
            ),

            NavigationViewItem(
                id = MenuSection.REFERRALS,
                drawableRes = ReferralsR.drawable.ic_referrals,
                textRes = LocalizationR.string.menu_referrals,
                visible = false
            ),

            NavigationViewItem(
                id = MenuSection.LEGAL,
                drawableRes = IconsR.drawable.ic_legal,
                textRes = LocalizationR.string.menu_legal
            ),

            NavigationViewItem(
                id = MenuSection.SUPPORT,
                drawableRes = ThemeR.drawable.ic_support,
                textRes = LocalizationR.string.menu_support,
                visible = false
            )
        )
    }

    /**
     * Lint's ClickableViewAccessibility check is suppressed because this touch listener never
     * calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun consumeTouches(view: View) {
        view.setOnTouchListener(this::consumeTouch)
    }

    /**
     * Returning true marks every touch that reaches this view as handled, so it does not pass on
     * to the parent.
     */
    private fun consumeTouch(view: View, event: MotionEvent) = true

    /**
     * notificationDot defaults to false, so calling updateItem(MenuSection.PROMOS, true) shows
     * PROMOS and also clears any dot it had.
     */
    fun updateItem(itemId: MenuSection, visible: Boolean, notificationDot: Boolean = false) {
        adapter.updateItemState(itemId, visible, notificationDot)
    }
}
