/*
 * Exposes one stream of ValueHolder-wrapped reminder dialogs through getMapState.
 */
package app.booking;

import io.reactivex.Observable;
import app.di4.Dialog2;
import app.di4.ReminderType;
import event.ValueHolder;

public interface MapStateSource {
    Observable<ValueHolder<Dialog2<ReminderType>>> getMapState();
}
