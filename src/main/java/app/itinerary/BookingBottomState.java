package app.itinerary;

import java.util.List;
import java.util.Optional;

import app.text.CallableTextItem;
import nx.Observable2;
import text2.TextRef;

/**
 * getBookable has three states: true, false, or an empty Optional.
 */
public interface BookingBottomState {

    Observable2<List<CallableTextItem>> getHops2();

    Observable2<TextRef> getFareText();

    Observable2<Optional<Boolean>> getBookable();

    void dismiss();
}
