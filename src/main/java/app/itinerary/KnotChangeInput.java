package app.itinerary;

import de.halfbit.knot.CompositeKnot;
import io.reactivex.functions.Consumer;
import knot.Knot;

/**
 * The change consumer of a composite knot in the form that throws no checked exception, for the
 * click callbacks that feed changes into the booking knot from a view. The knot's consumer only
 * hands the change on to its subject; anything it still throws is rethrown unchecked.
 */
public final class KnotChangeInput {
    private KnotChangeInput() {
    }

    public static Knot.Input<Object> of(CompositeKnot<?> compositeKnot) {
        Consumer<Object> change = compositeKnot.getChange();
        return value -> {
            try {
                change.accept(value);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        };
    }
}
