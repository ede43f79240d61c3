/*
 * Exposes the observable of a ListSource of reminder dialogs as the map state. The stream is
 * obtained once in the constructor, so every getMapState call returns the same Observable without
 * calling observe again.
 */
package app.booking;

import app.di4.Dialog2;
import app.di4.ReminderType;
import event.ListSource;
import event.ValueHolder;
import io.reactivex.Observable;

/**
 * Queue-based dialog event source.
 */
public final class DialogEventSourceImpl implements MapStateSource {
  private final Observable<ValueHolder<Dialog2<ReminderType>>> dialogEvents;

  public DialogEventSourceImpl(ListSource<Dialog2<ReminderType>> dialogEventQueue) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogEventQueue, "dialogEventQueue");
    this.dialogEvents = dialogEventQueue.observe();
  }

  @Override
  public Observable<ValueHolder<Dialog2<ReminderType>>> getMapState() {
    return dialogEvents;
  }
}
