/*
 * Zero-argument callback wired to the top app bar's back action. When it is invoked it sends the
 * Back event to the fragment, which navigates back and then logs the back tap.
 */
package editname;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BackActionHandler extends Lambda implements Function0 {
    final EditNameFragment fragment;

    BackActionHandler(EditNameFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        goBack();
        return Unit.INSTANCE;
    }

    public final void goBack() {
        EditNameFragment.dispatchEvent(fragment, EditNameEvent.Back.INSTANCE);
    }
}
