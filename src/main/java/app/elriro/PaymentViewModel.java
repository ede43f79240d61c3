/*
 * Abstract contract for the SEPA form's view model. The view reads Rx streams and one-shot singles
 * from it, and drives the flow through three field setters, submit and activity results.
 */
package app.elriro;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ui.base.ScopedViewModel;

import kotlin.jvm.functions.Function2;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.Unit;

import text2.TextRef;

import kotlin.coroutines.Continuation;

/**
 * View model of the SEPA form: sheet requests, a finish signal, form values and state flags.
 */
public abstract class PaymentViewModel extends ScopedViewModel {
  public PaymentViewModel() {
    super();
  }

  /**
   * Each emitted function is a suspend block that the view must invoke with its fragment and a
   * continuation.
   */
  public abstract Observable<Function2<Fragment, Continuation<? super Unit>, Object>> getSheetRequests();

  public abstract Observable<Unit> getFinishSignal();

  public abstract Observable<TextRef> getSelectedMethods();

  /**
   * Card name and the two address lines are singles, so each subscriber gets one value and a
   * completion rather than updates.
   */
  public abstract Single<String> getCardName();

  public abstract Single<String> getAddressLine1();

  public abstract Single<String> getAddressLine2();

  public abstract Observable<Boolean> getCanSubmit();

  public abstract Observable<Boolean> getBlocking();

  public abstract Single<TextRef> getInitialMethod();

  public abstract Observable<Boolean> getIdleReady();

  public abstract void setEmail(String value);

  public abstract void setIban(String inputString);

  public abstract void setName(String value);

  public abstract void submit();

  /**
   * Called with the host's activity result; the default implementation hands both values to the
   * store.
   */
  public abstract void onActivityResult(int activityRequestCode, Intent intent);
}
