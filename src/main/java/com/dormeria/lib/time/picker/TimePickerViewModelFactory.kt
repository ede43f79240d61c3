/*
 * Creates only TimePickerViewModelHolder instances. Any requested class that the holder cannot be
 * assigned to fails with IllegalStateException.
 */
package com.dormeria.lib.time.picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object TimePickerViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TimePickerViewModelHolder::class.java)) {
            return modelClass.cast(
                TimePickerViewModelHolder()
            )!!
        } else {
            throw IllegalStateException("Unknown ViewModel class $modelClass")
        }
    }
}
