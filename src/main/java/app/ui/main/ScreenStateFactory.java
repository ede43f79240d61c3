/*
 * Dagger factory for GlobalNotificationsStore: each get reads one value from each of four
 * providers, for incidents, notifications, dismissed-notification storage and notification text,
 * and passes them to the store's constructor.
 */
package app.ui.main;

import app.notifications2.DismissedNotificationStorage;
import app.notifications2.NotificationSource;
import app.notifications3.NotificationTextFactory;

import incidents.statuspage.IncidentsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenStateFactory implements Factory<GlobalNotificationsStore> {
  /**
   * providerA through providerD feed the constructor arguments in that order, so their positions
   * in newInstance must stay aligned.
   */
  private final Provider<IncidentsSource> providerA;

  private final Provider<NotificationSource> providerB;

  private final Provider<DismissedNotificationStorage> providerC;

  private final Provider<NotificationTextFactory> providerD;

  public ScreenStateFactory(Provider<IncidentsSource> providerA,
      Provider<NotificationSource> providerB, Provider<DismissedNotificationStorage> providerC,
      Provider<NotificationTextFactory> providerD) {
    this.providerA = providerA;
    this.providerB = providerB;
    this.providerC = providerC;
    this.providerD = providerD;
  }

  @Override
  public GlobalNotificationsStore get() {
    // No caching happens here; every get builds a new store with values freshly read from the
    // providers.
    return newInstance(providerA.get(), providerB.get(), providerC.get(), providerD.get());
  }

  public static ScreenStateFactory create(
      Provider<IncidentsSource> providerA,
      Provider<NotificationSource> providerB, Provider<DismissedNotificationStorage> providerC,
      Provider<NotificationTextFactory> providerD) {
    // create and the public constructor are equivalent; create only wraps the constructor call.
    return new ScreenStateFactory(providerA, providerB, providerC, providerD);
  }

  public static GlobalNotificationsStore newInstance(IncidentsSource incidentsSource,
      NotificationSource notificationSource, DismissedNotificationStorage dismissedNotificationStorage,
      NotificationTextFactory notificationTextFactory) {
    return new GlobalNotificationsStore(incidentsSource, notificationSource, dismissedNotificationStorage, notificationTextFactory);
  }
}
