/*
 * Supplies DefaultMenuIconDelegate instances to Dagger by taking a DrawerRepository from the
 * stored provider on each get call and handing it to the constructor through newInstance; create
 * builds the factory from that provider.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.lib.navigation.drawer.DrawerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultMenuIconDelegate_Factory implements Factory<DefaultMenuIconDelegate> {
  private final Provider<DrawerRepository> drawerRepositoryProvider;

  public DefaultMenuIconDelegate_Factory(Provider<DrawerRepository> drawerRepositoryProvider) {
    this.drawerRepositoryProvider = drawerRepositoryProvider;
  }

  @Override
  public DefaultMenuIconDelegate get() {
    // Each call asks the provider again, so whether delegates share one repository depends on that
    // provider's scope.
    return newInstance(drawerRepositoryProvider.get());
  }

  public static DefaultMenuIconDelegate_Factory create(
      Provider<DrawerRepository> drawerRepositoryProvider) {
    return new DefaultMenuIconDelegate_Factory(drawerRepositoryProvider);
  }

  public static DefaultMenuIconDelegate newInstance(DrawerRepository drawerRepository) {
    return new DefaultMenuIconDelegate(drawerRepository);
  }
}
