/*
 * Declares what the booking screen reads and triggers: refresh and dialog display, plus streams
 * for the header, bookability, fare, validity limit, loading, hop count and an optional public
 * transport link.
 */
package app.itinerary;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.Optional;

import io.reactivex.Observable;

import ride.creation.TimeLimit;

import text2.TextRef;

public interface BookingViewModel {
    void refresh();

    void showDialog(Fragment dialog);

    Observable<BookingHeaderModel> getHeader2();

    Observable<Boolean> isBookable();

    Observable<TextRef> getFareText2();

    Observable<TimeLimit> getRideValidForPassenger();

    Observable<Boolean> isFareClickable();

    Observable<Boolean> isLoading();

    Observable<Integer> getHopCount();

    Observable<Optional<Uri>> getPublicTransportUrl();
}
