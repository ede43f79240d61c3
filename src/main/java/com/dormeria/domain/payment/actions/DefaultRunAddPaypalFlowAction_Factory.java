/*
 * Supplies DefaultRunAddPaypalFlowAction, which takes no dependencies. create() returns one shared
 * factory held in a lazily initialised holder class, but get() still builds a new action on every
 * call.
 */
package com.dormeria.domain.payment.actions;

import dagger.internal.Factory;

public final class DefaultRunAddPaypalFlowAction_Factory implements Factory<DefaultRunAddPaypalFlowAction> {
  @Override
  public DefaultRunAddPaypalFlowAction get() {
    return newInstance();
  }

  public static DefaultRunAddPaypalFlowAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultRunAddPaypalFlowAction newInstance() {
    return new DefaultRunAddPaypalFlowAction();
  }

  private static final class InstanceHolder {
    private static final DefaultRunAddPaypalFlowAction_Factory INSTANCE = new DefaultRunAddPaypalFlowAction_Factory();
  }
}
