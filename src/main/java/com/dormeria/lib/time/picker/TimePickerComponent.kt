/*
 * Dagger component exposing the scoped view model; the TimeProvider and device Locale it needs
 * must come from BaseComponent.
 */
package com.dormeria.lib.time.picker

import com.dormeria.BaseComponent
import dagger.Component

@TimePickerScope
@Component(
    modules = [TimePickerModule::class],
    dependencies = [BaseComponent::class]
)
interface TimePickerComponent {

    fun getViewModel(): TimePickerViewModel
}
