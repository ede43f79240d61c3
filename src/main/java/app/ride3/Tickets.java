/*
 * Models how a ride's tickets are delivered as two value types behind the Tickets interface.
 * MobileTickets nests PassengerTicket, which pairs a passenger's name with a TicketIdent.
 * Comparing two MobileTickets therefore goes down to each ticket's host, id and customer code.
 */
package app.ride3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The two ticket forms are a single web link, or per-passenger mobile tickets with a fallback
 * link. Each equals checks its own concrete class, so a SoldeTec never equals a MobileTickets.
 */
public interface Tickets {

  /**
   * Ticket form that holds a single link; equality and hashing use only url.
   */
  public final class SoldeTec implements Tickets {

    public SoldeTec(String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
    }

    private final String url;

    public final String getUrl() { return url; }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Tickets.SoldeTec)) {
        return false;
      }
      Tickets.SoldeTec o = (Tickets.SoldeTec) other;
      if (!Intrinsics.areEqual(url, o.url)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return url.hashCode();
    }

    @Override
    public String toString() { return "SoldeTec(url=" + url + ")"; }


  }


  /**
   * Ticket form with one entry per passenger plus a fallbackUrl. Both must be non-null, but an
   * empty tickets list is accepted.
   */
  public final class MobileTickets implements Tickets {

    public MobileTickets(String fallbackUrl, List<PassengerTicket> tickets) {
      Intrinsics.checkNotNullParameter(fallbackUrl, "fallbackUrl");
      Intrinsics.checkNotNullParameter(tickets, "tickets");
      this.fallbackUrl = fallbackUrl;
      // The list reference is stored as given, so changes the caller makes to it afterwards show
      // up here.
      this.tickets = tickets;
    }

    private final String fallbackUrl;

    public final String getFallbackUrl() { return fallbackUrl; }

    private final List<PassengerTicket> tickets;

    public final List<PassengerTicket> getTickets() { return tickets; }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Tickets.MobileTickets)) {
        return false;
      }
      Tickets.MobileTickets o = (Tickets.MobileTickets) other;
      if (!Intrinsics.areEqual(fallbackUrl, o.fallbackUrl)) {
        return false;
      }
      // List equality compares entries pairwise in order, so the same passengers listed in another
      // order make two MobileTickets unequal.
      if (!Intrinsics.areEqual(tickets, o.tickets)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() { 
      // Example: fallbackUrl "a" (hash 97) with an empty list (hash 1) gives 31*97 + 1 = 3008.
      return (31 * fallbackUrl.hashCode()) + tickets.hashCode();
    }
    
    @Override
    public String toString() { 
      return "MobileTickets(fallbackUrl=" + fallbackUrl + ", tickets=" + tickets + ")";
    }


    /**
     * Pairs a passenger's name with the TicketIdent of that passenger's ticket; both are required.
     */
    public static final class PassengerTicket {

      public PassengerTicket(String name, TicketIdent ident) {
        Intrinsics.checkNotNullParameter(name, "passengerName");
        Intrinsics.checkNotNullParameter(ident, "ticketIdent");
        this.passengerName = name;
        this.ticketIdent = ident;
      }

      private final String passengerName;

      public final String getPassengerName() { return passengerName; }

      private final TicketIdent ticketIdent;

      public final TicketIdent getTicketIdent() { return ticketIdent; }

      @Override
      public boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof Tickets.MobileTickets.PassengerTicket)) {
          return false;
        }
        Tickets.MobileTickets.PassengerTicket o = (Tickets.MobileTickets.PassengerTicket) other;
        if (!Intrinsics.areEqual(passengerName, o.passengerName)) {
          return false;
        }
        // Delegates to TicketIdent.equals, which compares host, ticketId and customerCode.
        if (!Intrinsics.areEqual(ticketIdent, o.ticketIdent)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() { 
        // Uses the same 31-multiplier pattern as the enclosing classes, combining the name hash
        // with the TicketIdent hash.
        return (31 * passengerName.hashCode()) + ticketIdent.hashCode();
      }
      
      @Override
      public String toString() {
        return "PassengerTicket(passengerName=" + passengerName + ", ticketIdent=" + 
            ticketIdent + ")";
      }
    }
  }
}
