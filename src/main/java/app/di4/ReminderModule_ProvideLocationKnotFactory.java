/*
 * Dagger factory for the CompositeKnot over RideState2: get() fetches the PermissionFlowSource
 * from its provider and passes it, with the module, to provideLocationKnot through the static
 * proxy, which throws if the module returns null.
 */
package app.di4;

import app.booking.state.RideState2;
import app.location.actions.PermissionFlowSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReminderModule_ProvideLocationKnotFactory implements Factory<de.halfbit.knot.CompositeKnot<RideState2>> {
  private final ReminderModule module;

  private final Provider<PermissionFlowSource> locationPermissionActionProvider;

  public ReminderModule_ProvideLocationKnotFactory(ReminderModule module,
      Provider<PermissionFlowSource> locationPermissionActionProvider) {
    this.module = module;
    this.locationPermissionActionProvider = locationPermissionActionProvider;
  }

  @Override
  public de.halfbit.knot.CompositeKnot<RideState2> get() {
    // Each call runs provideLocationKnot again, so nothing in this factory caches the knot between
    // injections.
    return proxyProvideLocationKnot(module, locationPermissionActionProvider.get());
  }

  public static ReminderModule_ProvideLocationKnotFactory create(ReminderModule module,
      Provider<PermissionFlowSource> locationPermissionActionProvider) {
    return new ReminderModule_ProvideLocationKnotFactory(module, locationPermissionActionProvider);
  }

  public static de.halfbit.knot.CompositeKnot<RideState2> proxyProvideLocationKnot(ReminderModule instance,
      PermissionFlowSource permissionFlowSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationKnot(permissionFlowSource));
  }
}
