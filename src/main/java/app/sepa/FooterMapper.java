/*
 * Turns any Failed screen state into a load-error message carrying DismissEvent; dispatching that
 * event back to the view model requests a reload.
 */
package app.sepa;

import app.resources3.ResourceIds;
import binding.PaymentError;
import kotlin.jvm.functions.Function1;
import text2.TextRef;

final class FooterMapper implements Function1<SepaScreenState.Failed, PaymentError.Message> {
    static final FooterMapper INSTANCE = new FooterMapper();

    private FooterMapper() {
    }

    @Override
    public PaymentError.Message invoke(SepaScreenState.Failed error) {
        return new PaymentError.Message(TextRef.CREATOR.ofResource(ResourceIds.sepaLoadError), DismissEvent.instance);
    }
}
