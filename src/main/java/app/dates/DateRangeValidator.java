/*
 * Parcelable validator for the Material date picker that accepts only dates between two
 * millisecond bounds. Both bounds survive being written into a Parcel and read back, so the
 * constraint is restored together with the picker.
 */
package app.dates;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

import kotlin.jvm.internal.Intrinsics;

final class DateRangeValidator implements CalendarConstraints.DateValidator {
  public static final Parcelable.Creator<DateRangeValidator> CREATOR = new Creator();
  private final long endMillis;
  private final long startMillis;

  public DateRangeValidator(final long startMillis, final long endMillis) {
    this.startMillis = startMillis;
    this.endMillis = endMillis;
  }

  // Both bounds are inclusive.
  @Override
  public boolean isValid(long date) {
    return this.startMillis <= date && date <= this.endMillis;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel out, final int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // Start is written before end, and createFromParcel reads them back in the same order.
    out.writeLong(this.startMillis);
    out.writeLong(this.endMillis);
  }

  public static final class Creator implements android.os.Parcelable.Creator<DateRangeValidator> {
    @Override
    public final DateRangeValidator createFromParcel(final Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates arguments from left to right, so the first readLong becomes the start
      // bound; for example, start 100 and end 200 come back as 100 and 200.
      return new DateRangeValidator(parcel.readLong(), parcel.readLong());
    }

    @Override
    public final DateRangeValidator[] newArray(final int size) {
      return new DateRangeValidator[size];
    }
  }
}
