/*
 * Wraps the message of a ShowError event in a dialog-style payment error, one of the two sources
 * merged into the view model's effect stream.
 */
package app.sepa;

import binding.PaymentError;
import kotlin.jvm.functions.Function1;

final class HeaderMapper implements Function1<SepaAction.ShowError, PaymentError.Dialog> {
    static final HeaderMapper INSTANCE = new HeaderMapper();

    private HeaderMapper() {
    }

    @Override
    public PaymentError.Dialog invoke(SepaAction.ShowError showError) {
        return new PaymentError.Dialog(showError.getMessage());
    }
}
