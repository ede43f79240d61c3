package app.dates;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.i0_2;

import com.google.android.material.datepicker.r_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DatePickerLauncher {
    @SuppressLint({"RestrictedApi"})
    public static final void showDatePicker(i0_2 fragmentManager, List<Long> dates, long minDate, long maxDate, final Function1<? super List<Long>, Unit> onDatesSelected) {
        final SelectedDates selectedDates = new SelectedDates(null, 1, null);
        selectedDates.setSelectionList(dates);
        r_2 picker = r_2.e_2.c(selectedDates).f(new com.google.android.material.datepicker.a_2.b_2().e(new DateRangeValidator(minDate, maxDate)).d(minDate).b(maxDate).a()).a();
        final class ResultCallback extends Lambda implements Function1 {
            ResultCallback() {
                super(1);
            }

            public final void onResult(List<Long> list) {
                // Reads the current values from selectedDates instead of the picker's argument.
                onDatesSelected.invoke(CollectionsKt.Z0(selectedDates.getSelectedValues()));
            }

            @Override
            public Object invoke(Object obj) {
                onResult((List) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 callback = new ResultCallback();
        picker.Q(selection -> onPositiveClick(callback, selection));
        picker.K(fragmentManager, "datesPicker");
        // The lookup uses the same tag passed when showing, so the two strings must match. A null
        // result leaves the header visible.
        hideHeader(fragmentManager.l0("datesPicker"));
    }

    private static final void onPositiveClick(Function1 callback, Object selection) {
        callback.invoke(selection);
    }

    private static final void hideHeader(androidx.fragment.app.o_2 fragment) {
        View view;
        View header = null;
        // requireView throws if the fragment has no view yet.
        if (!(fragment == null || (view = fragment.requireView()) == null)) {
            header = view.findViewById(k9.g_2.S);
        }
        if (header != null) {
            // 8 is View.GONE, so the header takes no space.
            header.setVisibility(8);
        }
    }
}
