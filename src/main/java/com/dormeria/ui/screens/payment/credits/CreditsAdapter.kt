/*
 * Shows credit packages as cards in a RecyclerView. Each assignment to items diffs the new list
 * against the old one, so only changed rows are notified. Binding picks the background and text
 * colors from the selection flag and sets both texts. It also wires a click that logs the card's
 * position before running the item's callback, then rebuilds the accessibility description. The
 * view holder keeps references to the two text views and builds the spoken description from the
 * same texts.
 */
package com.dormeria.ui.screens.payment.credits

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dormeria.R
import com.dormeria.lib.tracking.Tracker
import com.dormeria.lib.tracking.getTracker
import com.dormeria.lib.tracking.event.Payments
import com.dormeria.ui.utils.ListDiffCallback
import com.dormeria.utils.changeAccessibilityClickActionCallout
import com.dormeria.utils.setAccessibilityRole
import com.dormeria.utils.extensions.inflate
import com.dormeria.utils.extensions.setText

class CreditsAdapter : RecyclerView.Adapter<CreditsAdapter.CreditPackageViewHolder>() {

    private val tracker: Tracker<Payments.CreditsOptions.Credits> = getTracker(Payments.CreditsOptions.Credits)
    var items = emptyList<CreditsItem>()
        set(value) {
            // The diff must be calculated while field still holds the old list. Updates are
            // dispatched only after the assignment, so the adapter already reads the new items
            // when the RecyclerView is notified.
            val result = DiffCallback(field, value)
                .let { DiffUtil.calculateDiff(it) }
            field = value
            result.dispatchUpdatesTo(this)
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditPackageViewHolder {
        val rootView = parent.inflate(R.layout.layout_credit_package_card)
        return CreditPackageViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: CreditPackageViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context

        // Selected cards use the tertiary background, with both texts in onTertiary. Unselected
        // cards use the surface background, with a weaker color for the price line.
        val background: Int
        val valueTextColor: Int
        val youPayTextColor: Int

        if (item.isSelected) {
            background = R.drawable.tertiary_rounded
            valueTextColor = ContextCompat.getColor(context, R.color.onTertiary)
            youPayTextColor = ContextCompat.getColor(context, R.color.onTertiary)
        } else {
            background = R.drawable.surface_rounded
            valueTextColor = ContextCompat.getColor(context, R.color.onSurface)
            youPayTextColor = ContextCompat.getColor(context, R.color.onSurfaceWeak)
        }

        holder.itemView.setBackgroundResource(background)
        holder.value.setTextColor(valueTextColor)
        holder.youPay.setTextColor(youPayTextColor)
        holder.value.setText(item.valueText)
        holder.youPay.setText(item.youPayText)
        // The position is read from the holder when the tap happens, not captured at bind time.
        // The click therefore reports wherever the card sits at that moment.
        holder.itemView.setOnClickListener {
            // Tracked item indices are 1-based
            tracker { this.item(holder.adapterPosition + 1).tapped() }
            item.callback()
        }
        holder.setupAccessibility(item)
    }

    private class DiffCallback(
        old: List<CreditsItem>,
        new: List<CreditsItem>
    ) : ListDiffCallback<CreditsItem>(old, new) {

        /**
         * Identity is the pair of texts. A package whose texts change is treated as a different
         * item, while a change only in isSelected counts as a content change and rebinds the card
         * in place.
         */
        override fun areItemsTheSame(old: CreditsItem, item: CreditsItem) = areSame(old, item)

        override fun areContentsTheSame(old: CreditsItem, item: CreditsItem): Boolean {
            return areSame(old, item) && old.isSelected == item.isSelected
        }

        private fun areSame(oldItem: CreditsItem, newItemItem: CreditsItem): Boolean {
            return oldItem.valueText == newItemItem.valueText &&
                oldItem.youPayText == newItemItem.youPayText
        }
    }

    class CreditPackageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val value: TextView = view.findViewById(R.id.value)
        val youPay: TextView = view.findViewById(R.id.youPay)

        fun setupAccessibility(item: CreditsItem) {
            // A selected card wraps the combined "value youPay" text in a format string. An
            // unselected card announces the combined text alone.
            itemView.contentDescription = if (item.isSelected) {
                itemView.context.getString(
                    R.string.credits_accessibility_selected_item_content_description,
                    item.valueText.resolve(itemView.context) + " " + item.youPayText.resolve(itemView.context)
                )
            } else {
                item.valueText.resolve(itemView.context) +
                    " " + item.youPayText.resolve(itemView.context)
            }

            // Replaces the spoken click action with the credits-specific wording.
            itemView.changeAccessibilityClickActionCallout(
                itemView.context.getString(R.string.credits_accessibility_item_click_action_callout)
            )

            itemView.setAccessibilityRole(R.string.accessibility_role_listitem)
        }
    }
}
