package addcard;

import android.content.Intent;

import es.h_2;

import nx.u_2;

/**
 * ActionsFactory supplies DefaultAddCreditCardActions as the implementation.
 */
public interface StripeActions {

    public u_2<SetupResult> createPaymentMethod(h_2 cardParams);

    public u_2<ConfirmOutcome> handleActivityResult(int requestCode, Intent data);

}
