/*
 * Shows credit cards as list rows, each with main text, sub text, brand icon and a delete button.
 * When deletion is allowed for a card, tapping delete opens a confirmation dialog, and confirming
 * calls that card's own onDeleteClicked callback. The adapter does not remove the row itself; the
 * list only changes when setItems is called again with new data. Tracking events are recorded for
 * the delete tap and for the dialog's confirm and cancel buttons.
 */
package com.dormeria.ui.screens.payment.cards

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dormeria.R
import com.dormeria.lib.tracking.event.Payments
import com.dormeria.lib.tracking.getTracker
import com.dormeria.textref.TextRef
import com.dormeria.utils.setAccessibilityRole
import com.dormeria.utils.setContentDescription
import com.dormeria.utils.extensions.inflate
import com.dormeria.utils.extensions.setText
import kotlinx.android.synthetic.main.layout_credit_card_item.view.*

internal class CreditCardAdapter : RecyclerView.Adapter<CreditCardViewHolder>() {

    private val tracker = getTracker(Payments.CreditCardOverview)
    // Lazy, so this tracker is only created the first time a deletion dialog button is pressed.
    private val deleteCardTracker by lazy { getTracker(Payments.CreditCardOverview.DeleteCreditCard) }
    private var items: List<CreditCardItem> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditCardViewHolder {
        return CreditCardViewHolder(
            parent.inflate(R.layout.layout_credit_card_item)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CreditCardViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.textView.setText(item.text)
        holder.itemView.subTextView.setText(item.subText)

        // Screen readers read both texts as one label, joined by a comma.
        holder.itemView.setContentDescription(TextRef.string("%s, %s", item.text, item.subText))
        holder.itemView.setAccessibilityRole(R.string.accessibility_role_listitem)

        holder.itemView.deleteButton.isEnabled = item.isDeleteEnabled
        holder.itemView.cardBrandIcon.setImageResource(item.brandIcon)

        // The button is both disabled and left without a listener for cards that can't be deleted.
        if (item.isDeleteEnabled) {
            holder.itemView.deleteButton.setOnClickListener {
                tracker { deleteCard.tapped() }

                // The dialog message places the card's resolved main text into the deletion body
                // string.
                MaterialAlertDialogBuilder(it.context)
                    .setTitle(R.string.credit_card_list_deletion_dialog_title)
                    .setMessage(
                        it.context.getString(
                            R.string.credit_card_list_deletion_dialog_body,
                            item.text.resolve(it.context)
                        )
                    )
                    .setPositiveButton(R.string.common_delete) { _, _ ->

                        deleteCardTracker {
                            delete.tapped()
                        }

                        // The actual deletion is left to the item's callback, so the caller must
                        // push a new list through setItems to remove the row.
                        item.onDeleteClicked.invoke()
                    }
                    .setNegativeButton(R.string.common_cancel) { dialogInterface, _ ->

                        deleteCardTracker {
                            cancel.tapped()
                        }

                        dialogInterface.dismiss()
                    }
                    .show()
            }
        } else {
            // Holders are recycled, so this drops any listener set for an earlier item and stops a
            // tap from acting on another card.
            holder.itemView.deleteButton.setOnClickListener(null)
        }
    }

    // Keeps a reference to the given list instead of copying it, and redraws every row without
    // diffing.
    fun setItems(data: List<CreditCardItem>) {
        this.items = data
        notifyDataSetChanged()
    }
}
