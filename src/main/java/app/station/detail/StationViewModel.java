package app.station.detail;

import com.dormeria.lib.api.models.ApiAvatar;

import address.AddressFormatter;
import app.ride3.Station;
import app.ui.ext.FunctionAdapter15;
import app.util.optional.OptionalKt;

import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import mx.i_2;
import mx.k_2;
import mx.l_2;
import mx.n_2;
import mx.t_2;

import io.reactivex.Observable;

/**
 * Turns one station into four display streams, all derived from a single store whose state is that
 * station.
 */
public final class StationViewModel extends StationViewModelBase {
    private final Observable<String> address;
    private final Observable<String> avatarUrl;
    private final k_2<Station, Unit> store;
    private final Observable<Optional<String>> subtitleOptional;
    private final Observable<Optional<String>> titleOptional;

    /**
     * Both arguments are checked before the store is created. The formatter is used every time a
     * state reaches the address stream.
     */
    public StationViewModel(final AddressFormatter addressFormatter, final Station station) {
        Intrinsics.g(addressFormatter, "addressFormatter");
        Intrinsics.checkNotNullParameter(station, "station");
        // The store starts with the given station and every change leaves it as it is.
        k_2 knot = n_2.a(new Function1<l_2<Station, Unit, Unit>, Unit>() {
            @Override
            public Unit invoke(l_2<Station, Unit, Unit> storeBuilder) {
                Intrinsics.g(storeBuilder, "$this$knot");
                storeBuilder.e(new Function1<t_2<Station>, Unit>() {
                    @Override
                    public Unit invoke(t_2<Station> stateScope) {
                        Intrinsics.g(stateScope, "$this$state");
                        // The station passed to the constructor becomes the store's initial state.
                        stateScope.c(station);
                        return Unit.INSTANCE;
                    }
                });
                storeBuilder.c(new Function1<l_2.a_2<Station, Unit, Unit>, Unit>() {
                    @Override
                    public Unit invoke(final l_2.a_2<Station, Unit, Unit> changesBuilder) {
                        Intrinsics.g(changesBuilder, "$this$changes");
                        // Actions carry no data (Unit), and reduce receives the current station as
                        // its receiver.
                        changesBuilder.e(new Function2<Station, Unit, i_2<Station, Unit>>() {
                            @Override
                            public i_2<Station, Unit> invoke(Station station2, Unit unit) {
                                Intrinsics.checkNotNullParameter(station2, "$this$reduce");
                                Intrinsics.checkNotNullParameter(unit, "it");
                                return changesBuilder.a(station2);
                            }
                        });
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        getDisposables().e(knot);
        this.store = knot;
        // Each stream ends in u(), which the check below labels distinctUntilChanged(...). An
        // unchanged title, address, subtitle or avatar url is therefore not emitted twice in a
        // row.
        Observable titleObservable = this.store.getState().U(new FunctionAdapter15(new Function1<Station, Optional<String>>() {
            @Override
            public Optional<String> invoke(Station station2) {
                Intrinsics.checkNotNullParameter(station2, "it");
                return OptionalKt.asOptional(station2.getLocationName());
            }
        })).u();
        Intrinsics.checkNotNullExpressionValue(titleObservable, "distinctUntilChanged(...)");
        this.titleOptional = titleObservable;
        Observable addressObservable = this.store.getState().U(new FunctionAdapter15(new Function1<Station, String>() {
            @Override
            public String invoke(Station station2) {
                Intrinsics.checkNotNullParameter(station2, "it");
                return addressFormatter.formatApiAddress(station2.toApiAddress());
            }
        })).u();
        Intrinsics.checkNotNullExpressionValue(addressObservable, "distinctUntilChanged(...)");
        this.address = addressObservable;
        Observable subtitleObservable = this.store.getState().U(new FunctionAdapter15(new Function1<Station, Optional<String>>() {
            @Override
            public Optional<String> invoke(Station station2) {
                Intrinsics.checkNotNullParameter(station2, "it");
                return OptionalKt.asOptional(station2.getDescription());
            }
        })).u();
        Intrinsics.checkNotNullExpressionValue(subtitleObservable, "distinctUntilChanged(...)");
        this.subtitleOptional = subtitleObservable;
        // The stream type is String, not Optional, so an absent avatar reaches subscribers as the
        // empty url.
        Observable avatarUrlObservable = this.store.getState().U(new FunctionAdapter15(new Function1<Station, String>() {
            @Override
            public String invoke(Station station2) {
                String url;
                ApiAvatar.Versions versions;
                ApiAvatar.Versions.ImageData imageData;
                Intrinsics.checkNotNullParameter(station2, "it");
                ApiAvatar avatar = station2.getAvatar();
                // Falls back to an empty url when any part of the avatar is missing.
                return (avatar == null || (versions = avatar.getVersions()) == null
                        || (imageData = versions.getImageData()) == null || (url = imageData.getUrl()) == null) ? "" : url;
            }
        })).u();
        Intrinsics.checkNotNullExpressionValue(avatarUrlObservable, "distinctUntilChanged(...)");
        this.avatarUrl = avatarUrlObservable;
    }

    @Override
    public Observable<String> getAddress() {
        return this.address;
    }

    @Override
    public Observable<Optional<String>> getSubtitleOptional() {
        return this.subtitleOptional;
    }

    @Override
    public Observable<String> getAvatarUrl() {
        return this.avatarUrl;
    }

    @Override
    public Observable<Optional<String>> getTitleOptional() {
        return this.titleOptional;
    }
}
