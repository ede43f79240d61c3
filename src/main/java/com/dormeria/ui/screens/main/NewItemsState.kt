/*
 * Says whether new items are disabled, or enabled with a flag telling whether any exist.
 */
package com.dormeria.ui.screens.main

internal sealed class NewItemsState {
    data class Enabled(val newItems: Boolean) : NewItemsState()
    data object Disabled : NewItemsState() {
        override fun toString(): String = "Disabled"
    }
}
