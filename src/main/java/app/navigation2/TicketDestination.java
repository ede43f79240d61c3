/*
 * Parcelable destination that wraps a single Ticket. The ticket is written as a nested Parcelable
 * with the caller's flags and read back with this class's class loader. The constructor then
 * rejects a null ticket. equals and hashCode delegate to Ticket, so two destinations are equal
 * exactly when their tickets are.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import ticket.Ticket;

public final class TicketDestination extends Destination {
  public static final Parcelable.Creator<TicketDestination> CREATOR = new Creator();

  private final Ticket ticket;

  public TicketDestination(Ticket ticket) {
    super(null);
    Intrinsics.checkNotNullParameter(ticket, "ticket");
    this.ticket = ticket;
  }

  public final Ticket getTicket() {
    return ticket;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj)  {
    if (this == obj) {
      return true;
    } else {
      if (obj instanceof TicketDestination) {
        TicketDestination ticket1 = (TicketDestination) obj;
        if (Intrinsics.areEqual(ticket, ticket1.ticket)) {
          return true;
        }
      }
      return false;
    }
  }

  @Override
  public int hashCode() {
    return ticket.hashCode();
  }

  @Override
  public String toString() {
    return "Ticket(ticket="+ticket+")";
  }

  @Override
  public void writeToParcel(Parcel out, int i) {
    Intrinsics.checkNotNullParameter(out, "out");
    // Passes the caller's write flags through, so the nested ticket is written under the same
    // flags as this destination.
    out.writeParcelable(ticket, i);
  }

  public static final class Creator implements Parcelable.Creator<TicketDestination> {
    @Override
    public final TicketDestination createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // readParcelable looks up the ticket's creator through the class loader that loaded
      // TicketDestination. If the read yields null, the constructor's null check throws.
      return new TicketDestination(parcel.readParcelable(TicketDestination.class.getClassLoader()));
    }
    @Override
    public TicketDestination[] newArray(int size) {
      return new TicketDestination[size];
    }
  }
}
