/*
 * Focus callback for one AutofillNode: gaining focus asks the Autofill service to fill that node,
 * and losing focus cancels the request. The node and the service are fixed at construction and are
 * shared with the modifier that built this handler.
 */
package app.compose;

import androidx.compose.ui.autofill.Autofill;
import androidx.compose.ui.autofill.AutofillNode;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AutofillFocusHandler extends Lambda implements Function1 {
    final AutofillNode autofillNode;
    final Autofill autofill;

    AutofillFocusHandler(AutofillNode autofillNode, Autofill autofill) {
        super(1);
        this.autofillNode = autofillNode;
        this.autofill = autofill;
    }

    public final void handle(FocusState focusState) {
        Intrinsics.checkNotNullParameter(focusState, "focusState");
        // No box yet means the node has not been positioned, so focus changes are ignored until
        // AutofillBoundsUpdater has run once.
        if (autofillNode.getBoundingBox() == null) {
            return;
        }
        Autofill currentAutofill = autofill;
        // The Autofill instance may be null; then nothing is requested or cancelled.
        if (currentAutofill != null) {
            AutofillNode node = autofillNode;
            if (focusState.isFocused()) {
                currentAutofill.requestAutofillForNode(node);
            } else {
                currentAutofill.cancelAutofillForNode(node);
            }
        }
    }

    @Override
    public Object invoke(Object o) {
        handle((FocusState) o);
        return Unit.INSTANCE;
    }
}
