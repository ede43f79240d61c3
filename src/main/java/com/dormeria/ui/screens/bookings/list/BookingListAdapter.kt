/*
 * Turns a list of booking items into RecyclerView cards that all use one card layout, and passes
 * taps to a caller-supplied callback after sending a tracking event. setRideListItems replaces the
 * whole list and triggers a full rebind. onBindViewHolder then fills the headline and up to four
 * subtitle lines, and shows or hides the more button.
 */
package com.dormeria.ui.screens.bookings.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dormeria.R
import com.dormeria.lib.tracking.Tracker
import com.dormeria.lib.tracking.event.Bookings
import com.dormeria.ui.clickable.ClickEvent
import com.dormeria.utils.extensions.setText
import com.dormeria.utils.extensions.visible
import java.util.LinkedList

class BookingListAdapter(
    private val tracker: Tracker<Bookings.List>,
    private val onClickEvent: (ClickEvent) -> Unit
) : RecyclerView.Adapter<BookingListAdapter.BookingViewHolder>() {

    /**
     * Reassigned as a whole and never changed in place, so getItemCount and onBindViewHolder
     * always read the same snapshot.
     */
    private var rideListItems: List<BookingListItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val itemView: View = layoutInflater.inflate(R.layout.cardview_booked_ride, parent, false)

        return BookingViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BookingViewHolder, position: Int) {
        val rideListItem = rideListItems[position]
        holder.itemView.run {
            // The row listener is set again on every bind, so a recycled view reports the item at
            // its current position.
            setOnClickListener {
                tracker {
                    item.tapped()
                }
                onClickEvent(rideListItem.itemClickEvent)
            }
            // If the item has no more event, no listener is set here, and the button is hidden
            // further down.
            rideListItem.moreButtonClickEvent?.let { moreClickEvent ->
                findViewById<ImageButton>(R.id.moreButton).setOnClickListener {
                    tracker { more.tapped() }
                    onClickEvent(moreClickEvent)
                }
            }

            findViewById<TextView>(R.id.headline).setText(rideListItem.headline)
            // Each slot polls the next subtitle from this queue, and poll returns null once the
            // queue is empty. For example, with two subtitles, slots three and four get null and
            // are hidden. Subtitles beyond the fourth are not shown.
            val subtitles = LinkedList<CharSequence>(rideListItem.subtitles)
            findViewById<TextView>(R.id.subtitle1).setTextOrHide(subtitles.poll())
            findViewById<TextView>(R.id.subtitle2).setTextOrHide(subtitles.poll())
            findViewById<TextView>(R.id.subtitle3).setTextOrHide(subtitles.poll())
            findViewById<TextView>(R.id.subtitle4).setTextOrHide(subtitles.poll())
            findViewById<ImageButton>(R.id.moreButton).visible(rideListItem.moreButtonClickEvent != null)
        }
    }

    /**
     * Visibility depends only on whether content is null, so a recycled view that showed a
     * subtitle is hidden again when its slot gets none.
     */
    private fun TextView.setTextOrHide(content: CharSequence?) {
        visible(content != null)
        text = content
    }

    override fun getItemCount(): Int {
        return rideListItems.size
    }

    fun setRideListItems(newItems: List<BookingListItem>) {
        // toList copies the input, so later changes to the caller's list do not affect the adapter
        // until it is passed in again.
        rideListItems = newItems.toList()
        notifyDataSetChanged()
    }

    class BookingViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
