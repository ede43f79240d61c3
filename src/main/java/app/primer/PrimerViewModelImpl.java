/*
 * Drives the primer screen with a Knot store whose state is PrimerState2 and whose changes are
 * PrimerState. The store starts from Initial, receives PrivacyPolicyState from its event source,
 * and the reducer then requests the policy. Results from PrimerActions come back as changes that
 * move the state on. Every public stream except share items derives from the store's state; share
 * items come from a subject fired when a save fails. The commands push changes straight into the
 * store.
 */
package app.primer;

import app.rx.StoreLoggingKt;

import app.ui.ext.MaybeOptionalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import de.halfbit.knot.Knot;
import de.halfbit.knot.KnotBuilderKt;

import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

import text2.TextRef;

public final class PrimerViewModelImpl extends PrimerViewModel {
  private final PrimerActions actions;

  private final Observable<String> textState;

  private final Observable<Boolean> inProgressState;

  private final Observable<Boolean> doneState;

  private final Observable<Unit> finishedState;

  private final Observable<TextRef> shareItemState;

  private final Knot<PrimerState2, PrimerState> store;

  private final PublishSubject<Unit> eventsSubject;

  public PrimerViewModelImpl(PrimerActions actions) {
    this.actions = actions;
    Knot<PrimerState2, PrimerState> createdStore = createStore();
    // Adding the store to the scope's disposables ties its subscriptions to the view model's
    // lifetime. actions is assigned first because the handlers built in createStore read that
    // field.
    io.reactivex.rxkotlin.DisposableKt.plusAssign(getDisposables(), createdStore);
    this.store = createdStore;
    PublishSubject<Unit> subject = PublishSubject.create();
    this.eventsSubject = subject;
    // Text and finished use the nullable flat-map because their mappers can return null. The two
    // boolean flags use plain map because their mappers always return a value.
    this.textState = MaybeOptionalsKt.flatMapNullableObservable(this.store.getState(), TextMapper.INSTANCE);
    this.inProgressState = store.getState().map(it -> mapToInProgress(IsInProgressMapper.INSTANCE, it));
    this.doneState = store.getState().map(it -> mapToDone(IsDoneMapper.INSTANCE, it));
    this.finishedState = MaybeOptionalsKt.flatMapNullableObservable(this.store.getState(), FinishedMapper.INSTANCE);
    // Share items come only from eventsSubject. A PublishSubject does not replay, so a subscriber
    // attached after a failed save misses that event.
    this.shareItemState = eventsSubject.map(it -> mapToItem(ShareItemMapper.INSTANCE, it));
  }

  /**
   * These helpers apply a mapper and cast its result; a mapper returning another type would throw
   * ClassCastException here.
   */
  private static Boolean mapToDone(Function1 tmp0, Object p0) {
    Boolean result = (Boolean)tmp0.invoke(p0);
    return result;
  }

  private static Boolean mapToInProgress(Function1 tmp0, Object p0) {
    Boolean result = (Boolean)tmp0.invoke(p0);
    return result;
  }

  private static TextRef mapToItem(Function1 tmp0, Object p0) {
    TextRef result = (TextRef)tmp0.invoke(p0);
    return result;
  }

  private Knot<PrimerState2, PrimerState> createStore() {
    return KnotBuilderKt.knot((Function1<de.halfbit.knot.KnotBuilder<PrimerState2, PrimerState, PrimerAction>, Unit>) setup -> {
        StoreLoggingKt.attachReducerLogging(setup, "TrackingPrimerViewModel");
        // Initial is the starting state, and the event source supplies the change that starts
        // loading.
        setup.state(ResetStateReducer.INSTANCE);
        setup.events(SetupEvents.INSTANCE);
        setup.changes(ChangesHandler.INSTANCE);
        setup.actions((Function1<de.halfbit.knot.ActionsBuilder<PrimerState, PrimerAction>, Unit>) $this$createStore -> {
          // switchMapSingle drops a still-running load when a new Initialize action arrives, so
          // only the latest request becomes a change.
          $this$createStore.performAll(new de.halfbit.knot.TypedActionTransformer<>(PrimerAction.PrimerActionInitialize.class, (Function1<Observable<PrimerAction.PrimerActionInitialize>, Observable<PrimerState>>) performInitialize -> performInitialize.switchMapSingle(o -> actions.loadPrivacyPolicy().map(result -> ResultToChange.INSTANCE.invoke(result)))));
          // A second choice submitted before the first save finishes cancels that save. The saved
          // flag comes from the action, not from the state.
          $this$createStore.performAll(new de.halfbit.knot.TypedActionTransformer<>(PrimerAction.PrimerActionSaveChoice.class, (Function1<Observable<PrimerAction.PrimerActionSaveChoice>, Observable<PrimerState>>) performSave -> performSave.switchMapSingle(action -> actions.saveTrackingChoice(action.getTracking()).map(result -> ActionResultToChange.INSTANCE.invoke(result)))));
          // The show-error action produces no change; its only effect is a share-item event.
          $this$createStore.watchAll(new de.halfbit.knot.TypedWatcher<>(PrimerAction.PrimerActionShowError.class, (Function1<PrimerAction.PrimerActionShowError, Unit>) it -> {
            eventsSubject.onNext(Unit.INSTANCE);
            return Unit.INSTANCE;
          }));
          return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    });
  }

  @Override
  public Observable<Unit> getFinished() {
    return this.finishedState;
  }

  @Override
  public Observable<TextRef> getShareItem() {
    return this.shareItemState;
  }

  @Override
  public Observable<String> getText() {
    return this.textState;
  }

  @Override
  public Observable<Boolean> isInProgress() {
    return this.inProgressState;
  }

  @Override
  public Observable<Boolean> isDone() {
    return this.doneState;
  }

  @Override
  public void startPrimer() {
    // Starting submits an opt-in choice, which the reducer answers by saving true.
    app.rx.KnotChanges.accept(store, new PrimerState.TrackingChoiceState(true));
  }

  @Override
  public void declineTracking() {
    // Declining submits false through the same save path.
    app.rx.KnotChanges.accept(store, new PrimerState.TrackingChoiceState(false));
  }

  @Override
  public void completePrimer() {
    // The bare PrivacyPolicyState takes the startup branch: the state returns to Initializing and
    // the policy loads again.
    app.rx.KnotChanges.accept(store, PrimerState.PrivacyPolicyState.INSTANCE);
  }
}
