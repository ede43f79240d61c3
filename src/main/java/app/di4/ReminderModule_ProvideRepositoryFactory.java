package app.di4;

import lx.Factory;
import lx.Preconditions;

/**
 * provideRepository constructs a new qx.a_2, so each get() yields a distinct instance unless
 * scoped elsewhere.
 */
public final class ReminderModule_ProvideRepositoryFactory implements Factory<qx.a_2> {
  private final ReminderModule module;

  public ReminderModule_ProvideRepositoryFactory(ReminderModule module) {
    this.module = module;
  }

  @Override
  public qx.a_2 get() {
    return proxyProvideRepository(module);
  }

  public static ReminderModule_ProvideRepositoryFactory create(ReminderModule module) {
    return new ReminderModule_ProvideRepositoryFactory(module);
  }

  public static qx.a_2 proxyProvideRepository(ReminderModule instance) {
    return Preconditions.e(instance.provideRepository());
  }
}
