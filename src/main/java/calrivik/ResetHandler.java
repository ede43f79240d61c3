/*
 * Sends OnBackClicked to the fragment when the top bar callback fires, which makes the fragment
 * clear the view model's query.
 */
package calrivik;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ResetHandler extends Lambda implements Function0 {
    final CalriVikFragment this$0;

    ResetHandler(CalriVikFragment calriVikFragment) {
        super(0);
        this.this$0 = calriVikFragment;
    }

    @Override
    public Object invoke() {
        handleBack();
        return Unit.INSTANCE;
    }

    public final void handleBack() {
        CalriVikFragment.dispatchEvent(this.this$0, CheckoutEvent.OnBackClicked.INSTANCE);
    }
}
