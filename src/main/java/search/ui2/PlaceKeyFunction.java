/*
 * Key function that ignores its argument and returns null; SearchStateContent uses its single
 * shared instance for the place list.
 */
package search.ui2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PlaceKeyFunction extends Lambda implements Function1 {
    public static final PlaceKeyFunction instance = new PlaceKeyFunction();

    public PlaceKeyFunction() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
