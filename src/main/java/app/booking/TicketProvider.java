package app.booking;

import app.booking.state.RideState2;
import app.di4.Dialog2;
import app.di4.ReminderType;
import event.ListSource;
import lx.e_2;
import mx.b_2;
import ride.creation.ProductAreaMatcher;
import ride.creation.TicketReminderAction;
import ry.a_2;
import session.Session;

/**
 * Factory for TicketReminderPresenter. get() builds a new presenter from the dependencies fetched
 * at that moment.
 */
public final class TicketProvider implements e_2<TicketReminderPresenter> {
  private final a_2<b_2<RideState2>> repository;

  private final a_2<ProductAreaMatcher> ticketService;

  private final a_2<TicketReminderAction> fareCalculator;

  private final a_2<ListSource<Dialog2<ReminderType>>> routes;

  private final a_2<Session> session;

  public TicketProvider(a_2<b_2<RideState2>> repository,
      a_2<ProductAreaMatcher> ticketService, a_2<TicketReminderAction> fareCalculator,
      a_2<ListSource<Dialog2<ReminderType>>> routes, a_2<Session> session) {
    this.repository = repository;
    this.ticketService = ticketService;
    this.fareCalculator = fareCalculator;
    this.routes = routes;
    this.session = session;
  }

  public static TicketProvider create(a_2<b_2<RideState2>> repository,
      a_2<ProductAreaMatcher> ticketService, a_2<TicketReminderAction> fareCalculator,
      a_2<ListSource<Dialog2<ReminderType>>> routes, a_2<Session> session) {
    return new TicketProvider(repository, ticketService, fareCalculator, routes, session);
  }

  /**
   * Order must match the TicketReminderPresenter constructor. Match by type: ticketService holds a
   * ProductAreaMatcher, fareCalculator a TicketReminderAction, and routes the reminder dialog
   * list.
   */
  public static TicketReminderPresenter provide(b_2<RideState2> repository,
      ProductAreaMatcher ticketService, TicketReminderAction fareCalculator,
      ListSource<Dialog2<ReminderType>> routes, Session session) {
    return new TicketReminderPresenter(repository, ticketService, fareCalculator, routes, session);
  }

  @Override
  public TicketReminderPresenter get() {
    return provide(repository.get(), ticketService.get(), fareCalculator.get(), routes.get(), session.get());
  }
}
