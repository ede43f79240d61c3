package app.itinerary;

import android.net.Uri;

import androidx.fragment.app.o_2;

import java.util.Optional;

import nx.Observable2;

import ride.creation.TimeLimit;

import text2.TextRef;

public interface BookingViewModel {
    void refresh();

    void showDialog(o_2 dialog);

    Observable2<BookingHeaderModel> getHeader2();

    /**
     * isBookable is a plain Boolean here, unlike the Optional in BookingBottomState.
     */
    Observable2<Boolean> isBookable();

    Observable2<TextRef> getFareText2();

    Observable2<TimeLimit> getRideValidForPassenger();

    Observable2<Boolean> isFareClickable();

    Observable2<Boolean> isLoading();

    Observable2<Integer> getHopCount();

    /**
     * An absent link arrives as an empty Optional rather than null.
     */
    Observable2<Optional<Uri>> getPublicTransportUrl();
}
