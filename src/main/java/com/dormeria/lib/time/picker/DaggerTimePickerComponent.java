/*
 * Dagger component that supplies a TimePickerViewModel, built by TimePickerModule from a
 * TimeProvider and a Locale taken from a BaseComponent. The Builder collects both inputs, build()
 * constructs the component, and initialize wires adapters over BaseComponent into the module's
 * factory. The view model provider is wrapped in DoubleCheck, so every getViewModel call on one
 * component returns the same instance, created on first request.
 */
package com.dormeria.lib.time.picker;

import com.dormeria.BaseComponent;
import com.dormeria.utils.datetime.TimeProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

public final class DaggerTimePickerComponent implements TimePickerComponent {
  private final DaggerTimePickerComponent timePickerComponent = this;

  private Provider<TimeProvider> timeProvider;

  private Provider<Locale> localeProvider;

  private Provider<TimePickerViewModel> providesTimePickerProvider;

  private DaggerTimePickerComponent(TimePickerModule timePickerModuleParam,
      BaseComponent baseComponentParam) {

    initialize(timePickerModuleParam, baseComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final TimePickerModule timePickerModuleParam,
      final BaseComponent baseComponentParam) {
    // These adapters read BaseComponent lazily: the time provider and locale are fetched only when
    // the view model is first built.
    this.timeProvider = new com_dormeria_BaseComponent_timeProvider(baseComponentParam);
    this.localeProvider = new com_dormeria_BaseComponent_locale(baseComponentParam);
    // DoubleCheck keeps the first result; without it each getViewModel call would create a new
    // view model.
    this.providesTimePickerProvider = DoubleCheck.provider(TimePickerModule_ProvidesTimePickerFactory.create(timePickerModuleParam, timeProvider, localeProvider));
  }

  @Override
  public TimePickerViewModel getViewModel() {
    return providesTimePickerProvider.get();
  }

  public static final class Builder {
    private TimePickerModule timePickerModule;

    private BaseComponent baseComponent;

    private Builder() {
    }

    public Builder timePickerModule(TimePickerModule timePickerModule) {
      // Null is rejected here, at the setter, rather than later in build.
      this.timePickerModule = Preconditions.checkNotNull(timePickerModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public TimePickerComponent build() {
      // Both inputs are mandatory: a missing one makes build throw an IllegalStateException naming
      // the absent class.
      Preconditions.checkBuilderRequirement(timePickerModule, TimePickerModule.class);
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new DaggerTimePickerComponent(timePickerModule, baseComponent);
    }
  }

  private static final class com_dormeria_BaseComponent_timeProvider implements Provider<TimeProvider> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_timeProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public TimeProvider get() {
      // Throws NullPointerException if BaseComponent returns null for the time provider.
      return Preconditions.checkNotNullFromComponent(baseComponent.timeProvider());
    }
  }

  private static final class com_dormeria_BaseComponent_locale implements Provider<Locale> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_locale(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Locale get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.locale());
    }
  }
}
