package app.elriro;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Side effects of the SEPA flow.
 *
 * @noinspection unused
 */
public interface PaymentActions {
  /**
   * Stream of results for the view model.
   */
  Observable<ElriRoResult> getUiState();

  /**
   * Handles an activity result.
   */
  Single<SepaSaveResult> handleActivityResult(int requestCode, Intent data);

  /**
   * Confirms the given Stripe model from the host; a suspend function.
   *
   * @param fragment Host of the confirmation.
   * @param paymentMethod Stripe model built from the form input.
   * @param cancel Coroutine continuation that resumes after the flow concludes.
   * @return Either Unit or [kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED].
   * @noinspection unused
   */
  Object confirmPayment(Fragment fragment, com.stripe.android.model.ConfirmSetupIntentParams paymentMethod,
                        Continuation<? super Unit> cancel);

  /**
   * Creates a payment method from the form data.
   */
  Single<ConfirmSepaResult> createPaymentMethod(String name, String email, String iban);
}
