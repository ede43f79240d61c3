package app.ui.main;

import app.notifications2.DismissedNotificationStorage;
import app.notifications2.NotificationSource;
import app.notifications3.NotificationTextFactory;

import incidents.statuspage.IncidentsSource;

import lx.e_2;

import ry.a_2;

/**
 * Builds GlobalNotificationsStore. Providers A to D map in order to the incidents source,
 * notification source, dismissed-notification storage and text factory.
 */
public final class ScreenStateFactory implements e_2<GlobalNotificationsStore> {
  private final a_2<IncidentsSource> providerA;

  private final a_2<NotificationSource> providerB;

  private final a_2<DismissedNotificationStorage> providerC;

  private final a_2<NotificationTextFactory> providerD;

  public ScreenStateFactory(a_2<IncidentsSource> providerA,
      a_2<NotificationSource> providerB, a_2<DismissedNotificationStorage> providerC,
      a_2<NotificationTextFactory> providerD) {
    this.providerA = providerA;
    this.providerB = providerB;
    this.providerC = providerC;
    this.providerD = providerD;
  }

  @Override
  public GlobalNotificationsStore get() {
    // Every call resolves all four providers and creates a new store. None is cached here.
    return newInstance(providerA.get(), providerB.get(), providerC.get(), providerD.get());
  }

  public static ScreenStateFactory create(
      a_2<IncidentsSource> providerA,
      a_2<NotificationSource> providerB, a_2<DismissedNotificationStorage> providerC,
      a_2<NotificationTextFactory> providerD) {
    return new ScreenStateFactory(providerA, providerB, providerC, providerD);
  }

  public static GlobalNotificationsStore newInstance(IncidentsSource incidentsSource,
      NotificationSource notificationSource, DismissedNotificationStorage dismissedNotificationStorage,
      NotificationTextFactory notificationTextFactory) {
    return new GlobalNotificationsStore(incidentsSource, notificationSource, dismissedNotificationStorage, notificationTextFactory);
  }
}
