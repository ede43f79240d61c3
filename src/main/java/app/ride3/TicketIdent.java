/*
 * Identifies one ticket by host, ticket id and customer code and carries it between Android
 * components as a Parcelable. All three strings are required and are written to and read from the
 * parcel in the same fixed order. equals, hashCode and toString cover all three.
 */
package app.ride3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TicketIdent implements Parcelable {

  /**
   * Each argument must be non-null, and this includes values rebuilt from a parcel by
   * TicketIdentCreator.
   */
  public TicketIdent(String host, String ticketId, String customerCode) {
    Intrinsics.checkNotNullParameter(host, "host");
    Intrinsics.checkNotNullParameter(ticketId, "ticketId");
    Intrinsics.checkNotNullParameter(customerCode, "customerCode");
    this.host = host;
    this.ticketId = ticketId;
    this.customerCode = customerCode;
  }

  private final String host;

  private final String ticketId;

  private final String customerCode;

  @Override
  public int describeContents() { return 0; }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TicketIdent)) {
      return false;
    }
    TicketIdent o = (TicketIdent) other;
    if (!Intrinsics.areEqual(host, o.host)) {
      return false;
    }
    if (!Intrinsics.areEqual(ticketId, o.ticketId)) {
      return false;
    }
    if (!Intrinsics.areEqual(customerCode, o.customerCode)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() { 
    // Expands to 961*host + 31*ticketId + customerCode hashes. For example, host "a", ticketId "b"
    // and customerCode "c" (97, 98, 99) give 93217 + 3038 + 99 = 96354.
    return 31 * (31 * host.hashCode() + ticketId.hashCode()) + 
        customerCode.hashCode();
  }
      
  @Override
  public String toString() {
    return "TicketIdent(host=" + host + ", ticketId=" + ticketId + ", customerCode=" + 
        customerCode + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    parcel.writeString(host);
    parcel.writeString(ticketId);
    parcel.writeString(customerCode);
  }


  public static final class TicketIdentCreator implements Parcelable.Creator<TicketIdent> {
    @Override
    public final TicketIdent createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads host, ticketId and customerCode in the order writeToParcel wrote them.
      return new TicketIdent(parcel.readString(), parcel.readString(), parcel.readString());
    }


    @Override
    public final TicketIdent[] newArray(int size) { return new TicketIdent[size]; }
  }

  public static final Parcelable.Creator<TicketIdent> CREATOR = new TicketIdentCreator();
}
