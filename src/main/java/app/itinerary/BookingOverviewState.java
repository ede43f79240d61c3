package app.itinerary;

import java.util.List;

import nx.Observable2;
import text2.TextRef;

public interface BookingOverviewState {
    Observable2<TextRef> getTitle();

    /**
     * The header stream carries NavigateToStationDetailsData, not a BookingHeaderModel.
     */
    Observable2<NavigateToStationDetailsData> getHeader();

    Observable2<List<ItineraryHop>> getHops();
}
