/*
 * Dagger factory for the ListSource of TextRef values: get() calls
 * ReminderModule.provideTicketState through the static proxy, which throws on a null result, and
 * nothing here caches the list.
 */
package app.di4;

import event.ListSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import text2.TextRef;

public final class ReminderModule_ProvideTicketStateFactory implements Factory<ListSource<TextRef>> {
  private final ReminderModule module;

  public ReminderModule_ProvideTicketStateFactory(ReminderModule module) {
    this.module = module;
  }

  @Override
  public ListSource<TextRef> get() {
    return proxyProvideTicketState(module);
  }

  public static ReminderModule_ProvideTicketStateFactory create(ReminderModule module) {
    return new ReminderModule_ProvideTicketStateFactory(module);
  }

  public static ListSource<TextRef> proxyProvideTicketState(ReminderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketState());
  }
}
