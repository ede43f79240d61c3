/*
 * Builds and shows a Material date picker for a single day held as epoch milliseconds. The default
 * constraints allow only days from 100 years ago up to 18 years ago, computed in UTC each time
 * they are built. The default selection is a fixed midnight UTC instant. showDatePicker$default
 * fills in omitted arguments from a bit mask and then calls showDatePicker, which passes the
 * chosen value to the caller's function when the positive button is pressed.
 */
package app.widget;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;

public final class DatePickerKt {
    /**
     * Joins both validators with allOf, so a day must pass each one: it must be on or after the
     * lower bound and before the upper bound.
     */
    private static final CalendarConstraints createPickerConstraints() {
        CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        DateValidatorPointForward minDate = DateValidatorPointForward.from(hundredYearsAgoMillis());
        Intrinsics.checkNotNullExpressionValue(minDate, "from(...)");
        DateValidatorPointBackward maxDate = DateValidatorPointBackward.before(eighteenYearsAgoMillis());
        Intrinsics.checkNotNullExpressionValue(maxDate, "before(...)");
        CalendarConstraints constraints = builder.setValidator(CompositeDateValidator.allOf(CollectionsKt.listOf(new CalendarConstraints.DateValidator[]{minDate, maxDate}))).build();
        Intrinsics.checkNotNullExpressionValue(constraints, "build(...)");
        return constraints;
    }

    /**
     * Subtracts calendar years on a UTC date-time rather than a fixed number of days, so starting
     * from 29 February lands on 28 February.
     */
    private static final long eighteenYearsAgoMillis() {
        return Instant.now().atOffset(ZoneOffset.UTC).minus(18L, ChronoUnit.YEARS).toInstant().toEpochMilli();
    }

    private static final long hundredYearsAgoMillis() {
        return Instant.now().atOffset(ZoneOffset.UTC).minus(100L, ChronoUnit.YEARS).toInstant().toEpochMilli();
    }

    /**
     * Midnight UTC on the first day of the year given here, which is 7305 days after the epoch, or
     * 631152000000 milliseconds.
     */
    public static final long defaultSelectionMillis() {
        return LocalDateTime.of(1990, 1, 1, 0, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    public static final void showDatePicker(FragmentManager fragmentManager, CalendarConstraints calendarConstraints, long selection, String title, final Function1<? super Long, Unit> positiveButtonClicked) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(calendarConstraints, "calendarConstraints");
        Intrinsics.checkNotNullParameter(positiveButtonClicked, "positiveButtonClicked");
        MaterialDatePicker.Builder<Long> datePickerBuilder = MaterialDatePicker.Builder.datePicker();
        Intrinsics.checkNotNullExpressionValue(datePickerBuilder, "datePicker(...)");
        MaterialDatePicker.Builder<Long> pickerBuilder = datePickerBuilder.setCalendarConstraints(calendarConstraints).setSelection(Long.valueOf(selection));
        Intrinsics.checkNotNullExpressionValue(pickerBuilder, "setSelection(...)");
        // A null title leaves the builder's own default title in place.
        if (title != null) {
            pickerBuilder = pickerBuilder.setTitleText(title);
            Intrinsics.checkNotNullExpressionValue(pickerBuilder, "setTitleText(...)");
        }
        MaterialDatePicker<Long> picker = pickerBuilder.build();
        // The picker hands back the selection as a Long, which is checked to be non-null before it
        // is passed to the caller.
        picker.addOnPositiveButtonClickListener(selected -> {
            Intrinsics.checkNotNull(selected);
            positiveButtonClicked.invoke(selected);
        });
        picker.show(fragmentManager, "DatePicker");
    }

    /**
     * Bit 1 replaces the constraints with createPickerConstraints, bit 2 replaces the selection
     * with defaultSelectionMillis, and bit 4 clears the title. For example, mask 3 uses both
     * defaults but keeps the given title.
     */
    public static void showDatePicker$default(FragmentManager fragmentManager, CalendarConstraints calendarConstraints, long selection, String title, Function1 positiveButtonClicked, int mask, Object handler) {
        if ((mask & 1) != 0) {
            calendarConstraints = createPickerConstraints();
        }
        if ((mask & 2) != 0) {
            selection = defaultSelectionMillis();
        }
        if ((mask & 4) != 0) {
            title = null;
        }
        showDatePicker(fragmentManager, calendarConstraints, selection, title, positiveButtonClicked);
    }
}
