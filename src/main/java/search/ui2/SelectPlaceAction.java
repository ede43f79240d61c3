package search.ui2;

import ez.a_2;

import fz.t_2;

import q0.c1_2;

import sy.j0_2;

import app.privorio.Place2;

final class SelectPlaceAction extends t_2 implements a_2 {
    final Place2 place;
    final c1_2 selectedPlace;

    SelectPlaceAction(Place2 place, c1_2 selectedPlace) {
        super(0);
        this.place = place;
        this.selectedPlace = selectedPlace;
    }

    @Override
    public Object a() {
        selectPlace();
        return j0_2.a;
    }

    /**
     * Storing the place in selectedPlace is what makes SearchStateContent open the save dialog for
     * it.
     */
    public final void selectPlace() {
        SearchStateContent.writeSelectedPlace(this.selectedPlace, this.place);
    }
}
