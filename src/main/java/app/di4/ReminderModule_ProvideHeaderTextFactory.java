/*
 * Dagger factory whose get() returns ReminderModule.provideHeaderText, the StartData product id;
 * unlike the other ReminderModule factories, it wraps no null check around the result.
 */
package app.di4;

import dagger.internal.Factory;

public final class ReminderModule_ProvideHeaderTextFactory implements Factory<String> {
  private final ReminderModule module;

  public ReminderModule_ProvideHeaderTextFactory(ReminderModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideHeaderText(module);
  }

  public static ReminderModule_ProvideHeaderTextFactory create(ReminderModule module) {
    return new ReminderModule_ProvideHeaderTextFactory(module);
  }

  public static String proxyProvideHeaderText(ReminderModule instance) {
    return instance.provideHeaderText();
  }
}
