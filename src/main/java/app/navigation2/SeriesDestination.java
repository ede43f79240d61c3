/*
 * Parcelable destination that carries one series id. The id is written as a single string and read
 * back into a new instance through the constructor. The constructor rejects null, so a null string
 * in the parcel fails on unparceling. equals and hashCode depend only on the id, so two instances
 * holding the same id are interchangeable, for example as map keys.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesDestination extends Destination {
  public static final Parcelable.Creator<SeriesDestination> CREATOR = new Creator();

  private final String seriesId;

  public SeriesDestination(String seriesId) {
    super(null);
    // Kotlin's checkNotNullParameter throws on null, so every instance holds a non-null id that
    // hashCode can use without a null check.
    Intrinsics.checkNotNullParameter(seriesId, "seriesId");
    this.seriesId = seriesId;
  }

  public final String getSeriesId() {
    return seriesId;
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
      if (obj instanceof SeriesDestination) {
        SeriesDestination series = (SeriesDestination) obj;
        if (Intrinsics.areEqual(seriesId, series.seriesId)) {
          return true;
        }
      }
      return false;
    }
  }

  @Override
  public int hashCode() {
    return seriesId.hashCode();
  }

  @Override
  public String toString() {
    return "Series(seriesId="+seriesId+")";
  }

  public static final class Creator implements Parcelable.Creator<SeriesDestination> {
    @Override
    public final SeriesDestination createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads the single string at the position where writeToParcel wrote it. The constructor's
      // null check then runs on the result.
      return new SeriesDestination(parcel.readString());
    }
    @Override
    public SeriesDestination[] newArray(int size) {
      return new SeriesDestination[size];
    }
  }

  @Override
  public void writeToParcel(Parcel out, int i) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(seriesId);
  }
}
