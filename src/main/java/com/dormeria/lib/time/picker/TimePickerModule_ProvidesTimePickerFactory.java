/*
 * Dagger factory that produces a TimePickerViewModel by calling
 * TimePickerModule.providesTimePicker with a TimeProvider and a Locale. get() resolves both
 * providers on each call, time provider first, and creates a new view model each time. Caching is
 * left to the caller, which in DaggerTimePickerComponent wraps this factory in DoubleCheck.
 */
package com.dormeria.lib.time.picker;

import com.dormeria.utils.datetime.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class TimePickerModule_ProvidesTimePickerFactory implements Factory<TimePickerViewModel> {
  private final TimePickerModule module;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<Locale> localeProvider;

  public TimePickerModule_ProvidesTimePickerFactory(TimePickerModule module,
      Provider<TimeProvider> timeProvider, Provider<Locale> localeProvider) {
    this.module = module;
    this.timeProvider = timeProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public TimePickerViewModel get() {
    return providesTimePicker(module, timeProvider.get(), localeProvider.get());
  }

  public static TimePickerModule_ProvidesTimePickerFactory create(TimePickerModule module,
      Provider<TimeProvider> timeProvider, Provider<Locale> localeProvider) {
    return new TimePickerModule_ProvidesTimePickerFactory(module, timeProvider, localeProvider);
  }

  public static TimePickerViewModel providesTimePicker(TimePickerModule instance,
      TimeProvider timeProvider, Locale locale) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providesTimePicker(timeProvider, locale));
  }
}
