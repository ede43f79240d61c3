/*
 * Dagger factory for the boolean preference stored under "hasDisplayedPamReminder": each get()
 * pulls SharedPreferences from its provider and passes it, with the module, to
 * providePamReminderFlag through the static proxy.
 */
package app.di4;

import android.content.SharedPreferences;

import app.preferences.Preference;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReminderModule_ProvidePamReminderFlagFactory implements Factory<Preference<Boolean>> {
  private final ReminderModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public ReminderModule_ProvidePamReminderFlagFactory(ReminderModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return proxyProvidePamReminderFlag(module, preferencesProvider.get());
  }

  public static ReminderModule_ProvidePamReminderFlagFactory create(ReminderModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new ReminderModule_ProvidePamReminderFlagFactory(module, preferencesProvider);
  }

  public static Preference<Boolean> proxyProvidePamReminderFlag(ReminderModule instance,
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws if the module returns null, so injection fails here rather
    // than later at the first read of the flag.
    return Preconditions.checkNotNullFromProvides(instance.providePamReminderFlag(sharedPreferences));
  }
}
