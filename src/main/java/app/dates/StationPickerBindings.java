/*
 * Binds the station-picker sheet to a SearchViewModel. bindClicks makes the confirm button call
 * clearSelection, and bindStations subscribes a StationsObserver to stopsStream through the given
 * disposables. Each list of stations refills a NumberPicker with their names. From then on, every
 * scroll of the picker and each new list push the shown station to selectStop.
 */
package app.dates;

import android.view.View;

import app.booking.SearchViewModel;
import app.di4.ViewIds;
import app.fragment.ObservableExtensionsKt;
import app.poi.Location2;
import com.shawnlin.numberpicker.NumberPicker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class StationPickerBindings {
    public static final void bindClicks(View view, SearchViewModel searchViewModel) {
        setConfirmClick(view, searchViewModel);
    }

    public static final void bindStations(SearchViewModel searchViewModel, CompositeDisposable disposables, View view) {
        bindStationPicker(searchViewModel, disposables, view);
    }

    private static final void setConfirmClick(View view, final SearchViewModel searchViewModel) {
        View findViewById = view.findViewById(ViewIds.confirmButton);
        findViewById.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                StationPickerBindings.onConfirmClick(searchViewModel, view2);
            }
        });
    }

    private static final void onConfirmClick(SearchViewModel viewModel, View view) {
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        // The picker has already reported its station through selectStop while it moved, so
        // confirming only clears the selection and reads nothing from the picker.
        viewModel.clearSelection();
    }

    private static final class StationsObserver extends Lambda<Unit> implements Function1<List<Location2.Address2>, Unit> {
        final View view;
        final SearchViewModel viewModel;

        StationsObserver(View view, SearchViewModel searchViewModel) {
            super(1);
            this.view = view;
            this.viewModel = searchViewModel;
        }

        public final void onStationsChanged(final List<Location2.Address2> list) {
            Intrinsics.checkNotNullParameter(list, "stations");
            NumberPicker numberPicker = (NumberPicker) this.view.findViewById(ViewIds.stationPicker);
            // With no stations the listener is detached and the method returns. The picker keeps
            // the previous range and labels but stops reporting, and no stop is selected.
            if (list.isEmpty()) {
                numberPicker.setOnValueChangedListener(null);
                return;
            }
            numberPicker.setMinValue(0);
            // Picker values map one-to-one onto list indexes: three stations give values 0 to 2.
            numberPicker.setMaxValue(list.size() - 1);
            List<Location2.Address2> list2 = list;
            // Names are collected in list order, so the label at value i is the name of
            // list.get(i).
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            for (Location2.Address2 address2 : list2) {
                arrayList.add(address2.getLocationName());
            }
            numberPicker.setDisplayedValues((String[]) arrayList.toArray(new String[0]));
            final SearchViewModel searchViewModel = this.viewModel;
            // Replaced on every non-empty emission, so the listener always indexes the latest list.
            numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override // com.shawnlin.numberpicker.NumberPicker.OnValueChangeListener
                public final void onValueChange(NumberPicker numberPicker2, int i, int i2) {
                    StationsObserver.onStationSelected(list, searchViewModel, numberPicker2, i, i2);
                }
            });
            // Preselect the station the picker currently shows
            Location2.Address2 address2 = list.get(numberPicker.getValue());
            searchViewModel.selectStop(address2);
        }

        private static final void onStationSelected(List list, SearchViewModel searchViewModel, NumberPicker numberPicker, int i, int i2) {
            Intrinsics.checkNotNullParameter(list, "$stations");
            Intrinsics.checkNotNullParameter(searchViewModel, "$this_bind");
            // Uses the new value i2 and ignores the old one, so a scroll from 0 to 2 selects the
            // third station of the list captured when this listener was set.
            searchViewModel.selectStop((Location2.Address2) list.get(i2));
        }

        @Override
        public Unit invoke(List<Location2.Address2> list) {
            onStationsChanged(list);
            return Unit.INSTANCE;
        }
    }

    private static final void bindStationPicker(SearchViewModel searchViewModel, CompositeDisposable disposables, View view) {
        // The fourth argument is the observer; the third is left to observeWith's default.
        ObservableExtensionsKt.observeWith$default(searchViewModel.stopsStream(), disposables, null, new StationsObserver(view, searchViewModel), 4, null);
    }
}
