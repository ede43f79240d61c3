/*
 * Opens a Material date picker preloaded with the given dates and limited to the minDate..maxDate
 * range, then passes the chosen dates back through onDatesSelected. showDatePicker builds the
 * picker around a SelectedDates instance and wires the positive button to a callback that reads
 * that same instance. It then shows the dialog at once and sets one view inside it to GONE. The
 * callback runs only when the positive button is clicked.
 */
package app.dates;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DatePickerLauncher {
    @SuppressLint({"RestrictedApi"})
    public static final void showDatePicker(FragmentManager fragmentManager, List<Long> dates, long minDate, long maxDate, final Function1<? super List<Long>, Unit> onDatesSelected) {
        // The picker and the result callback share this one instance, so the callback sees
        // whatever the user changed in the dialog.
        final SelectedDates selectedDates = new SelectedDates();
        selectedDates.setSelection(dates);
        // minDate and maxDate serve twice: setStart and setEnd bound the months that can be
        // browsed, and DateRangeValidator decides which days inside them can be picked.
        MaterialDatePicker picker = MaterialDatePicker.Builder.customDatePicker(selectedDates).setCalendarConstraints(new com.google.android.material.datepicker.CalendarConstraints.Builder().setValidator(new DateRangeValidator(minDate, maxDate)).setStart(minDate).setEnd(maxDate).build()).build();
        final class ResultCallback extends Lambda implements Function1 {
            ResultCallback() {
                super(1);
            }

            public final void onResult(List<Long> list) {
                // The list argument is ignored. The result is a toList copy of selectedDates'
                // current selection, so later changes inside SelectedDates do not reach the list
                // the caller received.
                onDatesSelected.invoke(CollectionsKt.toList(selectedDates.getSelection()));
            }

            @Override
            public Object invoke(Object obj) {
                onResult((List) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 callback = new ResultCallback();
        picker.addOnPositiveButtonClickListener(selection -> onPositiveClick(callback, selection));
        // showNow commits the fragment transaction immediately, which is why the next line can
        // look the fragment up by the same tag and use its view.
        picker.showNow(fragmentManager, "datesPicker");
        hideHeader(fragmentManager.findFragmentByTag("datesPicker"));
    }

    private static final void onPositiveClick(Function1 callback, Object selection) {
        callback.invoke(selection);
    }

    /**
     * Sets the view found under the library id to GONE (8). If the fragment is null or the id
     * matches no view, nothing changes.
     */
    private static final void hideHeader(androidx.fragment.app.Fragment fragment) {
        View view;
        View header = null;
        if (!(fragment == null || (view = fragment.requireView()) == null)) {
            header = view.findViewById(com.google.android.material.R.id.S);
        }
        if (header != null) {
            header.setVisibility(8);
        }
    }
}
