@file:JvmName("ListDialogs")

package app.widget

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import text2.TextRef

/**
 * Kotlin form of DialogsKt.showListDialog: a choice among [items] (labelled by [itemText]) under
 * [title] and [message]; confirming reports the chosen item, cancelling runs [onDismissRequest].
 */
fun <T> Fragment.showListDialog(
    title: TextRef,
    items: List<T>,
    itemText: (T) -> TextRef,
    onItemClick: (T) -> Unit,
    onDismissRequest: () -> Unit,
    message: TextRef? = null,
): AlertDialog = DialogsKt.`showListDialog$default`(
    this, title, items, itemText, onItemClick, onDismissRequest, message,
    0, null, null, 64 or 128 or 256 or (if (message == null) 32 else 0), null,
)
