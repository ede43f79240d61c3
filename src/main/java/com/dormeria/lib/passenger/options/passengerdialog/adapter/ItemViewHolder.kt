/*
 * Base row holder that inflates the given layout into the parent and requires subclasses to fill
 * the row from an item.
 */
package com.dormeria.lib.passenger.options.passengerdialog.adapter

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.dormeria.utils.extensions.inflate

abstract class ItemViewHolder<T : Item>(parent: ViewGroup, @LayoutRes layoutId: Int) : RecyclerView.ViewHolder(parent.inflate(layoutId)) {
    abstract fun bind(item: T)
}
