/*
 * Builds a Knot store from the given PaymentActions and turns its state and effects into the Rx
 * streams and singles that the form view reads. The setters, submit and onActivityResult feed
 * changes back into that store. Effects from the store pass through a PublishSubject: block
 * effects become sheet requests and error effects become messages. Ready states feed the one-shot
 * form values, the save-phase stream and the finish signal, and the full state stream feeds the
 * three boolean flags. The subject has to exist before the store, because the store's effect
 * consumer pushes into it.
 */
package app.elriro;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ui.ext.FunctionAdapter16;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import de.halfbit.knot.Knot;

import app.rx.KnotChanges;

import io.reactivex.rxkotlin.DisposableKt;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import text2.TextRef;

import kotlin.coroutines.Continuation;

/**
 * View model that delegates state to a Knot and exposes its effects and state as Rx streams.
 * @noinspection unused
 */
public final class DefaultPaymentViewModel extends PaymentViewModel {
  private final Knot<SepaState, SepaState2> store;
  /**
   * Hot relay for the store's effects: a subscriber gets only effects emitted after it subscribes,
   * and both derived effect streams below read from it.
   */
  private final PublishSubject<SepaEffect> actionsSubject;
  private final Observable<Function2<Fragment, Continuation<? super Unit>, Object>> sheetRequests;
  private final Observable<Unit> finishSignal;
  /**
   * Despite its name, this carries the message of each error effect.
   */
  private final Observable<TextRef> selectedMethods;
  private final Observable<Boolean> canSubmit;
  private final Observable<Boolean> blocking;
  /**
   * Holds the formatted company message, built with FormatSaveMessage, not a payment method.
   */
  private final Single<TextRef> initialMethod;
  private final Single<String> cardNameOnce;
  /**
   * Holds the ready state's e-mail, because it is built with GetAddressLine1, which reads
   * getEmail.
   */
  private final Single<String> addressLine1Once;
  /**
   * Holds the ready state's IBAN, because it is built with GetAddressLine2, which reads getIban.
   */
  private final Single<String> addressLine2Once;
  private final Observable<Boolean> idleReady;

  /**
   * The singles take their values from the first ready state.
   */
  public DefaultPaymentViewModel(PaymentActions actions) {
    super();
    // A null actions argument fails here, before the subject, the store or any stream is created.
    Intrinsics.checkNotNullParameter(actions, "actions");
    PublishSubject<SepaEffect> subject = PublishSubject.create();
    Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
    this.actionsSubject = subject;

    // Sheet requests come from block effects
    Observable<SepaEffect.SepaEffectBlock> blocks = subject.ofType(SepaEffect.SepaEffectBlock.class);
    final ToSheetRequest toSheetRequest = ToSheetRequest.INSTANCE;
    Observable<Function2<Fragment, Continuation<? super Unit>, Object>> requests =
      blocks.map(it -> (Function2<Fragment, Continuation<? super Unit>, Object>) toSheetRequest.invoke(it));
    Intrinsics.checkNotNullExpressionValue(requests, "map(...)");
    this.sheetRequests = requests;

    // Error messages come from error effects
    Observable<SepaEffect.SepaEffectError> errors = subject.ofType(SepaEffect.SepaEffectError.class);
    final ToSelectedMethod toSelectedMethod = ToSelectedMethod.INSTANCE;
    Observable<TextRef> selected =
      errors.map(it -> (TextRef) toSelectedMethod.invoke(it));
    Intrinsics.checkNotNullExpressionValue(selected, "map(...)");
    this.selectedMethods = selected;
    // The effect consumer pushes each effect into the subject, which is why the subject is created
    // first. Adding the store to the disposables ties its lifetime to this view model.
    Knot store = ElriRoViewModelKt.elriRoKnot(actions, (Consumer<SepaEffect>) event -> subject.onNext(event));
    DisposableKt.plusAssign(getDisposables(), store);
    this.store = store;
    GetStage getStage = new GetStage();
    // Phases of ready states with repeats collapsed: Idle, Saving, Saving, Saved gives Idle,
    // Saving, Saved. Because filtering comes after this step, a long run of Saved states finishes
    // once, while Saved, Idle, Saved finishes twice.
    Observable stages = observeSaveState().map(new FunctionAdapter16(getStage)).distinctUntilChanged();
    Intrinsics.checkNotNullExpressionValue(stages, "distinctUntilChanged(...)");
    IsSavedState isSavedState = IsSavedState.INSTANCE;
    Observable savedStates = stages.filter(it -> passSavedState(isSavedState, it));
    SavedStateSink savedStateSink = SavedStateSink.INSTANCE;
    Observable saveCompleted = savedStates.map(it -> toSaveCompleted(savedStateSink, it));
    Intrinsics.checkNotNullExpressionValue(saveCompleted, "map(...)");
    this.finishSignal = saveCompleted;
    FormatSaveMessage formatSaveMessage = new FormatSaveMessage();
    // Each single takes its value from the first ready state its subscriber sees and then
    // completes. It fails with NoSuchElementException if the state stream completes with no ready
    // state. Every subscription starts its own chain on the store's state.
    Single initial = observeSaveState()
      .map(new FunctionAdapter16(formatSaveMessage))
      .distinctUntilChanged()
      .firstOrError();
    Intrinsics.checkNotNullExpressionValue(initial, "firstOrError(...)");
    this.initialMethod = initial;
    GetCardName getCardName = new GetCardName();
    Single cardName = observeSaveState()
      .map(new FunctionAdapter16(getCardName))
      .distinctUntilChanged()
      .firstOrError();
    Intrinsics.checkNotNullExpressionValue(cardName, "firstOrError(...)");
    this.cardNameOnce = cardName;
    GetAddressLine1 getAddressLine1 = new GetAddressLine1();
    Single line1 = observeSaveState()
      .map(new FunctionAdapter16(getAddressLine1))
      .distinctUntilChanged()
      .firstOrError();
    Intrinsics.checkNotNullExpressionValue(line1, "firstOrError(...)");
    this.addressLine1Once = line1;
    GetAddressLine2 getAddressLine2 = new GetAddressLine2();
    Single line2 = observeSaveState()
      .map(new FunctionAdapter16(getAddressLine2))
      .distinctUntilChanged()
      .firstOrError();
    Intrinsics.checkNotNullExpressionValue(line2, "firstOrError(...)");
    this.addressLine2Once = line2;
    IsUnblockedState isUnblockedState = new IsUnblockedState();
    // True only for a ready state that is not processing, so a loading state reports false.
    Observable unblocked = store.getState()
      .map(new FunctionAdapter16(isUnblockedState))
      .distinctUntilChanged();
    Intrinsics.checkNotNullExpressionValue(unblocked, "distinctUntilChanged(...)");
    this.canSubmit = unblocked;
    IsIdleReady isIdleReady = new IsIdleReady();
    Observable idle = store.getState()
      .map(new FunctionAdapter16(isIdleReady))
      .distinctUntilChanged();
    Intrinsics.checkNotNullExpressionValue(idle, "distinctUntilChanged(...)");
    this.idleReady = idle;
    IsBlockingState isBlockingState = new IsBlockingState();
    // True for a loading state or for a ready state that is processing. A state that is neither
    // loading nor ready makes both this flag and canSubmit false.
    Observable b = store.getState()
      .map(new FunctionAdapter16(isBlockingState))
      .distinctUntilChanged();
    Intrinsics.checkNotNullExpressionValue(b, "distinctUntilChanged(...)");
    this.blocking = b;
  }

  /**
   * Unboxes the predicate's result. The predicate passed here is IsSavedState, which returns a
   * Boolean.
   */
  private static boolean passSavedState(Function1 predicate, Object value) {
    return (Boolean) predicate.invoke(value);
  }

  private static Unit toSaveCompleted(Function1 mapper, Object value) {
    return (Unit) mapper.invoke(value);
  }

  /**
   * Ready states of the store.
   */
  private Observable<SepaState.SepaReady> observeSaveState() {
    // ofType drops every non-ready state, so the mappers applied to this stream can cast their
    // input to SepaReady.
    Observable ofType = this.store.getState().ofType(SepaState.SepaReady.class);
    return ofType;
  }

  @Override
  public Observable<Function2<Fragment, Continuation<? super Unit>, Object>> getSheetRequests() {
    return this.sheetRequests;
  }

  @Override
  public Observable<Unit> getFinishSignal() {
    return this.finishSignal;
  }

  @Override
  public Observable<TextRef> getSelectedMethods() {
    return this.selectedMethods;
  }

  @Override
  public Single<String> getCardName() {
    return this.cardNameOnce;
  }

  @Override
  public Single<String> getAddressLine1() {
    return this.addressLine1Once;
  }

  @Override
  public Single<String> getAddressLine2() {
    return this.addressLine2Once;
  }

  @Override
  public Observable<Boolean> getCanSubmit() {
    return this.canSubmit;
  }

  @Override
  public Observable<Boolean> getBlocking() {
    return this.blocking;
  }

  @Override
  public Single<TextRef> getInitialMethod() {
    return this.initialMethod;
  }

  @Override
  public Observable<Boolean> getIdleReady() {
    return this.idleReady;
  }

  @Override
  public void setEmail(String str) {
    Intrinsics.checkNotNullParameter(str, "email");
    KnotChanges.accept(this.store, new SepaState2.Email(str));
  }

  @Override
  public void setIban(String inputString) {
    Intrinsics.checkNotNullParameter(inputString, "iban");
    // Keeps only letters and digits and leaves their case unchanged, so "de89 3704-0044" is sent
    // as "de8937040044". Input with no letters or digits gives an empty string.
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < inputString.length(); i++) {
      char it = inputString.charAt(i);
      if (Character.isLetterOrDigit(it)) sb.append(it);
    }
    String newValue = sb.toString();
    Intrinsics.checkNotNullExpressionValue(newValue, "toString(...)");
    KnotChanges.accept(this.store, new SepaState2.Iban(newValue));
  }

  @Override
  public void setName(String str) {
    Intrinsics.checkNotNullParameter(str, "name");
    KnotChanges.accept(this.store, new SepaState2.Name(str));
  }

  @Override
  public void submit() {
    // Submitting sends only the PrepareSepa singleton. The form values reach the store earlier,
    // through the three setters.
    KnotChanges.accept(this.store, SepaState2.PrepareSepa.INSTANCE);
  }

  @Override
  public void onActivityResult(int activityRequestCode, Intent data) {
    // The request code and intent are passed unchanged inside a SaveSepa change.
    KnotChanges.accept(this.store, new SepaState2.SaveSepa(activityRequestCode, data));
  }
}
