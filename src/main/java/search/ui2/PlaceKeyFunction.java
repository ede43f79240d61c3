package search.ui2;

import ez.l_2;

import fz.t_2;

public final class PlaceKeyFunction extends t_2 implements l_2 {
    public static final PlaceKeyFunction instance = new PlaceKeyFunction();

    public PlaceKeyFunction() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
