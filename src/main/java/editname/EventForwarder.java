/*
 * One-argument callback passed to the Compose content. Each event it receives goes to the
 * fragment's handleEvent through dispatchEvent, and the fragment keeps one remembered instance
 * across recompositions.
 */
package editname;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EventForwarder extends Lambda implements Function1 {
    final EditNameFragment fragment;

    EventForwarder(EditNameFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void forward(EditNameEvent event) {
        EditNameFragment.dispatchEvent(fragment, event);
    }

    @Override
    public Object invoke(Object o) {
        forward((EditNameEvent) o);
        return Unit.INSTANCE;
    }
}
