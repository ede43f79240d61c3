/*
 * Lists a fixed set of navigation items in a RecyclerView and forwards each row's click to
 * onNavigationItemClickListener. Hidden items stay in the list and are drawn as zero-height rows,
 * so positions never shift. toggleVisibility flips an item's flag and notifies a change, after
 * which getItemViewType returns the other type and a holder of matching height is bound.
 */
package com.dormeria.ui.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dormeria.R
import com.dormeria.utils.setAccessibilityRole

/**
 * Internal adapter for navigation menu options on [NavigationView].
 */
internal class NavigationViewAdapter(
    private val items: List<NavigationViewItem>,
    val onNavigationItemClickListener: (item: NavigationViewItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    fun toggleVisibility(itemId: NavigationViewItemId, visible: Boolean) {
        // indexOfFirst yields -1 for an unknown id, which equals NO_POSITION, so such a call does
        // nothing.
        val position = items.indexOfFirst { it.id == itemId }
        if (position != RecyclerView.NO_POSITION) {
            items[position].visible = visible
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_navigation_view, parent, false)
            .apply {
                // Both types share one layout; the separate view type keeps a zero-height view
                // from being recycled into a visible row.
                if (viewType == VIEW_TYPE_GONE) {
                    layoutParams = layoutParams.apply {
                        height = 0
                    }
                }
            }

        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.navigationItem).apply {
            setCompoundDrawablesWithIntrinsicBounds(item.drawableRes, 0, 0, 0)
            setText(item.textRes)
            setOnClickListener { onNavigationItemClickListener(item) }
            setAccessibilityRole(R.string.accessibility_role_listitem)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return if (items[position].visible) VIEW_TYPE_VISIBLE else VIEW_TYPE_GONE
    }

    companion object {
        private const val VIEW_TYPE_GONE = -1
        private const val VIEW_TYPE_VISIBLE = 0
    }
}
