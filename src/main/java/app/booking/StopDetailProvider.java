package app.booking;

import app.booking.state.RideState2;
import app.di4.Dialog2;
import app.di4.ReminderType;
import event.ListSource;
import lx.e_2;
import mx.b_2;
import app.navigation2.Destination;
import ride.creation.EnabledChecker;
import ride.creation.PaymentReminderAction;
import ride.creation.ReminderStatusCheck;
import ry.a_2;
import session.Session;

/**
 * Factory for PaymentMethodReminderDelegate. get() builds a new delegate on every call.
 */
public final class StopDetailProvider implements e_2<PaymentMethodReminderDelegate> {
  private final a_2<b_2<RideState2>> repository;

  private final a_2<ReminderStatusCheck> routes;

  private final a_2<EnabledChecker> schedules;

  private final a_2<PaymentReminderAction> fares;

  private final a_2<ListSource<Destination>> alerts;

  private final a_2<ListSource<Dialog2<ReminderType>>> product;

  private final a_2<Session> session;

  public StopDetailProvider(a_2<b_2<RideState2>> repository,
      a_2<ReminderStatusCheck> routes, a_2<EnabledChecker> schedules,
      a_2<PaymentReminderAction> fares, a_2<ListSource<Destination>> alerts,
      a_2<ListSource<Dialog2<ReminderType>>> product, a_2<Session> session) {
    this.repository = repository;
    this.routes = routes;
    this.schedules = schedules;
    this.fares = fares;
    this.alerts = alerts;
    this.product = product;
    this.session = session;
  }

  public static StopDetailProvider create(a_2<b_2<RideState2>> repository,
      a_2<ReminderStatusCheck> routes, a_2<EnabledChecker> schedules,
      a_2<PaymentReminderAction> fares, a_2<ListSource<Destination>> alerts,
      a_2<ListSource<Dialog2<ReminderType>>> product, a_2<Session> session) {
    return new StopDetailProvider(repository, routes, schedules, fares, alerts, product, session);
  }

  /**
   * Order must match the delegate constructor. Match by type: routes is a ReminderStatusCheck,
   * schedules an EnabledChecker, fares a PaymentReminderAction, and product the reminder dialog
   * list.
   */
  public static PaymentMethodReminderDelegate provide(b_2<RideState2> repository,
      ReminderStatusCheck routes, EnabledChecker schedules, PaymentReminderAction fares,
      ListSource<Destination> alerts, ListSource<Dialog2<ReminderType>> product, Session session) {
    return new PaymentMethodReminderDelegate(repository, routes, schedules, fares, alerts, product, session);
  }

  @Override
  public PaymentMethodReminderDelegate get() {
    return provide(repository.get(), routes.get(), schedules.get(), fares.get(), alerts.get(), product.get(), session.get());
  }
}
