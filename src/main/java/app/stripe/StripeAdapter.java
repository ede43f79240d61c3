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
   Object confirmSetupIntent(Fragment activity, ConfirmSetupIntentParams params, Continuation<? super Unit> continuation);

   Object confirmPayment(Fragment activity, String paymentMethodId, String clientSecret, Continuation<? super Unit> continuation);

   /**
    * Takes the requestCode and data Intent handed back to the activity.
    */
   Object onSetupResult(int requestCode, Intent data, Continuation<? super Result<SetupResult, ? extends CreateCardFailure>> continuation);

   Object onPaymentResult(int requestCode, Intent data, Continuation<? super Result<PaymentResult, ? extends CreateCardFailure>> continuation);

   /** The setup result handed back to the activity (card or SEPA setup). */
   default Object handleActivityResult(int requestCode, Intent data, Continuation<? super Result<SetupResult, ? extends CreateCardFailure>> continuation) {
      return onSetupResult(requestCode, data, continuation);
   }

   /** Confirms a SEPA setup intent. */
   default Object confirmPayment(Fragment activity, ConfirmSetupIntentParams params, Continuation<? super Unit> continuation) {
      return confirmSetupIntent(activity, params, continuation);
   }

   /** Confirms a payment intent with its payment method; Stripe asks the user (3-D Secure) if needed. */
   default Object confirmStripeIntent(Fragment activity, String clientSecret, String paymentMethodId, Continuation<? super Unit> continuation) {
      return confirmPayment(activity, paymentMethodId, clientSecret, continuation);
   }
}
