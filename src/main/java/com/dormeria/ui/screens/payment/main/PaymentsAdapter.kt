/*
 * Shows the payment menu rows in a RecyclerView. updateItems flattens the nullable entries of
 * PaymentItems into a fixed-order list, pairing each with its tracking button and dropping absent
 * ones, then redraws everything. Each view holder binds the icon, title and subtitle. On a tap it
 * logs that row's tracking button before forwarding the item's ClickEvent to the callback.
 */
package com.dormeria.ui.screens.payment.main

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dormeria.R
import com.dormeria.lib.tracking.Tracker
import com.dormeria.lib.tracking.getTracker
import com.dormeria.lib.tracking.event.Button
import com.dormeria.lib.tracking.event.Payments
import com.dormeria.ui.clickable.ClickEvent
import com.dormeria.ui.clickable.ClickableListItem
import com.dormeria.utils.setAccessibilityRole
import com.dormeria.utils.extensions.inflate
import com.dormeria.utils.extensions.setText
import com.dormeria.utils.extensions.visible
import kotlinx.android.synthetic.main.layout_payment_item.view.*

class PaymentsAdapter(private val onClickEvent: (ClickEvent) -> Unit) :
    RecyclerView.Adapter<PaymentsAdapter.PaymentViewHolder>() {

    // One tracker for the Payments screen is shared by every row's click handler.
    private val tracker: Tracker<Payments> = getTracker(Payments)
    private var items: List<TrackableItem> = emptyList()

    fun updateItems(paymentItems: PaymentItems) {
        // The order is fixed and nulls are removed, so positions shift; for example, with
        // cardsItem null, the sepa row moves to position 1.
        this.items = listOfNotNull(
            paymentItems.selvaTecAccount?.toTrackableItem(Payments.selvaTecAccount),
            paymentItems.cardsItem?.toTrackableItem(Payments.addCreditCard),
            paymentItems.sepaItem?.toTrackableItem(Payments.elriRo),
            paymentItems.paypalItem?.toTrackableItem(Payments.addPaypal),
            paymentItems.creditItem?.toTrackableItem(Payments.addCredit),
            paymentItems.passesItem?.toTrackableItem(Payments.addPass)
        )

        // Every update is a full refresh with no diffing, so rows are rebound without item
        // animations.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    // The second parameter is really the view type; every row uses the same layout.
    override fun onCreateViewHolder(parent: ViewGroup, position: Int) =
        PaymentViewHolder(parent inflate R.layout.layout_payment_item)

    override fun onBindViewHolder(viewHolder: PaymentViewHolder, position: Int) {
        viewHolder.bind(items[position])
    }

    inner class PaymentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The listener is set again on each bind, so a recycled view reports the item it currently
         * shows.
         */
        fun bind(trackableItem: TrackableItem) = with(itemView) {

            icon.setImageResource(trackableItem.item.iconId)

            container.setOnClickListener {
                tracker {
                    trackableItem.trackingButton.tapped()
                }
                onClickEvent(trackableItem.item.onClickEvent)
            }

            title.setText(trackableItem.item.title)

            subTitle.setText(trackableItem.item.subtitle)

            // A subtitleColorId of 0 means no colour was given and falls back to onSurface,
            // because getColor needs a real resource id.
            val color = when (trackableItem.item.subtitleColorId) {
                0 -> R.color.onSurface
                else -> trackableItem.item.subtitleColorId
            }
            subTitle.setTextColor(
                ResourcesCompat.getColor(
                    resources, color, null
                )
            )

            // This runs after setText, so an empty subtitle hides the view.
            subTitle::visible.invoke(subTitle.text.isNotEmpty())

            itemView.setAccessibilityRole(R.string.accessibility_role_listitem)
        }
    }

    private fun ClickableListItem.toTrackableItem(trackingButton: Button) =
        TrackableItem(this, trackingButton)

    data class TrackableItem(val item: ClickableListItem, val trackingButton: Button)
}
