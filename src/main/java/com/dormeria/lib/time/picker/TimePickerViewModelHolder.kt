/*
 * Caches one TimePickerViewModel per TimePickerConfig, building a Dagger component from the app's
 * BaseComponent only on the first request for that config.
 */
package com.dormeria.lib.time.picker

import com.dormeria.BaseComponent
import com.dormeria.ui.screens.ViewModelHolder

class TimePickerViewModelHolder : ViewModelHolder() {

    private val viewModels: MutableMap<TimePickerConfig, TimePickerViewModel> = mutableMapOf()

    fun getViewModel(args: TimePickerConfig): TimePickerViewModel {
        // Configs are map keys, so equal configs share one view model.
        return viewModels.getOrPut(args) { getComponent(args).viewModel }
    }

    private fun getComponent(args: TimePickerConfig): TimePickerComponent {
        return DaggerTimePickerComponent.builder()
            .baseComponent(BaseComponent.instance)
            .timePickerModule(TimePickerModule(args))
            .build()
    }
}
