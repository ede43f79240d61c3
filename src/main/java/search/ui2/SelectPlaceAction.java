/*
 * Callback that stores the captured place in the shared selectedPlace state; SearchStateContent
 * reads that state and shows the save-favorite dialog whenever it holds a place. It runs after
 * onClearPlace when the icon of a place that is not a favorite is tapped.
 */
package search.ui2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.privorio.Place2;

final class SelectPlaceAction extends Lambda implements Function0 {
    final Place2 place;
    final MutableState selectedPlace;

    SelectPlaceAction(Place2 place, MutableState selectedPlace) {
        super(0);
        this.place = place;
        this.selectedPlace = selectedPlace;
    }

    @Override
    public Object invoke() {
        selectPlace();
        return Unit.INSTANCE;
    }

    public final void selectPlace() {
        SearchStateContent.writeSelectedPlace(this.selectedPlace, this.place);
    }
}
