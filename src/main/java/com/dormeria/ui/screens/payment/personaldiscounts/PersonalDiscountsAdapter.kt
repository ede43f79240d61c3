/*
 * Shows a single-selection list of discount items and reports the current choice through
 * onSelectionChanged. Each view holder sends its clicks to the adapter's onItemSelected. The
 * adapter stores the new selected position, redraws the old and new rows, and passes the chosen
 * item to the callback. updateItems replaces the contents and selects the first row again. While
 * enabled is false, clicks are still tracked but the selection does not change.
 */
package com.dormeria.ui.screens.payment.personaldiscounts

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dormeria.R
import com.dormeria.lib.tracking.Tracker
import com.dormeria.lib.tracking.event.Payments
import com.dormeria.lib.tracking.getTracker
import com.dormeria.utils.changeAccessibilityClickActionCallout
import com.dormeria.utils.extensions.inflate
import com.dormeria.utils.setAccessibilityRole

class PersonalDiscountsAdapter(
    val onSelectionChanged: (WelsaVikItem?) -> Unit
) : RecyclerView.Adapter<PersonalDiscountsAdapter.PurchasableViewHolder>() {

    private val items = mutableListOf<WelsaVikItem>()
    /**
     * Index into items of the highlighted row; it returns to 0 after every updateItems, so the
     * first item is preselected.
     */
    private var selectedPosition: Int = 0
    /**
     * When false, onItemSelected ignores taps and the highlighted row stays the same.
     */
    var enabled = true

    /**
     * Rebinds every row and then resets the selection, so the callback fires with the new first
     * item, or with null for an empty list.
     */
    fun updateItems(newItems: List<WelsaVikItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
        resetSelection()
    }

    private fun resetSelection() {
        selectedPosition = 0
        onSelectionChanged(getCurrentItem())
    }

    /**
     * Returns null for an empty list, so listeners get null instead of an index error when no
     * items are loaded.
     */
    private fun getCurrentItem(): WelsaVikItem? =
        if (items.isEmpty()) null else items[selectedPosition]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PurchasableViewHolder(parent.inflate(R.layout.layout_pass_item), this::onItemSelected)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PurchasableViewHolder, position: Int) =
        holder.bind(items[position], selectedPosition == position)

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Both the new and the old position are notified, so the previous row is rebound without its
     * highlight. Tapping the row that is already selected notifies the same position twice and
     * still reports the item again.
     */
    private fun onItemSelected(position: Int) {
        if (!enabled) return
        val oldPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(position)
        notifyItemChanged(oldPosition)
        onSelectionChanged(getCurrentItem())
    }

    class PurchasableViewHolder(
        val view: View,
        val onItemSelected: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        private val tracker: Tracker<Payments.WelsaVik> = getTracker(Payments.WelsaVik)

        init {
            with(view) {
                setOnClickListener {
                    // The click is dropped when the holder has no current adapter position, for
                    // example while it is being removed, so neither tracking nor selection gets an
                    // invalid index.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // Tracked item numbers are 1-based
                    tracker { item(adapterPosition + 1).tapped() }
                    onItemSelected(adapterPosition)
                }
            }
        }

        fun bind(item: WelsaVikItem, selected: Boolean) {
            bindColors(selected)
            view.findViewById<TextView>(R.id.titleTextView).text = item.title
            view.findViewById<TextView>(R.id.subtitleTextView).text = item.subtitle
            bindAccessibility(selected, item)
        }

        /**
         * A selected row gets the tertiary background with onTertiary for both texts; an
         * unselected row gets the surface background with a weaker subtitle colour.
         */
        private fun bindColors(isSelected: Boolean) {
            val backgroundRes: Int
            val titleColor: Int
            val subtitleColor: Int
            if (isSelected) {
                backgroundRes = R.drawable.tertiary_rounded
                titleColor = ContextCompat.getColor(view.context, R.color.onTertiary)
                subtitleColor = ContextCompat.getColor(view.context, R.color.onTertiary)
            } else {
                backgroundRes = R.drawable.surface_rounded
                titleColor = ContextCompat.getColor(view.context, R.color.onSurface)
                subtitleColor = ContextCompat.getColor(view.context, R.color.onSurfaceWeak)
            }
            view.setBackgroundResource(backgroundRes)
            view.findViewById<TextView>(R.id.titleTextView).setTextColor(titleColor)
            view.findViewById<TextView>(R.id.subtitleTextView).setTextColor(subtitleColor)
        }

        /**
         * A selected row wraps "title subtitle" in the selected-state description string, while an
         * unselected row uses the plain text. Both also get the same click callout and list-item
         * role.
         */
        private fun bindAccessibility(isSelected: Boolean, item: WelsaVikItem) {
            if (isSelected)
                view.contentDescription = view.context.getString(
                    R.string.passes_accessibility_selected_item_content_description,
                    "${item.title} ${item.subtitle}"
                )
            else
                view.contentDescription = "${item.title} ${item.subtitle}"

            view.changeAccessibilityClickActionCallout(
                view.context.getString(R.string.passes_accessibility_item_click_action_callout)
            )
            view.setAccessibilityRole(R.string.accessibility_role_listitem)
        }
    }
}
