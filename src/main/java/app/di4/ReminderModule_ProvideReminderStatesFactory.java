/*
 * Dagger factory for the ListSource of Dialog2<ReminderType> values: get() calls
 * ReminderModule.provideReminderStates through the static proxy, which throws on a null result,
 * and nothing here caches the list between calls.
 */
package app.di4;

import event.ListSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReminderModule_ProvideReminderStatesFactory implements Factory<ListSource<Dialog2<ReminderType>>> {
  private final ReminderModule module;

  public ReminderModule_ProvideReminderStatesFactory(ReminderModule module) {
    this.module = module;
  }

  @Override
  public ListSource<Dialog2<ReminderType>> get() {
    return proxyProvideReminderStates(module);
  }

  public static ReminderModule_ProvideReminderStatesFactory create(ReminderModule module) {
    return new ReminderModule_ProvideReminderStatesFactory(module);
  }

  public static ListSource<Dialog2<ReminderType>> proxyProvideReminderStates(ReminderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReminderStates());
  }
}
