/*
 * Supplies a new PermissionViewModelHolder on each get(), through one shared, lazily created
 * factory.
 */
package com.dormeria.ui.screens.permissions;

import dagger.internal.Factory;

public final class PermissionViewModelHolder_Factory implements Factory<PermissionViewModelHolder> {
  @Override
  public PermissionViewModelHolder get() {
    return newInstance();
  }

  public static PermissionViewModelHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionViewModelHolder newInstance() {
    return new PermissionViewModelHolder();
  }

  /**
   * Loaded on the first create() call; class initialization runs only once, so all callers share
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PermissionViewModelHolder_Factory INSTANCE = new PermissionViewModelHolder_Factory();
  }
}
