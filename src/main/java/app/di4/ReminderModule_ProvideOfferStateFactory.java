/*
 * Dagger factory for the ListSource of Destination values: get() calls
 * ReminderModule.provideOfferState through the static proxy, which throws on a null result, and
 * nothing here caches the list between calls.
 */
package app.di4;

import app.navigation2.Destination;
import event.ListSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReminderModule_ProvideOfferStateFactory implements Factory<ListSource<Destination>> {
  private final ReminderModule module;

  public ReminderModule_ProvideOfferStateFactory(ReminderModule module) {
    this.module = module;
  }

  @Override
  public ListSource<Destination> get() {
    return proxyProvideOfferState(module);
  }

  public static ReminderModule_ProvideOfferStateFactory create(ReminderModule module) {
    return new ReminderModule_ProvideOfferStateFactory(module);
  }

  public static ListSource<Destination> proxyProvideOfferState(ReminderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfferState());
  }
}
