package app.widget

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import text2.TextRef

/** Kotlin form of DialogsKt.showSimpleListDialog: [items] under [title] (and [message]). */
fun Fragment.showSimpleListDialog(title: TextRef, items: List<TextItem>, message: TextRef? = null): AlertDialog =
    DialogsKt.showSimpleListDialog(this, title, items, message)
