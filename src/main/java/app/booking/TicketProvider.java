/*
 * Dagger factory for TicketReminderPresenter, built from five dependencies: the ride state knot, a
 * product area matcher, a ticket reminder action, a reminder dialog list source and a
 * CompositeDisposable. get resolves the five providers at call time and passes them to the static
 * provide, which creates a new presenter on each call.
 */
package app.booking;

import app.booking.state.RideState2;
import app.di4.Dialog2;
import app.di4.ReminderType;
import event.ListSource;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import ride.creation.ProductAreaMatcher;
import ride.creation.TicketReminderAction;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class TicketProvider implements Factory<TicketReminderPresenter> {
  private final Provider<CompositeKnot<RideState2>> repository;

  private final Provider<ProductAreaMatcher> ticketService;

  private final Provider<TicketReminderAction> fareCalculator;

  private final Provider<ListSource<Dialog2<ReminderType>>> routes;

  /**
   * This is the same disposable container type the payment reminder factory takes. Whether the two
   * share one instance depends on its binding in the graph.
   */
  private final Provider<CompositeDisposable> session;

  public TicketProvider(Provider<CompositeKnot<RideState2>> repository,
      Provider<ProductAreaMatcher> ticketService, Provider<TicketReminderAction> fareCalculator,
      Provider<ListSource<Dialog2<ReminderType>>> routes, Provider<CompositeDisposable> session) {
    this.repository = repository;
    this.ticketService = ticketService;
    this.fareCalculator = fareCalculator;
    this.routes = routes;
    this.session = session;
  }

  public static TicketProvider create(Provider<CompositeKnot<RideState2>> repository,
      Provider<ProductAreaMatcher> ticketService, Provider<TicketReminderAction> fareCalculator,
      Provider<ListSource<Dialog2<ReminderType>>> routes, Provider<CompositeDisposable> session) {
    return new TicketProvider(repository, ticketService, fareCalculator, routes, session);
  }

  public static TicketReminderPresenter provide(CompositeKnot<RideState2> repository,
      ProductAreaMatcher ticketService, TicketReminderAction fareCalculator,
      ListSource<Dialog2<ReminderType>> routes, CompositeDisposable session) {
    return new TicketReminderPresenter(repository, ticketService, fareCalculator, routes, session);
  }

  @Override
  public TicketReminderPresenter get() {
    // Resolution happens in argument order, and a failure in any provider stops construction.
    return provide(repository.get(), ticketService.get(), fareCalculator.get(), routes.get(), session.get());
  }
}
