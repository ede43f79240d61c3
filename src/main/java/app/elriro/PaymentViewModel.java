package app.elriro;

import android.content.Intent;

import androidx.fragment.app.o_2;

import app.ui.base.ScopedViewModel;

import ez.Function2;

import nx.Observable;
import nx.Single;

import sy.Unit;

import text2.TextRef;

import wy.Continuation;

/**
 * View model of the SEPA form: sheet requests, a finish signal, form values and state flags.
 */
public abstract class PaymentViewModel extends ScopedViewModel {
  public PaymentViewModel() {
    super();
  }

  /**
   * Each item is a suspend block that takes the host fragment and a continuation.
   */
  public abstract Observable<Function2<o_2, Continuation<? super Unit>, Object>> getSheetRequests();

  public abstract Observable<Unit> getFinishSignal();

  public abstract Observable<TextRef> getSelectedMethods();

  /**
   * A Single emits at most once, so later form edits never reach subscribers of the four Single
   * getters.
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

  public abstract void onActivityResult(int activityRequestCode, Intent intent);
}
