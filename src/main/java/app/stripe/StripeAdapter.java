package app.stripe;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.util.result.Result;

import com.stripe.android.model.ConfirmSetupIntentParams;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending operations. The two parse methods report a CreateCardFailure through the Result
 * rather than throwing.
 */
public interface StripeAdapter {
   Object confirmPayment(Fragment activity, ConfirmSetupIntentParams params, Continuation<? super Unit> continuation);

   Object authenticate(Fragment activity, String clientSecret, String accountId, Continuation<? super Unit> continuation);

   /**
    * Takes the requestCode and data Intent handed back to the activity.
    */
   Object parseSetupResult(int requestCode, Intent data, Continuation<? super Result<SetupResult, ? extends CreateCardFailure>> continuation);

   Object parsePaymentResult(int requestCode, Intent data, Continuation<? super Result<PaymentResult, ? extends CreateCardFailure>> continuation);
}
