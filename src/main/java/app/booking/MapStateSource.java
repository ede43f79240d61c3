package app.booking;

import app.observable.Observable2;
import app.di4.Dialog2;
import app.di4.ReminderType;
import event.ValueHolder;

/**
 * Stream of map state as ValueHolder-wrapped dialogs of ReminderType.
 */
public interface MapStateSource {
    Observable2<ValueHolder<Dialog2<ReminderType>>> getMapState();
}
