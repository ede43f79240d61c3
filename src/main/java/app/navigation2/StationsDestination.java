/*
 * Parcelable destination that carries a station, a title, a ride id and a flag for showing
 * schedules. The constructor rejects null for all three object fields, so equals, hashCode and
 * toString use them without null checks. writeToParcel writes station, title, rideId and the flag
 * in that order, and createFromParcel must read them back in exactly that order.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

import app.ride3.Station;

import kotlin.jvm.internal.Intrinsics;

public final class StationsDestination extends Destination {
  public static final Parcelable.Creator<StationsDestination> CREATOR = new Creator();

  private final String rideId;

  private final String title;

  private final Station station;

  private final boolean showPTSchedules;

  public StationsDestination(Station station, String title, String rideId, boolean showPTSchedules) {
    super(null);
    Intrinsics.checkNotNullParameter(station, "station");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(rideId, "rideId");
    this.station = station;
    this.title = title;
    this.rideId = rideId;
    this.showPTSchedules = showPTSchedules;
  }

  public final String getRideId() {
    return rideId;
  }

  public final boolean isShowPTSchedules() {
    return showPTSchedules;
  }

  public final Station getStation() {
    return station;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public final String getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object obj)  {
    // Equal only when all four fields match. The objects are compared with Intrinsics.areEqual,
    // which calls each field's equals.
    if (this == obj) {
      return true;
    } else {
      if (obj instanceof StationsDestination) {
        StationsDestination stations = (StationsDestination) obj;
        if (Intrinsics.areEqual(station, stations.station)) {
          if (Intrinsics.areEqual(title, stations.title)) {
            if (Intrinsics.areEqual(rideId, stations.rideId)) {
              if (showPTSchedules == stations.showPTSchedules) {
                return true;
              }
            }
          }
        }
      }
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Folds the four fields with the multiplier 31. For example, hashes 1, 2 and 3 with the flag
    // true give ((1*31+2)*31+3)*31+1231 = 33037, since Boolean.hashCode(true) is 1231 and false is
    // 1237.
    int result = station.hashCode();
    result = 31 * result + title.hashCode();
    result = 31 * result + rideId.hashCode();
    result = 31 * result + Boolean.hashCode(showPTSchedules);
    return result;
  }

  @Override
  public String toString() {
    Station station1 = station;
    String title1 = title;
    String rideId1 = rideId;
    boolean showPTSchedules1 = showPTSchedules;
    return "Stations(station="+station1+", title="+title1+", rideId="+rideId1+", showPTSchedules="+showPTSchedules1+")";
  }

  @Override
  public void writeToParcel(Parcel out, int i) {
    Intrinsics.checkNotNullParameter(out, "out");
    // Station is written as a Serializable, so it must be read back with readSerializable and
    // cast.
    out.writeSerializable(station);
    out.writeString(title);
    out.writeString(rideId);
    // The boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
    out.writeInt(showPTSchedules ? 1 : 0);
  }

  public static final class Creator implements Parcelable.Creator<StationsDestination> {
    @Override
    public final StationsDestination createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates arguments left to right, so the four reads happen in the order
      // writeToParcel wrote them. The cast throws ClassCastException if the serialized object is
      // not a Station, and a null string or station fails in the constructor.
      return new StationsDestination((Station)parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
    }
    @Override
    public StationsDestination[] newArray(int size) {
      return new StationsDestination[size];
    }
  }
}
