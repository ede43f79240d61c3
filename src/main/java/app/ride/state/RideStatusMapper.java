package app.ride.state;

import app.ride.FormattedValue;
import app.ride2.RideScene;
import app.ride3.Station;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import text2.TextRef;

final class RideStatusMapper extends Lambda<Triple<? extends Station, ? extends TextRef, ? extends Boolean>> implements Function1<FormattedValue<RideScene>, Triple<? extends Station, ? extends TextRef, ? extends Boolean>> {
    public static final RideStatusMapper INSTANCE = new RideStatusMapper();

    RideStatusMapper() {
        super(1);
    }

    @Override
    public final Triple<Station, TextRef, Boolean> invoke(FormattedValue<RideScene> it) {
        RideScene value = it.getValue();
        Triple<Station, TextRef, Boolean> triple = null;
        NavigateToStationDetailsSignal navigateToStationDetailsSignal = value instanceof NavigateToStationDetailsSignal ? (NavigateToStationDetailsSignal) value : null;
        if (navigateToStationDetailsSignal != null) {
            TextRef ofResource = TextRef.CREATOR.ofResource(navigateToStationDetailsSignal.getTitleRes());
            // TripInfoMapper is called only when the signal asks for scheduler checks. Otherwise
            // the flag is false.
            boolean isFreshStation = navigateToStationDetailsSignal.getCheckSchedulers() ? TripInfoMapper.isFreshStation(navigateToStationDetailsSignal.getStation().getPublicTransportScheduleUrl(), it.getNow(), navigateToStationDetailsSignal.getTime()) : false;
            triple = new Triple<>(navigateToStationDetailsSignal.getStation(), ofResource, Boolean.valueOf(isFreshStation));
        }
        return triple;
    }
}
