/*
 * Declares two single-value operations: card parameters to a SetupResult, and an activity result
 * to a ConfirmOutcome.
 */
package addcard;

import android.content.Intent;

import com.stripe.android.model.CardParams;

import io.reactivex.Single;

public interface StripeActions {

    public Single<SetupResult> createPaymentMethod(CardParams cardParams);

    public Single<ConfirmOutcome> handleActivityResult(int requestCode, Intent data);

}
