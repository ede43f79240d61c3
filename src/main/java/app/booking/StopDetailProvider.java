/*
 * Dagger factory that assembles a PaymentMethodReminderDelegate from seven dependencies: the ride
 * state knot, a reminder status check, an enabled checker, a payment reminder action, a
 * destination list source, a reminder dialog list source and a CompositeDisposable. The
 * constructor only stores the providers. get resolves all seven when called and hands them to the
 * static provide, which builds a new delegate each time.
 */
package app.booking;

import app.booking.state.RideState2;
import app.di4.Dialog2;
import app.di4.ReminderType;
import event.ListSource;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import app.navigation2.Destination;
import ride.creation.EnabledChecker;
import ride.creation.PaymentReminderAction;
import ride.creation.ReminderStatusCheck;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class StopDetailProvider implements Factory<PaymentMethodReminderDelegate> {
  private final Provider<CompositeKnot<RideState2>> repository;

  private final Provider<ReminderStatusCheck> routes;

  private final Provider<EnabledChecker> schedules;

  private final Provider<PaymentReminderAction> fares;

  private final Provider<ListSource<Destination>> alerts;

  private final Provider<ListSource<Dialog2<ReminderType>>> product;

  /**
   * The CompositeDisposable comes from the graph, so how it is bound decides whether several
   * delegates share one and are disposed together.
   */
  private final Provider<CompositeDisposable> session;

  public StopDetailProvider(Provider<CompositeKnot<RideState2>> repository,
      Provider<ReminderStatusCheck> routes, Provider<EnabledChecker> schedules,
      Provider<PaymentReminderAction> fares, Provider<ListSource<Destination>> alerts,
      Provider<ListSource<Dialog2<ReminderType>>> product, Provider<CompositeDisposable> session) {
    this.repository = repository;
    this.routes = routes;
    this.schedules = schedules;
    this.fares = fares;
    this.alerts = alerts;
    this.product = product;
    this.session = session;
  }

  public static StopDetailProvider create(Provider<CompositeKnot<RideState2>> repository,
      Provider<ReminderStatusCheck> routes, Provider<EnabledChecker> schedules,
      Provider<PaymentReminderAction> fares, Provider<ListSource<Destination>> alerts,
      Provider<ListSource<Dialog2<ReminderType>>> product, Provider<CompositeDisposable> session) {
    return new StopDetailProvider(repository, routes, schedules, fares, alerts, product, session);
  }

  public static PaymentMethodReminderDelegate provide(CompositeKnot<RideState2> repository,
      ReminderStatusCheck routes, EnabledChecker schedules, PaymentReminderAction fares,
      ListSource<Destination> alerts, ListSource<Dialog2<ReminderType>> product, CompositeDisposable session) {
    return new PaymentMethodReminderDelegate(repository, routes, schedules, fares, alerts, product, session);
  }

  @Override
  public PaymentMethodReminderDelegate get() {
    // Providers are resolved in constructor order. A failure in any of them propagates out of get
    // before the delegate is built.
    return provide(repository.get(), routes.get(), schedules.get(), fares.get(), alerts.get(), product.get(), session.get());
  }
}
