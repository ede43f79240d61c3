/*
 * Factory that returns the Application's Resources, taken through the module, on each get(). It
 * throws if the module hands back null.
 */
package app.injection;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesProvider implements Factory<Resources> {
  private final AppModule module;

  public ResourcesProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static ResourcesProvider create(AppModule module) {
    return new ResourcesProvider(module);
  }

  /**
   * Calls getResources2, which reads application.getResources() again on every call.
   */
  public static Resources provideResources(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getResources2());
  }
}
