/*
 * Shows passenger rows in a RecyclerView and forwards taps on them to the caller's onClick as
 * click events. The caller replaces the whole list through updateItems or empties it with clear,
 * and either one rebinds every row; each bind fills the row and attaches edit and delete listeners
 * that log the tap and carry the row's position.
 */
package com.dormeria.lib.passenger.options

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dormeria.lib.tracking.Tracker
import com.dormeria.lib.tracking.event.PassengerOptions
import com.dormeria.lib.tracking.getTracker
import com.dormeria.ui.clickable.ClickEvent
import com.dormeria.utils.changeAccessibilityClickActionCallout
import com.dormeria.utils.extensions.inflate
import com.dormeria.utils.extensions.visible
import com.dormeria.utils.extensions.visibleOrInvisible
import com.dormeria.utils.setAccessibilityRole

class PassengerAdapter(
    private val onClick: (ClickEvent) -> Unit,
) : RecyclerView.Adapter<PassengerAdapter.PassengerViewHolder>() {

    /**
     * The adapter owns this list; addAll copies the elements, so later changes to the caller's
     * list do not reach the rows until updateItems is called again.
     */
    private val items = mutableListOf<PassengerItem>()

    fun updateItems(newItems: List<PassengerItem>) {
        items.clear()
        items.addAll(newItems)
        // Every row is rebound, so the positions captured by earlier click listeners are refreshed
        // along with the data.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): PassengerViewHolder {
        return PassengerViewHolder(parent.inflate(R.layout.layout_passenger_item))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: PassengerViewHolder, position: Int) {
        // The position is passed on so the edit and delete events can say which passenger was
        // tapped.
        viewHolder.bind(items[position], position, onClick)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    class PassengerViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        val track: Tracker<PassengerOptions> = getTracker(PassengerOptions)

        fun bind(
            item: PassengerItem,
            index: Int,
            onClick: (ClickEvent) -> Unit,
        ) {
            view.findViewById<ImageView>(R.id.icon).setImageResource(item.icon)
            view.findViewById<TextView>(R.id.title).text = item.titleText.resolve(view.context)
            view.findViewById<TextView>(R.id.subTitle).text = item.subtitleText.resolve(view.context)
            view.findViewById<TextView>(R.id.subTitle).visible(item.subtitleTextVisible)

            // A non-null onEditClick only decides whether the row is tappable; the event sent is
            // built from the bound index and not taken from the item.
            item.onEditClick?.let {
                view.setOnClickListener {
                    track { passengerItem.tapped() }
                    onClick(PassengerSelectionClickEvent.Edit(index))
                }
                view.addRipple()
            } ?: run {
                // Recycled views may still hold a listener and ripple from an earlier editable
                // item, so both are cleared here.
                view.setOnClickListener(null)
                view.removeRipple()
            }

            view.findViewById<ImageView>(R.id.iconRemove).visibleOrInvisible(item.removeIconVisible)
            // The delete listener is set on every bind, whether or not the remove icon is shown.
            view.findViewById<ImageView>(R.id.iconRemove).setOnClickListener {
                track { removeButton.tapped() }
                onClick(PassengerSelectionClickEvent.Delete(index))
            }

            view.changeAccessibilityClickActionCallout(view.context.getString(R.string.common_edit))

            view.setAccessibilityRole(R.string.accessibility_role_listitem)
        }
    }
}
