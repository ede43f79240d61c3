/*
 * Supplies the picker's view model from the config given to the module's constructor plus the
 * injected time provider and device locale, one instance per component.
 */
package com.dormeria.lib.time.picker

import com.dormeria.dagger.Device
import com.dormeria.utils.datetime.TimeProvider
import dagger.Module
import dagger.Provides
import java.util.Locale

@Module
class TimePickerModule(
    private val config: TimePickerConfig
) {
    @Provides
    @TimePickerScope
    fun providesTimePicker(
        timeProvider: TimeProvider,
        @Device locale: Locale
    ) : TimePickerViewModel = DefaultTimePickerViewModel(
        timeProvider, config, locale
    )
}
