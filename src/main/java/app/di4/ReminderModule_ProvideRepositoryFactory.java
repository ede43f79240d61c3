/*
 * Dagger factory for the CompositeDisposable supplied by ReminderModule.provideRepository. get()
 * delegates to the static proxy, which passes the module's result through checkNotNullFromProvides
 * so that a null would throw instead of being injected.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * provideRepository constructs a new io.reactivex.disposables.CompositeDisposable, so each get() yields a distinct instance unless
 * scoped elsewhere.
 */
public final class ReminderModule_ProvideRepositoryFactory implements Factory<io.reactivex.disposables.CompositeDisposable> {
  private final ReminderModule module;

  public ReminderModule_ProvideRepositoryFactory(ReminderModule module) {
    this.module = module;
  }

  @Override
  public io.reactivex.disposables.CompositeDisposable get() {
    return proxyProvideRepository(module);
  }

  public static ReminderModule_ProvideRepositoryFactory create(ReminderModule module) {
    return new ReminderModule_ProvideRepositoryFactory(module);
  }

  /**
   * The proxy takes the module as a parameter and reads no factory state, so it can be called
   * without a factory instance.
   */
  public static io.reactivex.disposables.CompositeDisposable proxyProvideRepository(ReminderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository());
  }
}
