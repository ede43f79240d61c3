/*
 * Binds a list of NavigationViewItem entries to menu rows and reports row clicks with the clicked
 * item. Hidden entries stay in the list but get their own view type, whose rows are inflated with
 * zero height. updateItemState changes an item in place and calls notifyItemChanged, which asks
 * for the view type again, so a row that changes visibility is bound in a holder of the other
 * height.
 */
package com.dormeria.ui.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.setAccessibilityLabel
import app.ui.binding3.NavigationItemBinding
import localization.R
import app.menu.BindingViewHolder
import app.menu.MenuSection

internal class NavigationAdapter(
    private val items: MutableList<NavigationViewItem>,
    private val onNavigationItemClickListener: (NavigationViewItem) -> Unit
) : RecyclerView.Adapter<BindingViewHolder>() {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            // The listener is reattached on every bind and captures the item object at this
            // position, which updateItemState mutates in place rather than replacing.
            root.setOnClickListener { onNavigationItemClickListener(item) }
            root.setAccessibilityLabel(R.string.app_accessibility_menu_item)
            iconView.setImageResource(item.drawableRes)
            textView.setText(item.textRes)
            notificationDot.visibility = if (item.notificationDot) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemBinding = NavigationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Height is zeroed only at creation; because the two view types differ, RecyclerView never
        // binds a zero-height holder to a visible item or the reverse.
        if (viewType == VIEW_TYPE_INVISIBLE) {
            with(itemBinding.root.layoutParams) {
                height = 0
                itemBinding.root.layoutParams = this
            }
        }

        return BindingViewHolder(itemBinding)
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position].visible) {
            true -> VIEW_TYPE_VISIBLE
            false -> VIEW_TYPE_INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateItemState(itemId: MenuSection, visible: Boolean, notificationDot: Boolean) {
        val itemPosition = items.indexOfFirst { it.id == itemId }
        // An id not in the list is ignored; with duplicate ids only the first match is updated.
        if (itemPosition != -1) {
            items[itemPosition].visible = visible
            items[itemPosition].notificationDot = notificationDot
            notifyItemChanged(itemPosition)
        }
    }

    companion object {
        private const val VIEW_TYPE_VISIBLE = 0
        private const val VIEW_TYPE_INVISIBLE = -1
    }
}
