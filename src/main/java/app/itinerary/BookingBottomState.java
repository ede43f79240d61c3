/*
 * Exposes the bottom area's streams of clickable text items, fare text and optional bookable flag,
 * plus a dismiss action.
 */
package app.itinerary;

import java.util.List;
import java.util.Optional;

import app.text.CallableTextItem;
import io.reactivex.Observable;
import text2.TextRef;

public interface BookingBottomState {

    Observable<List<CallableTextItem>> getHops2();

    Observable<TextRef> getFareText();

    Observable<Optional<Boolean>> getBookable();

    void dismiss();
}
